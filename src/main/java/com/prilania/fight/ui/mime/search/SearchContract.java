/*
 * Pairs the search screen with its presenter: the view asks searchList for a key, and the
 * presenter returns the matches through showList.
 */
package com.prilania.fight.ui.mime.search;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;
import com.prilania.fight.entitys.InfoEntity;

import java.util.List;

public interface SearchContract {

    interface Presenter extends BasePresenter{
        void searchList(String key);

    }
    interface View extends BaseView{
        void showList(List<InfoEntity> listAda);

    }
}

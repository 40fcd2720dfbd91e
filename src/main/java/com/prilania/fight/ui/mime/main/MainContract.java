/*
 * Empty view/presenter contracts for the main screen, needed to satisfy BaseActivity's type
 * parameters.
 */
package com.prilania.fight.ui.mime.main;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface MainContract {
    interface Presenter extends BasePresenter {
    }
    interface View extends BaseView {
    }
}

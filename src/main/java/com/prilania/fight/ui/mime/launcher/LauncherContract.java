/*
 * Defines the launcher's view/presenter pair: the view can move on to the main screen, and the
 * presenter resumes startup once consent is settled.
 */
package com.prilania.fight.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface LauncherContract {
    interface View extends BaseView {
         void toMain();
    }
    interface Presenter extends BasePresenter {
        void initWithPermissions();
    }
}

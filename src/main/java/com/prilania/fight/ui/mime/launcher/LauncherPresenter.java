package com.prilania.fight.ui.mime.launcher;

import com.viterbi.common.base.BaseCommonPresenter;

public class LauncherPresenter extends BaseCommonPresenter<LauncherContract.View> implements LauncherContract.Presenter {

    public LauncherPresenter(LauncherContract.View view) {
        super(view);
    }

    /**
     * Runs once consent is given; nothing else needs setting up before the main screen.
     */
    @Override
    public void initWithPermissions() {
        view.toMain();
    }
}

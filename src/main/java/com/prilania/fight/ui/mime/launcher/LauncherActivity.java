/*
 * Shows a splash screen, waits through a short countdown, then gates the app on privacy consent
 * before handing off to the main screen. When the countdown completes, permissionsCheck reads the
 * stored consent flag. If consent is missing, a dialog asks for it; otherwise the presenter is
 * told to continue. toMain initialises VTBCore with the app channel, and only after that finishes
 * does start() run the splash event in the container and open MainActivity.
 */
package com.prilania.fight.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.viterbi.basecore.VTBCore;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.prilania.fight.R;
import com.prilania.fight.common.App;
import com.prilania.fight.databinding.ActivityLauncherBinding;
import com.prilania.fight.ui.mime.main.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter> implements LauncherContract.View {
    /**
     * Captured in onSubscribe so that onDestroy can cancel the pending countdown.
     */
    private Disposable countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenter(this));
        //倒计时结束后检查隐私授权
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        // interval(0, 1, SECONDS) emits 0, 1, 2, … with the first tick
                        // immediately, so this maps them to 2, 1, 0. take(3) then completes after
                        // the third tick, roughly two seconds in. Because of
                        // observeOn(mainThread), onComplete and any dialog it opens run on the UI
                        // thread.
                        return 2 - increaseTime.intValue();
                    }
                })
                .take(3)
                .subscribe(new Observer<Integer>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        countdown = d;
                    }

                    @Override
                    public void onNext(Integer integer) {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // This runs only once, after all three ticks; disposing the subscription
                        // earlier prevents it.
                        permissionsCheck();
                    }
                });
    }

    // Leaving the splash early stops the countdown, so no dialog opens on a finished screen.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        countdown.dispose();
    }

    @Override
    public void initView() {

    }

    /**
     * VTBEventMgr shows its splash event inside binding.container and calls eventFinish when done.
     * Only then does the app move on.
     */
    private void start(){
        VTBEventMgr.getInstance().statEventSplash(this, binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing the launcher removes it from the back stack, so Back from MainActivity
                // does not return to the splash.
                finish();
            }
        });
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    /**
     * The stored flag decides the path. A first launch, or any launch before agreeing, gets the
     * dialog. Later launches go straight to the presenter.
     */
    private void permissionsCheck(){

        //判断当前设备是否已同意隐私政策
        if (!SharedPreferencesUtil.getArgeePrivacy(this)){
            showPermissionsDialog(); //显示权限框
        } else{
            presenter.initWithPermissions(); //不用初始化权限框，直接初始化之后的东西吧
        }
    }

    private void showPermissionsDialog(){
        new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // On agreement, third-party SDKs are initialised first, then the presenter
                // continues. The flag is saved last, so future launches skip the dialog.
                App.getInstance().initThirdSdk();
                presenter.initWithPermissions();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Declining exits the whole app through App rather than just closing this screen.
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                // Opens the shared privacy page. The extras pass the page type, the names to show,
                // and the channel. The launcher stays open behind it, so the dialog is still there
                // on return.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Co., Ltd.");
                intent.putExtra("replayAppName",  "斗鸡达人");
                intent.putExtra("channelType", App.viterbi_app_channel);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Co., Ltd.");
                intent.putExtra("replayAppName",  "斗鸡达人");
                startActivity(intent);
            }
        }).show();
    }

    @Override
    public void toMain() {
        // VTBCore.init is asynchronous; start() is deferred to initFinish so the splash event runs
        // only after core setup.
        VTBCore.init(this, App.viterbi_app_channel, new VTBCore.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
                start();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}

/*
 * Splash screen that waits through a short countdown and then runs the privacy-consent check
 * before opening the main screen. If consent is not stored yet, a PermissionsDialog asks for it:
 * agreeing initialises the third-party SDKs, calls the presenter's initWithPermissions and saves
 * the flag, while declining exits the app. With consent already stored, it calls
 * initWithPermissions directly. toMain, the contract callback, initialises VTBCore, and only after
 * that finishes does start() show the splash event and then open MainActivity.
 */
package com.prilania.vtbhelpsleep.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.viterbi.basecore.VTBCore;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.common.App;
import com.prilania.vtbhelpsleep.databinding.ActivityLauncherBinding;
import com.prilania.vtbhelpsleep.ui.mime.main.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter> implements LauncherContract.View{
    /**
     * Holds the countdown subscription so onDestroy can cancel it.
     */
    private Disposable countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenter(this));
        // interval emits first at 0 s, then at 1 s and 2 s; take(3) completes on the third value,
        // so the consent check runs about two seconds after creation, on the main thread.
        Observable.interval( 0, 1, TimeUnit.SECONDS)
                .subscribeOn( Schedulers.newThread() )
                .observeOn( AndroidSchedulers.mainThread() )
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(@NonNull Long increaseTime) throws Exception {
                        // Turns the tick counts 0, 1, 2 into remaining counts 2, 1, 0; onNext does
                        // not use them.
                        return 2-increaseTime.intValue();
                    }
                })
                .take(3)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Captured at subscription time, before any tick, so onDestroy has a
                        // handle to dispose.
                        countdown = d;
                    }

                    @Override
                    public void onNext(@NonNull Integer integer) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        permissionsCheck();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the countdown so a closed launcher neither asks for consent nor opens the main screen.
        countdown.dispose();
    }

    public void initView() {

    }

    /**
     * MainActivity opens only from eventFinish, and finish() removes the launcher so Back from the
     * main screen does not return here.
     */
    private void start(){
        VTBEventMgr.getInstance().statEventSplash(this, binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
    /**
     * 权限检测
     */
    private void permissionsCheck() {
        // Reads the stored consent flag that onYes writes.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.initWithPermissions();
        }
    }

    private void showPermissionsDialog(){
        new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                //同意隐私策略后才初始化第三方sdk
                App.getInstance().initThirdSdk();
                presenter.initWithPermissions();
                // With the flag saved, later launches skip the dialog and go straight to
                // initWithPermissions.
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Declining consent ends the app rather than continuing without it.
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                // Opens the in-app privacy page; unlike onXieyi, this one also passes the app
                // channel.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "木鱼助手");
                intent.putExtra("channelType", App.viterbi_app_channel);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "木鱼助手");
                startActivity(intent);
            }
        }).show();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void toMain() {
        Log.d(LauncherActivity.class.getSimpleName(), "toMain");
        // start() waits for initFinish, so the splash event runs only after VTBCore is initialised
        // with the app channel.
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

/*
 * Runs a tap-to-knock page: each knock swings an image briefly and plays a sound through the
 * shared MusicPlayer. A settings screen opened with the launcher returns a PlayEntity that sets
 * the title and sound and, in mode 1, an automatic knock fired by a repeating RxJava timer on the
 * main thread. The timer reads playEn, isHide and stopCount on every tick, so a new result or
 * leaving the page changes what it does without restarting it; onDestroy disposes it.
 */
package com.prilania.vtbhelpsleep.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.databinding.FraWoodenFishBinding;
import com.prilania.vtbhelpsleep.entitys.PlayEntity;
import com.prilania.vtbhelpsleep.pay.util.VTBUserVipUtil;
import com.prilania.vtbhelpsleep.ui.mime.woodenFish.WoodenFishSetActivity;
import com.prilania.vtbhelpsleep.utils.MusicPlayer;
import com.prilania.vtbhelpsleep.utils.VTBTimeUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class WoodenFishFragment extends BaseFragment<FraWoodenFishBinding, BasePresenter> {
    private Animation rotateAnimation;
    /**
     * Registered during field initialisation, which meets the framework's rule that result
     * launchers be registered before the fragment is created.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if(result.getResultCode() == Activity.RESULT_OK) {
                if(result.getData() != null){
                    playEn = (PlayEntity) result.getData().getSerializableExtra("play");
                    // Only a mode 1 result restarts the timer and resets the count; after any
                    // other mode an old timer keeps ticking, but its ticks do nothing because
                    // accept also checks for mode 1.
                    if(playEn != null && playEn.getMode() == 1){
                        preTime = playEn.getInterval();
                        stopCount = 0;
                        startKnockTimer();
                    }

                    if(playEn != null) {
                        // A missing or empty name clears the title rather than keeping the
                        // previous one.
                        binding.tvTitle.setText(StringUtils.isEmpty(playEn.getName())?"":playEn.getName());
                        setMarqueeText();
                    }
                }
            }
        }
    });
    private MusicPlayer mMusic;
    /**
     * True between onStop and the next onResume; timer ticks in that span are skipped and do not
     * count toward the stop count.
     */
    private boolean isHide = false;
    /**
     * Null until the settings screen returns a result; until then knocks call play(1) and no timer
     * runs.
     */
    private PlayEntity playEn;

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_wooden_fish;
    }

    @Override
    public void initView() {
        mMusic = MusicPlayer.getInstance(mContext);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }
    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if(id == R.id.vvv){
            startAni();
        }else if(id == R.id.iv_set){
            Intent intent = new Intent(mContext, WoodenFishSetActivity.class);
            launcher.launch(intent);
        }
    }

    private void startAni() {
        if(rotateAnimation == null){
            // Pivots on the view's bottom-right corner and turns 20 degrees counterclockwise over
            // 100 ms; it is built once and reused for later knocks.
            rotateAnimation = new RotateAnimation(0f, -20f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f);
            rotateAnimation.setDuration(100);
        }
        binding.iv02.startAnimation(rotateAnimation);
        if(playEn != null){
            mMusic.play(playEn.getMusic());
        }else{
            mMusic.play(1);
        }
    }

    private void setMarqueeText() {
        binding.tvTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        binding.tvTitle.setSingleLine(true);
        // A marquee only scrolls while the TextView is single-line and selected, so these settings
        // go together.
        binding.tvTitle.setSelected(true);
        binding.tvTitle.setFocusable(true);
        binding.tvTitle.setFocusableInTouchMode(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        isHide = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isHide = false;
        try {
            PlayEntity.toObject(new File(mContext.getFilesDir(), PlayEntity.PlayEntitySerialFile).getPath());
        } catch (IOException ignored) {
        }
        if(!VTBUserVipUtil.isVip()){
            VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(knockTimer != null){
            knockTimer.dispose();
        }
    }
    /**
     * Null until the first mode 1 result; startKnockTimer and onDestroy dispose it.
     */
    Disposable knockTimer = null;

    // Restarts the auto-knock timer using the current interval and stop settings
    private void startKnockTimer(){
        if(knockTimer != null){
            knockTimer.dispose();
            knockTimer = null;
        }
        // interval waits preTime ms before its first tick and then ticks every preTime ms; with
        // 1000, the first automatic knock comes one second after the result.
        knockTimer = Observable.interval(preTime, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        if(isHide) return;
                        if(playEn == null) return;
                        if(playEn.getMode() == 1){
                            // stopMode 1 knocks while the current time from VTBTimeUtils is at or
                            // before stopTime. stopMode 2 knocks until stopCount reaches
                            // getStopCount; a limit of 3 gives knocks on ticks 1 to 3, then silent
                            // ticks while the timer keeps running. Any other stopMode knocks on
                            // every tick.
                            if(playEn.getStopMode() == 1){
                                long time = VTBTimeUtils.currentDateParserLong();
                                if(time <= playEn.getStopTime()){
                                    startAni();
                                }
                            }else if(playEn.getStopMode() == 2){
                                if(stopCount < playEn.getStopCount()){
                                    startAni();
                                    stopCount ++;
                                }
                            }else{
                                startAni();
                            }
                        }
                    }
                });
    }
    /**
     * Only read when startKnockTimer runs, which happens after a mode 1 result.
     */
    private long preTime = 1000;
    /**
     * Counts knocks made by the timer since the last mode 1 result; manual taps do not change it.
     */
    private int stopCount = 0;
}

/*
 * Plays a wooden-fish tap: each press on vvv rotates iv02 briefly and plays a sound through the
 * MusicPlayer from getInstance. A settings activity returns a PlayEntity; when its mode is 1, an
 * RxJava interval repeats the tap every getInterval() milliseconds until its stop rule is met. The
 * entity, stopCount and isHide are read by the interval's callback on the main thread. The
 * interval is disposed when a new mode-1 result arrives or in onDestroy.
 */
package com.prilania.vtbhelpsleep.ui.mime.woodenFish;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.databinding.ActivityWoodenFishBinding;
import com.prilania.vtbhelpsleep.entitys.PlayEntity;
import com.prilania.vtbhelpsleep.utils.MusicPlayer;
import com.prilania.vtbhelpsleep.utils.VTBTimeUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 木鱼修行
 */
public class WoodenFishActivity extends BaseActivity<ActivityWoodenFishBinding, BasePresenter> {

    private Animation rotateAnimation;
    private MusicPlayer mMusic;
    private boolean isHide = false;
    /**
     * Null until a settings result arrives; while null each tap plays sound 1 and the interval
     * never taps.
     */
    private PlayEntity playEn;
    //启动activity并获得结果
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                if (result.getData() != null) {
                    playEn = (PlayEntity) result.getData().getSerializableExtra("play");
                    if (playEn != null && playEn.getMode() == 1) {
                        preTime = playEn.getInterval();
                        // Resetting the count before restarting makes each new result count its
                        // getStopCount() limit from zero.
                        stopCount = 0;
                        startKnockTimer();
                    }
                    if (playEn != null) {
                        binding.tvTitle.setText(StringUtils.isEmpty(playEn.getName()) ? "" : playEn.getName());
                        setMarqueeText();
                    }


                }

            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wooden_fish);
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
        switch (v.getId()) {
            case R.id.iv_set:
                Intent intent = new Intent(mContext, WoodenFishSetActivity.class);
                launcher.launch(intent);
                break;
            case R.id.vvv:
                startAni();
                break;
            case R.id.tv_back:
                finish();
                break;

        }
    }

    /**
     * 开始播放
     */
    private void startAni() {

        if (rotateAnimation == null) {
            rotateAnimation = new RotateAnimation(0, -20,
                    //以自身右下角为旋转中心.RELATIVE_TO_SELF为相对自身
                    Animation.RELATIVE_TO_SELF, 1F,
                    Animation.RELATIVE_TO_SELF, 1f);
            //100毫秒旋转完
            rotateAnimation.setDuration(100);
        }
        binding.iv02.startAnimation(rotateAnimation);

        if (playEn != null) mMusic.play(playEn.getMusic());
        else mMusic.play(1);
    }

    private void setMarqueeText() {
        // Marquee scrolling needs single-line text and a selected view; without setSelected(true)
        // the title stays still and is cut off.
        binding.tvTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        binding.tvTitle.setSingleLine(true);
        binding.tvTitle.setSelected(true);
        binding.tvTitle.setFocusable(true);
        binding.tvTitle.setFocusableInTouchMode(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Set here and cleared in onResume, so ticks are skipped only while the activity is
        // stopped; a paused but still visible activity keeps tapping.
        isHide = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isHide = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (knockTimer != null) {
            knockTimer.dispose();
        }
    }

    /**
     * Default 1000 ms, overwritten by getInterval() before startKnockTimer ever runs, since only a
     * mode-1 result calls it.
     */
    private long preTime = 1000;
    Disposable knockTimer = null;

    private void startKnockTimer() {
        // Disposing the previous subscription first keeps two intervals from tapping at once after
        // repeated results.
        if (knockTimer != null) {
            knockTimer.dispose();
            knockTimer = null;
        }
        // The first emission comes after one full period, e.g. interval 500 gives a first tap at
        // 500 ms; observeOn the main thread lets startAni touch views.
        knockTimer = Observable.interval(preTime, TimeUnit.MILLISECONDS)//按设定间隔循环
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        if (isHide) return;
                        if (playEn == null) return;
                        if (playEn.getMode() != 1) return;
                        // Stop mode 1 taps while the current time is at or before getStopTime().
                        // Stop mode 2 taps getStopCount() times; a limit of 3 gives 3 taps. Any other mode
                        // taps without end. When a limit is reached, the interval keeps running
                        // but does nothing.
                        if (playEn.getStopMode() == 1) {
                            if (VTBTimeUtils.currentDateParserLong() <= playEn.getStopTime())
                                startAni();
                        } else if (playEn.getStopMode() == 2) {
                            if (stopCount < playEn.getStopCount()) {
                                startAni();
                                stopCount++;
                            }
                        } else {
                            startAni();
                        }


                    }
                });
    }

    /**
     * Taps made under stop mode 2 since the last mode-1 result; only the interval callback
     * increments it.
     */
    private int stopCount = 0;
}

/*
 * Configures how the wooden fish plays. The user picks a sound from a grid, then chooses tap or
 * interval mode, a stop rule (manual, at a set time, or after a set count), a knock interval and a
 * deviation percentage. Saving builds a PlayEntity, serializes it and returns it to the caller as
 * the result extra "play". In interval mode an RxJava timer previews the selected sound every
 * preTime milliseconds, following the chosen stop rule. The timer callback reads the fields mode,
 * stopMode, stopTime and stopCount, which the click handlers change while it runs.
 */
package com.prilania.vtbhelpsleep.ui.mime.woodenFish;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.databinding.ActivityWoodenFishSetBinding;
import com.prilania.vtbhelpsleep.entitys.AudioEntity;
import com.prilania.vtbhelpsleep.entitys.PlayEntity;
import com.prilania.vtbhelpsleep.pay.util.VTBUserVipUtil;
import com.prilania.vtbhelpsleep.ui.adapter.AudioAdapter;
import com.prilania.vtbhelpsleep.utils.MusicPlayer;
import com.prilania.vtbhelpsleep.utils.VTBTimeUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WoodenFishSetActivity extends WrapperBaseActivity<ActivityWoodenFishSetBinding, BasePresenter> {
    private TimePickerView pvTime;

    private MusicPlayer mMusic;
    private int mode = 0;//0:点击 1：间隔
    private int stopMode = 0;//0:点击停止 1：时间停止 2：次数停止
    /**
     * Epoch milliseconds. It is set by the picker, or to one minute from now when the time stop
     * rule is chosen.
     */
    private long stopTime;
    private List<AudioEntity> list;
    private AudioAdapter adapter;
    /**
     * Milliseconds between preview knocks. It stays at 1000 until the interval slider is first
     * released, after which it is progress / 2 seconds: progress 3 gives 1500.
     */
    private long preTime = 1000;
    /**
     * Holds at most one live preview subscription, because startKnockTimer disposes the old one
     * before it creates a new one.
     */
    Disposable knockTimer = null;
    /**
     * Counts the knocks the preview has played under the count stop rule. It is reset when that
     * rule is chosen, and compared against getStopCount on each tick.
     */
    private int stopCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wooden_fish_set);
    }

    @Override
    public void initView() {
        mMusic = MusicPlayer.getInstance(mContext);
        initToolBar("设置");
        getToolBar().setBackground(null);
        getImageViewLeft().setImageResource(R.mipmap.aa_common_fh);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.white));
        showRightTitle();
        getRightTitle().setText("保存");
        getRightTitle().setTextColor(ContextCompat.getColor(mContext, R.color.white));
        list = new ArrayList<>();
        // adapter.getSe() is used directly as an index into this list by item clicks, the timer
        // and saving, so the list order must match the adapter order.
        list.add(new AudioEntity("01", 1));
        list.add(new AudioEntity("02", 2, true));
        list.add(new AudioEntity("03", 3, true));
        list.add(new AudioEntity("04", 4, true));
        list.add(new AudioEntity("05", 5, true));
        list.add(new AudioEntity("06", 6, true));
        // Five columns for six entries, so the last entry wraps onto a second row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        binding.recycler.setLayoutManager(gridLayoutManager);
        adapter = new AudioAdapter(mContext, list, R.layout.item_audio);
        binding.recycler.setAdapter(adapter);

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so these bounds fall in February of each year.
        startDate.set(2000, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 1, 1);
        //时间选择器
        pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picker returns a full date with seconds, but the label shows only minutes,
                // so stopTime can be more precise than what is displayed.
                stopTime = date.getTime();
                String time = VTBTimeUtils.dateToStrOnPattern(date, "yyyy-MM-dd HH:mm");
                binding.tvTime.setText(time);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                .setLabel("", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorBlack333))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.colorGrey999))
                .setTitleText("选择时间")
                .setContentTextSize(16)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        setRightTitleOnClickListener();
        binding.sb01.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The text updates only when the drag ends, not while dragging. For example,
                // progress 5 is shown as "2.5s".
                binding.tvSb01.setText("敲击间隔(" + seekBar.getProgress() / 2f + "s)");
                // longValue truncates the float's fraction. Progress 5 gives 2500 ms.
                preTime = new BigDecimal(seekBar.getProgress() / 2f * 1000).longValue();
                LogUtil.e("------------------", preTime);
                // Restarts the timer so the new period takes effect. This runs even in tap mode,
                // where the callback ignores ticks.
                startKnockTimer();
            }
        });
        binding.sb02.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the label changes here. The deviation value is read from the slider at save
                // time.
                binding.tvSb02.setText("间隔偏差程度(" + seekBar.getProgress() + "%)");

            }
        });
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // In interval mode the timer reads the new selection on its next tick. In tap mode
                // the click itself plays the sound.
                adapter.setSe(position);
                if(mode==0){
                    mMusic.play(list.get(adapter.getSe()).getTag());
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tv_01) {
            mode = 0;
            binding.tv01.setTextColor(ContextCompat.getColor(mContext, R.color.colorPurpleffc));
            binding.tv01.setBackgroundResource(R.drawable.shape_bg_02);
            binding.tv02.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            binding.tv02.setBackgroundResource(R.drawable.shape_bg_01);
            binding.linearLayout4.setVisibility(View.GONE);
        } else if (id == R.id.tv_02) {
            mode = 1;
            binding.tv02.setTextColor(ContextCompat.getColor(mContext, R.color.colorPurpleffc));
            binding.tv02.setBackgroundResource(R.drawable.shape_bg_02);
            binding.tv01.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            binding.tv01.setBackgroundResource(R.drawable.shape_bg_01);
            binding.linearLayout4.setVisibility(View.VISIBLE);
            // Choosing interval mode starts or restarts the preview. Switching back to tap mode
            // does not dispose the timer; its ticks just play nothing while mode is 0.
            startKnockTimer();
        } else if (id == R.id.tv_04) {
            stopMode = 0;
            binding.tv04.setTextColor(ContextCompat.getColor(mContext, R.color.colorPurpleffc));
            binding.tv04.setBackgroundResource(R.drawable.shape_bg_02);
            binding.tv05.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            binding.tv05.setBackgroundResource(R.drawable.shape_bg_01);
            binding.tv06.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            binding.tv06.setBackgroundResource(R.drawable.shape_bg_01);
            binding.etNumber.setVisibility(View.GONE);
            binding.tvTime.setVisibility(View.GONE);
        } else if (id == R.id.tv_05) {
            stopMode = 1;
            binding.tv05.setTextColor(ContextCompat.getColor(mContext, R.color.colorPurpleffc));
            binding.tv05.setBackgroundResource(R.drawable.shape_bg_02);
            binding.tv04.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            binding.tv04.setBackgroundResource(R.drawable.shape_bg_01);
            binding.tv06.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            binding.tv06.setBackgroundResource(R.drawable.shape_bg_01);
            binding.etNumber.setVisibility(View.GONE);
            binding.tvTime.setVisibility(View.VISIBLE);
            // Gives the time stop rule a default deadline of now plus 60 000 ms, so the preview
            // keeps playing for one minute.
            stopTime = VTBTimeUtils.currentDateParserLong() + 60 * 1000;
            binding.tvTime.setText(VTBTimeUtils.formatDateTime(stopTime, "yyyy-MM-dd HH:mm"));
        } else if (id == R.id.tv_06) {
            stopMode = 2;
            binding.tv06.setTextColor(ContextCompat.getColor(mContext, R.color.colorPurpleffc));
            binding.tv06.setBackgroundResource(R.drawable.shape_bg_02);
            binding.tv05.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            binding.tv05.setBackgroundResource(R.drawable.shape_bg_01);
            binding.tv04.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            binding.tv04.setBackgroundResource(R.drawable.shape_bg_01);
            binding.etNumber.setVisibility(View.VISIBLE);
            // Resetting here lets the count preview start again from zero each time the count rule
            // is chosen.
            stopCount = 0;
            binding.tvTime.setVisibility(View.GONE);
        } else if (id == R.id.tv_time) {
            if (pvTime != null) {
                pvTime.show(v);
            }
        } else if (id == R.id.tv_title_right) {
            // Saving is blocked when the count field is blank, because saveInfo parses that field
            // as an integer.
            if (stopMode == 2) {
                if (StringUtils.isEmpty(binding.etNumber.getText().toString().trim())) {
                    ToastUtils.showShort("请先输入停止次数");
                    return;
                }
            }
            // For an entry flagged as VIP, when needShowVip is true, saving happens only if
            // userIsVipLevel returns true; otherwise the click does nothing further here. When
            // needShowVip is false, or the entry is not flagged, the settings save directly.
            if(list.get(adapter.getSe()).isVip()){
                if (VTBUserVipUtil.needShowVip()) {
                    if (VTBUserVipUtil.userIsVipLevel(this)) {
                        saveInfo();
                    }
                }else{
                    //无需VIP校验，直接保存
                    saveInfo();
                }
            }else{
                saveInfo();
            }
        }
    }

    /**
     * Copies the current controls and fields into a PlayEntity. It persists the entity with
     * toSerial, hands it back through setResult under the key "play", and then closes the screen.
     * Only the value belonging to the active stop rule is set.
     */
    private void saveInfo() {
        PlayEntity item = new PlayEntity();
        item.setName(binding.etText.getText().toString());
        item.setMode(mode);
        item.setStopMode(stopMode);
        if (stopMode == 2) {
            item.setStopCount(Integer.valueOf(binding.etNumber.getText().toString().trim()));
        } else if (stopMode == 1) {
            item.setStopTime(stopTime);
        }
        // Computed from the slider position rather than from preTime. If the slider was never
        // released, the saved interval can differ from the 1000 ms the preview used.
        item.setInterval(new BigDecimal(binding.sb01.getProgress() / 2f * 1000).longValue());
        item.setDeviation(binding.sb02.getProgress());
        item.setMusic(list.get(adapter.getSe()).getTag());
        // An IOException from serialization is swallowed, so the result is still returned and the
        // screen still finishes.
        try {
            PlayEntity.toSerial(item);
        } catch (IOException e) {
        }
        Intent intent = new Intent();
        intent.putExtra("play", item);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the interval ticks so no knocks play after the screen is destroyed.
        if (knockTimer != null) {
            knockTimer.dispose();
        }
    }

    /**
     * Disposes any existing preview timer first, so repeated calls never leave two timers knocking
     * at once.
     */
    private void startKnockTimer() {
        if (knockTimer != null) {
            knockTimer.dispose();
            knockTimer = null;
        }
        //按敲击间隔定时播放
        knockTimer = Observable.interval(preTime, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        if (mode == 1) {
                            if (stopMode == 1) {
                                // Plays while now is at or before stopTime. After the deadline the
                                // timer keeps ticking silently until it is replaced or disposed.
                                if (VTBTimeUtils.currentDateParserLong() <= stopTime) {
                                    mMusic.play(list.get(adapter.getSe()).getTag());
                                }
                            } else if (stopMode == 2) {
                                // The limit is re-read from the text field on every tick, so
                                // editing the number changes it live. With "3" entered, three
                                // knocks play and then the preview goes silent.
                                if (stopCount < getStopCount()) {
                                    mMusic.play(list.get(adapter.getSe()).getTag());
                                    stopCount++;
                                }
                            } else {
                                mMusic.play(list.get(adapter.getSe()).getTag());
                            }
                        }
                    }
                });
    }

    /**
     * Parses the count field, falling back to 1 when the text is empty or not a number, so the
     * preview then plays a single knock.
     */
    private int getStopCount() {
        String text = binding.etNumber.getText().toString().trim();
        try {
            return Integer.valueOf(text);
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }
}

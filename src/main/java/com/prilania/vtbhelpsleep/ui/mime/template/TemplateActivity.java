/*
 * Runs a timed meditation session. Pressing play picks a random track from the entries dao.getAll
 * returns for "shuiqiansongbang" and plays it through MediaPlayerUtil. Once the first track is
 * prepared, a one-second clock starts: a Runnable posted on a main-looper Handler. The clock
 * counts up from zero, or down from the hours and minutes picked on two PickerViews when the timer
 * switch is on, and it sends message codes to the Handler to redraw the label or end the session.
 * isPlaying, isTimer and time are shared by the click handler, the Runnable and start().
 */
package com.prilania.vtbhelpsleep.ui.mime.template;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.common.DataProvider;
import com.prilania.vtbhelpsleep.databinding.ActivityTemplateBinding;
import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;
import com.prilania.vtbhelpsleep.entitys.TemplateBGEntity;
import com.prilania.vtbhelpsleep.greendao.daoUtils.MusicMyDaoUtil;
import com.prilania.vtbhelpsleep.service.MusicService;
import com.prilania.vtbhelpsleep.utils.MediaPlayerUtil;
import com.prilania.vtbhelpsleep.widget.dialog.TemplateBGDialog;
import com.prilania.vtbhelpsleep.widget.view.PickerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TemplateActivity extends WrapperBaseActivity<ActivityTemplateBinding, BasePresenter> {
    private boolean isPlaying;
    /**
     * Elapsed or remaining session time in milliseconds; start() sets it, the runnable moves it by
     * 1000 each tick, and the switch refuses to toggle while it is above zero.
     */
    private long time= 0;
    /**
     * When true the clock counts down from the picked duration, otherwise up from zero; it can
     * only change before the clock holds a positive value.
     */
    private boolean isTimer;
    private TemplateBGDialog bgDia;
    private List<MusicMyEntity> list;
    private MusicMyDaoUtil dao;
    private MediaPlayerUtil playerUtil;
    private TemplateBGDialog.Builder bgBuilder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_template);
    }

    @Override
    public void initView() {
        dao = new MusicMyDaoUtil(this);
        // Tracks are loaded once here; getFilepath draws from this list for the first track and
        // for each following one.
        list = dao.getAll("shuiqiansongbang");
        initToolBar(getIntent().getStringExtra("name") + "模式");
        getTopicTitle().setTextColor(getResources().getColor(R.color.white));
        setToolBarBg(null);
        getRightImageRight().setImageResource(R.mipmap.ic_off);
        showBg(DataProvider.getListOne().get(0));
        List<String> hourValue = new ArrayList<>();
        List<String> minuteValue = new ArrayList<>();
        DecimalFormat decimalFormat = new DecimalFormat("00");//构造方法的字符格式这里如果整数不足2位,会以0补足.
        // Builds "00".."23" and "00".."59"; e.g. 7 formats as "07", which start() later parses
        // back with Integer.valueOf.
        for (int i = 0; i < 24; i++) {
//      格式化
            hourValue.add(decimalFormat.format(i));
        }
        for (int i = 0; i < 60; i++) {
//      格式化
            minuteValue.add(decimalFormat.format(i));
        }
        // pvMinute receives the 24 hour strings and pvSecond the 60 minute strings; start() reads
        // them in that sense, as hours and minutes.
        binding.pvMinute.setData(hourValue,8);
        binding.pvMinute.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
            }
        });
        binding.pvSecond.setData(minuteValue,0);
        binding.pvSecond.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
            }
        });
        // The dialog is built once and reused by every background button press; its item listener
        // is attached in bindEvent.
        bgBuilder = new TemplateBGDialog.Builder(this);
        bgDia = bgBuilder.create();
        bgBuilder.setList(DataProvider.getListOne());
        playerUtil = new MediaPlayerUtil(null);
    }

    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
        bgBuilder.setListener(new BaseAdapterOnClick() {
            @Override
            public void baseOnClick(View view, int position, Object o) {
                // Items come from DataProvider.getListOne(), so the clicked object is cast to
                // TemplateBGEntity; the same list's first entry is the starting background.
                TemplateBGEntity entity = (TemplateBGEntity) o;
                showBg(entity);
                bgDia.dismiss();
            }
        });
        binding.ivShock.setOnClickListener(this);
        binding.ivBgSe.setOnClickListener(this);
        binding.ivPlay.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_title_right:
                // Ending the session pauses the player and removes the pending tick, so the clock
                // freezes at its current value; the player is kept, so a later play press only
                // resumes it and posts no new tick.
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "确定结束本次冥想吗", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        playerUtil.pauseMusic();
                        isPlaying = false;
                        binding.ivPlay.setImageResource(R.mipmap.ic_play);
                        handler.removeCallbacks(runnable);
                        hideRightImage();
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.iv_shock:
                // The switch is ignored while a track plays or once the clock holds a positive
                // value, so the mode cannot change mid-count.
                if (!playerUtil.meaIsNull() && playerUtil.isPlaying()) return;
                if (time > 0) return;
                isTimer = !isTimer;
                binding.ivShock.setImageResource(isTimer ? R.mipmap.ic_switch_open : R.mipmap.ic_switch_off);
                // The picker row shows only before any player exists with the timer on; in every
                // other case the clock display is shown instead.
                if (playerUtil.meaIsNull() && isTimer) {
                    binding.llTime.setVisibility(View.VISIBLE);
                    binding.conTime.setVisibility(View.GONE);
                } else {
                    binding.llTime.setVisibility(View.GONE);
                    binding.conTime.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_bg_se:
                bgDia.show();
                break;
            case R.id.iv_play:
                isPlaying = !isPlaying;
                binding.ivPlay.setImageResource(!isPlaying ? R.mipmap.ic_play : R.mipmap.ic_stop);
                binding.tvTimeName.setText(isTimer ? "倒计时" : "当前模式已持续");

                if (isPlaying) {
                    // The first press creates the player, and the clock starts once its track is
                    // prepared; later presses only resume or pause the same player.
                    if (playerUtil.meaIsNull()) {
                        sendBroadcastOnCommand();
                        playerUtil.startMusic(getFilepath(), new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                playerUtil.rePlayMusic();
                                Log.i("------------", playerUtil.getDuring() + "最大");
                                // start() runs once the media is prepared and sets time to the
                                // chosen countdown or to zero; the first tick follows a second later.
                                start();
                                handler.postDelayed(runnable, 1000);
                                showRightImage();
                            }

                        }, new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // Each finished track is followed by a fresh random draw, which
                                // may pick the same track again.
                                playerUtil.next(getFilepath());
                            }
                        });
                    } else {
                        playerUtil.rePlayMusic();
                    }
                } else {
                    // Pausing touches only the player; the posted runnable keeps ticking, so the
                    // clock goes on counting during the pause.
                    playerUtil.pauseMusic();
                }

                break;
        }
    }
    /**
     * Bound to the main looper so tick updates and the end dialog touch views on the UI thread,
     * where the runnable also runs; 10010 redraws the clock and 10000 ends the session.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10000:
                    hideRightImage();
                    playerUtil.pauseMusic();
                    DialogUtil.showConfirmRreceiptDialog(mContext, "", "冥想已结束", new ConfirmDialog.OnDialogClickListener() {
                        @Override
                        public void confirm() {

                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    break;
                case 10010:
                    binding.tvTime.setText(millisecondsConvertToHMS(time));
                    break;
            }
        }
    };
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isTimer) {
                time -= 1000;

            } else {
                time += 1000;

            }
            // With the timer on and 00:01 picked, time starts at 60000, the first tick shows
            // 00:00:59, and the 61st tick reaches -1000 and ends the session; with 00:00 picked
            // the first tick already ends it. Count-up mode never ends here.
            if (time >= 0) {
                LogUtil.e("-------------------", millisecondsConvertToHMS(time));
                handler.sendEmptyMessage(10010);
                // Each tick reposts itself only while time is non-negative, so a negative value
                // stops the chain after sending the end message.
                handler.postDelayed(this, 1000);
            } else handler.sendEmptyMessage(10000);
        }
    };
    private void showBg(TemplateBGEntity bg){
        // Both images are decoded from their resource ids on every call, including the initial one
        // from initView.
        binding.ivBg.setImageBitmap(BitmapFactory.decodeResource(getResources(), bg.getBgID()));
        binding.ivBgSe.setImageBitmap(BitmapFactory.decodeResource(getResources(), bg.getIcID()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the player and removing the tick keep the runnable from touching binding after
        // the activity is gone.
        playerUtil.stopMusic();
        handler.removeCallbacks(runnable);
    }
    private void sendBroadcastOnCommand() {
        // The broadcast is sent only when MusicService reports status 0; the intent carries
        // command 1 on the action "MusicService.ACTTION_CONTROL", which a receiver must match
        // exactly.
        if (MusicService.getCurrent_status() == 0) {
            LogUtil.e("-----------------", "暂停播放");
            Intent intent = new Intent("MusicService.ACTTION_CONTROL");
            intent.putExtra("command", 1);
            sendBroadcast(intent);
        }
    }
    /**
     * Returns an empty string when the list is null or empty; otherwise nextInt(size) gives an
     * index from 0 to size-1.
     */
    private String getFilepath() {
        String filepath = "";
        if (list != null && list.size() > 0) {
            Random rand = new Random();
            int i = rand.nextInt(list.size());
           filepath = list.get(i).getMp3_url();
        }
        return filepath;

    }
    private void start() {
        binding.llTime.setVisibility(View.GONE);
        binding.conTime.setVisibility(View.VISIBLE);
        if (isTimer) {
            // For example, picks "01" and "30" give 3,600,000 + 1,800,000 = 5,400,000 ms; the
            // largest pick, 23:59, is 86,340,000 and fits in an int.
            int h = Integer.valueOf(binding.pvMinute.getSe()) * 60 * 60 * 1000;
            int s = Integer.valueOf(binding.pvSecond.getSe()) * 60 * 1000;
            time = h + s;
            binding.tvTimeName.setText("倒计时");
        } else {
            time = 0;
            binding.tvTimeName.setText("当前模式已持续");
        }

    }
    /**
     * For example, 3,725,000 ms is 3725 s: hour 1, minute (3725 % 3600) / 60 = 2, second 5, giving
     * "01:02:05"; hours of 100 or more print all their digits.
     */
    private String millisecondsConvertToHMS(long milliseconds) {
        String millisecondsToMinutesStr = "";
        if (milliseconds == 0) return "00:00:00";
        long second = milliseconds / 1000;
        long hour = second / 3600;
        if (hour < 10) {
            millisecondsToMinutesStr += "0" + hour;
        } else {
            millisecondsToMinutesStr += "" + (hour);
        }
        long minute = (second % 3600) / 60;
        if (minute < 10) {
            millisecondsToMinutesStr += ":0" + minute;
        } else {
            millisecondsToMinutesStr += ":" + minute;
        }
        second = (second % 60);
        if (second < 10) {
            millisecondsToMinutesStr += ":0" + second;
        } else {
            millisecondsToMinutesStr += ":" + second;
        }
        return millisecondsToMinutesStr;
    }
}

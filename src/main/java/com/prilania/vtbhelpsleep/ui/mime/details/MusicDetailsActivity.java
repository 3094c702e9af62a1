/*
 * Shows the track that MusicService reports and controls it through broadcasts. Starting values
 * (track index, status, progress, duration) come from the launching Intent, and the track is then
 * looked up in SongsCollector for its title and round cover. User actions become ACTTION_CONTROL
 * broadcasts carrying a numeric command. Two receivers, registered in initView and released in
 * onDestroy, handle PROGRESS updates (position, duration) and ACTTION_UPDATE status changes, and
 * redraw the screen. current_status is written by both the Intent and the status receiver, and it
 * decides which command the play button sends.
 */
package com.prilania.vtbhelpsleep.ui.mime.details;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.LogUtil;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.common.SongsCollector;
import com.prilania.vtbhelpsleep.databinding.ActivityDetailsBinding;
import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;
import com.prilania.vtbhelpsleep.service.MusicService;

public class MusicDetailsActivity extends WrapperBaseActivity<ActivityDetailsBinding, BasePresenter> {

    private int current_number;         //当前歌曲在表中的位置/编号
    private int current_status;         //当前歌曲的播放状态
    private int current_progress;       //当前的播放进度
    private int duration;               //总播放进度
    private int current_PlayMode;//当前播放模式

    /**
     * Entity for current_number, fetched from SongsCollector; it is refreshed when the status
     * receiver reports status 0.
     */
    private MusicMyEntity current_song;

    /**
     * Both receivers stay null until initView registers them, which is what onDestroy checks
     * before unregistering.
     */
    private ProgressBarReceiver progressBarReceiver;
    private StatusChangedReceiver statusChangedReceiver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_details);

    }

    @Override
    public void initView() {
        initToolBar("声音");
        getTopicTitle().setTextColor(getResources().getColor(R.color.white));
        setToolBarBg(null);
        //从收到的Intent中读取数据【歌曲在表中的位置、播放进度、播放状态】
        Intent intent = getIntent();
        current_number = intent.getIntExtra("current_number", 0);
        // Without this extra the status defaults to 2, so a tap on the play button would send
        // command 0 with the track number.
        current_status = intent.getIntExtra("current_status", 2);

        Log.w("SongDetailActivity", "current_status =" + current_status);
        current_progress = intent.getIntExtra("current_progress", 0);
        duration = intent.getIntExtra("duration", 0);

        //获取专辑封面
        current_song = SongsCollector.getSong(current_number);

        // cache=false makes Glide skip both the memory and disk caches for this cover.
        displayCircle(binding.ivHead, current_song.getSmall(),false,MusicDetailsActivity.this);

        binding.tvName.setText(current_song.getChaper());

        // Status 0 shows ic_voice_play and any other value shows ic_voice_stop. These are the same
        // icons the status receiver sets for statuses 0 and 1.
        if (current_status == 0) {
            binding.ivPlay.setImageDrawable(getResources().getDrawable(R.mipmap.ic_voice_play));
        } else {
            binding.ivPlay.setImageDrawable(getResources().getDrawable(R.mipmap.ic_voice_stop));
        }

        binding.tvCurrent.setText(durationToString(current_progress));//设置当前的播放进度
        binding.tvDuration.setText(durationToString(duration));//设置总进度
        // The max and the progress use the same unit that durationToString treats as milliseconds,
        // so the seek value sent back is in that unit too.
        binding.seekBar.setMax(duration);//seekBar的最大值就是总时长
        binding.seekBar.setProgress(current_progress);

        //给seekBar设置拖动监听器
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // The seek is sent only when the drag ends, so the service receives one command 11 per
            // drag rather than one per progress change.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {//当拖动停止的时候
                //发送广播给MusicService,执行跳转操作
                Intent intent = new Intent("MusicService.ACTTION_CONTROL");
                intent.putExtra("command", 11);
                intent.putExtra("seekBar_progress", seekBar.getProgress());
                sendBroadcast(intent);
            }
        });

        // These action strings must match exactly the ones MusicService sends and listens for, or
        // no updates arrive.
        progressBarReceiver = new ProgressBarReceiver();
        IntentFilter intentFilter = new IntentFilter("MusicService.PROGRESS");
        registerReceiver(progressBarReceiver, intentFilter);

        statusChangedReceiver = new StatusChangedReceiver();
        IntentFilter intentFilter1 = new IntentFilter("MusicService.ACTTION_UPDATE");              //当整个状态发生变化的时候更新界面
        registerReceiver(statusChangedReceiver, intentFilter1);
    }

    @Override
    public void bindEvent() {
        // The activity itself is the click listener for all three buttons.
        binding.ivPlay.setOnClickListener(this);
        binding.ivLast.setOnClickListener(this);
        binding.ivNext.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_play:
                // The command depends on the last known status: 0 sends 1, 1 sends 3, and 2 sends
                // 0 (with the track number attached by sendBroadcastOnCommand). Status 3 or any
                // other value sends nothing.
                switch (current_status) {
                    case 0:
                        Log.w("SearchDetailActivity", "发送暂停命令");
                        sendBroadcastOnCommand(1);
                        break;
                    case 1:
                        Log.w("SearchDetailActivity", "发送恢复命令");
                        sendBroadcastOnCommand(3);
                        break;
                    case 2:
                        Log.w("SearchDetailActivity", "发送停止命令");
                        sendBroadcastOnCommand(0);
                        break;
                    default:
                        Log.w("SearchDetailActivity", "什么命令也不发送");
                        break;
                }
                break;
            // Commands 4 and 5 carry no extras besides the command itself.
            case R.id.iv_last:
                sendBroadcastOnCommand(4);
                break;
            case R.id.iv_next:
                sendBroadcastOnCommand(5);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放内存
        Log.w("SongDetailActivity", "进入onDestroy");
        // The null checks cover an activity destroyed before initView registered the receivers.
        // Unregistering a receiver that was never registered throws IllegalArgumentException.
        if (progressBarReceiver != null) {
            unregisterReceiver(progressBarReceiver);
        }
        if (statusChangedReceiver != null) {
            unregisterReceiver(statusChangedReceiver);
        }
    }

    //发送广播组件
    private void sendBroadcastOnCommand(int command) {
        // Only command 0 carries the track index; every other command sends just the command
        // extra.
        Intent intent = new Intent("MusicService.ACTTION_CONTROL");
        intent.putExtra("command", command);
        if (command == 0) {
            intent.putExtra("number", current_number);
        }
        sendBroadcast(intent);
    }

    /**
     * 注册进度更新的广播接收器
     */
    class ProgressBarReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // content selects the kind of update. A missing value reads as 0 and, like any value
            // other than 4 or 5, changes nothing.
            int content = intent.getIntExtra("content", 0);
            switch (content) {
                case 4:                           //更新当前的播放进度
                    // The bar and the elapsed-time label are updated together so the text matches
                    // the thumb position.
                    current_progress = intent.getIntExtra("current_progress", 0);
                    binding.seekBar.setProgress(current_progress);
                    LogUtil.e("-------------", "当前播放进度seekBar.setProgress" + current_progress);
                    binding.tvCurrent.setText(durationToString(current_progress));
                    break;

                case 5:                           //更新文件总时长
                    // A new duration resets the bar's range and the total-time label; the current
                    // position waits for the next case-4 update.
                    duration = intent.getIntExtra("duration", 0);
                    binding.seekBar.setMax(duration);
                    LogUtil.e("-------------", "更新seekBar+setMax" + duration);

                    binding.tvDuration.setText(durationToString(duration));

                    break;
            }
        }
    }

    /**
     * 注册播放状态更改的广播接收器
     */
    class StatusChangedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing status reads as -1 and matches no case. Only statuses 0 to 3 are stored in
            // current_status; a play-mode change (6) leaves it as it was.
            int status = intent.getIntExtra("status", -1);
            switch (status) {
                case 0:
                    // The track index is re-read from MusicService's static getter rather than
                    // from the Intent, so the title and cover follow whatever track the service
                    // now reports.
                    current_number = MusicService.getCurrent_number();
                    current_song = SongsCollector.getSong(current_number);
                    binding.tvName.setText(current_song.getChaper());
                    displayCircle(binding.ivHead, current_song.getSmall(), false, MusicDetailsActivity.this);
                    binding.ivPlay.setImageDrawable(getResources().getDrawable(R.mipmap.ic_voice_play));
                    current_status = 0;
                    break;
                case 1:
                    binding.ivPlay.setImageDrawable(getResources().getDrawable(R.mipmap.ic_voice_stop));
                    current_status = 1;
                    break;
                case 2:
                    current_status = 2;
                    break;
                case 3:
                    Log.w("SongDetailActivity", "STATUS_COMPLETED");
                    current_status = 3;
                    break;
                // Stores the play mode, defaulting to 8 when the extra is missing. This is the
                // last case, so the missing break changes nothing.
                case 6:
                    current_PlayMode = intent.getIntExtra("playMode", 8);
            }
        }
    }

    /**
     * Loads url into imageView with a circle crop and high priority, requesting a half-size
     * thumbnail first. With cache false, both memory and disk caching are skipped. A null view
     * does nothing, and any exception is printed rather than thrown.
     */
    public static void displayCircle(ImageView imageView, String url, boolean cache, Context ctx) {
        try {
            if (imageView != null)
                Glide.with(ctx).load(url)
                        .skipMemoryCache(!cache)
                        .diskCacheStrategy(cache ? DiskCacheStrategy.RESOURCE : DiskCacheStrategy.NONE).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.color.colorGrey7D8).placeholder(R.drawable.ic_base_error).error(R.drawable.ic_base_error).thumbnail(0.5F).priority(Priority.HIGH).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 把毫秒的值转换成分秒的形式
     */
    public String durationToString(int duration) {

        int minute;
        int second;
        // Integer division drops sub-second milliseconds: 125900 ms becomes 125 s, which is 2
        // minutes and 5 seconds, giving "02:05".
        duration /= 1000;
        minute = duration / 60;
        second = duration % 60;

        StringBuilder builder = new StringBuilder();

        // Only single digits are padded, so 100 minutes or more prints with three digits, e.g.
        // 6000000 ms gives "100:00".
        if (minute < 10) {
            builder.append(0);
        }
        builder.append(minute);
        builder.append(':');
        if (second < 10) {
            builder.append(0);
        }
        builder.append(second);
        return builder.toString();
    }


}

/*
 * Hosts the audio tab: four VoiceFragment pages in a ViewPager with tabs, a play button that opens
 * the detail screen, and broadcast traffic with MusicService. Pages report taps through
 * onPlayItemClick. That method swaps SongsCollector's list when the type changes, then sends a
 * control command chosen from the cached status and index. Two receivers, registered once in
 * onStart, keep current_status, current_progress and duration in step with the service. onStart
 * also reads the index and status straight from MusicService's static getters, and onResume asks
 * the service to report its status.
 */
package com.prilania.vtbhelpsleep.ui.mime.main.fra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.common.SongsCollector;
import com.prilania.vtbhelpsleep.databinding.FraMainThreeBinding;
import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;
import com.prilania.vtbhelpsleep.pay.util.VTBUserVipUtil;
import com.prilania.vtbhelpsleep.service.MusicService;
import com.prilania.vtbhelpsleep.ui.adapter.MyAdapter;
import com.prilania.vtbhelpsleep.ui.mime.details.MusicDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> implements VoiceFragment.PlayListener {

    /**
     * Both receivers are created together in bindBroadcastReceiver and stay null until then.
     * onDestroy unregisters only the non-null ones.
     */
    private StatusChangedReceiver statusChangedReceiver = null;
    private ProgressBarReceiver progressBarReceiver = null;

    private List<Fragment> fragmentList;
    private List<String> mTitle;
    private VoiceFragment voiceOne;
    private VoiceFragment voiceTwo;
    private VoiceFragment voiceThree;
    private VoiceFragment voiceFour;
    //播放状态
    private int current_status = 2;//默认为停止状态
    /**
     * Index into SongsCollector's current list. It is set to -1 after a type change, so no
     * position matches it.
     */
    private int current_number = 0;//当前歌曲序号
    private int current_progress = 0;//当前进度

    private int duration = 0;//总进度

    /**
     * Starts empty, so the first tap on any page counts as a type change and loads that page's
     * list.
     */
    private String nowType = "";//当前的播放类型

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void initView() {

        mTitle = new ArrayList<>();
        fragmentList = new ArrayList<>();

        // Pages are added in this order, which fixes tab positions 0 to 3. The type keys here must
        // match the ones upSe compares against.
        voiceOne = VoiceFragment.newInstance("hypnosis");
        mTitle.add("催眠");
        fragmentList.add(voiceOne);

        voiceTwo = VoiceFragment.newInstance("relax");
        mTitle.add("放松");
        fragmentList.add(voiceTwo);

        voiceThree = VoiceFragment.newInstance("meditation");
        mTitle.add("冥想");
        fragmentList.add(voiceThree);

        voiceFour = VoiceFragment.newInstance("whiteNoise");
        mTitle.add("白噪音");
        fragmentList.add(voiceFour);
        MyAdapter adapter = new MyAdapter(getChildFragmentManager(), fragmentList, mTitle);
        binding.vp.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.vp);

        // The service is started rather than bound, and onDestroy stops it only when the last
        // status is stopped.
        startMusicService();
        if (!VTBUserVipUtil.isVip()) {
            VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.layoutAd);
        }
    }

    @Override
    public void bindEvent() {
        binding.ivPlay.setOnClickListener(this);
        voiceOne.setPlayListener(this);
        voiceTwo.setPlayListener(this);
        voiceThree.setPlayListener(this);
        voiceFour.setPlayListener(this);
    }

    //点击事件都在这里
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {

            case R.id.iv_play:
                // The detail screen receives the cached index, status, progress and duration. With
                // an empty SongsCollector only a toast appears.
                if (SongsCollector.size() != 0) {
                    Intent intent = new Intent(mContext, MusicDetailsActivity.class);
                    intent.putExtra("current_number", current_number);
                    intent.putExtra("current_status", current_status);
                    intent.putExtra("current_progress", current_progress);
                    intent.putExtra("duration", duration);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("没有播放记录");
                }
                break;
        }
    }

    @Override
    public void onPlayItemClick(String t, List<MusicMyEntity> tList, int position) {
        // A type change replaces the shared list and resets current_number to -1. The tapped
        // position can then never equal it, so every branch below sends command 0.
        if (!nowType.equals(t)) {
            nowType = t;
            SongsCollector.setSongsList(tList);
            current_number = -1;
        }
        // Example: paused (1) at index 2 of the same type. Tapping 2 sends 3 to resume; tapping 4
        // sets current_number to 4 and sends 0 with number 4. While playing (0), tapping the same
        // index sends 1 to pause. current_status itself changes only through the status broadcast
        // or onStart.
        if (current_status == 0) {//播放状态
            if (current_number == position) {
                //如果点击的是正在播放的歌曲，则暂停
                Log.w("DisplayActivity", "点击的正在播放的歌曲");
                sendBroadcastOnCommand(1);
            } else {
                //切换到下一首歌曲
                current_number = position;
                sendBroadcastOnCommand(0);
            }
        } else if (current_status == 1) {//暂停状态
            if (current_number == position) {
                //继续播放
                sendBroadcastOnCommand(3);
            } else {
                //切换到下一首歌曲
                current_number = position;
                sendBroadcastOnCommand(0);
            }
        } else {//停止状态
            current_number = position;
            //切换到下一首歌曲
            sendBroadcastOnCommand(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (statusChangedReceiver != null)
            mContext.unregisterReceiver(statusChangedReceiver);
        if (progressBarReceiver != null)
            mContext.unregisterReceiver(progressBarReceiver);
        // The receivers are unregistered first. The service is stopped only when the last known
        // status is 2, so a paused, playing or completed state leaves it running.
        if (current_status == 2)//停止播放时才停止服务
            stopMusicService();
    }

    @Override
    public void onStart() {
        super.onStart();
        // progressBarReceiver stands in for both receivers, so repeated onStart calls register
        // them only once.
        if (progressBarReceiver == null) {
            bindBroadcastReceiver();
        }
        //获取当前播放的歌曲
        current_number = MusicService.getCurrent_number();
        current_status = MusicService.getCurrent_status();
        if (SongsCollector.size() != 0) {//播放列表不为空
            LogUtil.e("-------------", "重新播放音乐");
        }
        upSe();
    }

    @Override
    public void onResume() {
        super.onResume();
        //请求当前播放状态
        sendBroadcastOnCommand(6);
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB3);
    }

    private void startMusicService() {
        Intent intent = new Intent(mContext, MusicService.class);
        mContext.startService(intent);
    }

    private void stopMusicService() {
        Intent intent = new Intent(mContext, MusicService.class);
        mContext.stopService(intent);
    }

    // 绑定广播接收器
    private void bindBroadcastReceiver() {
        statusChangedReceiver = new StatusChangedReceiver();
        // These action strings must match the service's strings character for character, or no
        // broadcast is delivered.
        IntentFilter filter = new IntentFilter("MusicService.ACTTION_UPDATE");
        mContext.registerReceiver(statusChangedReceiver, filter);
        progressBarReceiver = new ProgressBarReceiver();
        IntentFilter filter1 = new IntentFilter("MusicService.PROGRESS");
        mContext.registerReceiver(progressBarReceiver, filter1);
    }

    // 发送广播控制播放
    private void sendBroadcastOnCommand(int command) {
        Intent intent = new Intent("MusicService.ACTTION_CONTROL");
        intent.putExtra("command", command);
        // Only command 0 carries the number extra; the other commands act on whatever track the
        // service already holds.
        if (command == 0) {
            intent.putExtra("number", current_number);
        }
        mContext.sendBroadcast(intent);
    }

    //接收播放状态
    class StatusChangedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing status yields -1, which is still stored as current_status and matches no
            // case below.
            int status = intent.getIntExtra("status", -1);
            // Status 6 is skipped so that the reply to a state request cannot overwrite the real
            // status.
            if (status != 6) {
                current_status = status;
            }
            switch (status) {
                case 0:
                    Log.w("DisplayActivity", "STATUS_PLAYING");
                    // On playing, the index is reread from the service rather than kept from the
                    // last tap.
                    current_number = MusicService.getCurrent_number();
                    break;
                case 1:
                    Log.w("DisplayActivity", "STATUS_PAUSED");
                    break;
                case 2:
                    Log.w("DisplayActivity", "STATUS_STOPPED");
                    break;
                case 3:
                    Log.w("DisplayActivity", "STATUS_COMPLETED");
                    break;
            }
        }
    }

    class ProgressBarReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The content extra selects the message kind. A missing extra defaults to 0, and
            // unlisted values are ignored.
            int status = intent.getIntExtra("content", 0);
            switch (status) {
                case 4://更新进度
                    current_progress = intent.getIntExtra("current_progress", 0);
                    LogUtil.e("-------------", "当前播放进度setProgress" + current_progress);
                    binding.progress.setProgress(current_progress);
                    break;
                case 5://设置总进度
                    duration = intent.getIntExtra("duration", 0);
                    LogUtil.e("-------------", "更新progressBar+setMax" + duration);
                    // Sets the bar's maximum, so the progress values from case 4 are scaled
                    // against this duration.
                    binding.progress.setMaxProgress(duration);
                    break;
                case 7://播放出错
                    showToast("播放出错");
                    break;
            }
        }
    }

    /**
     * Passes current_number to the list of whichever tab is selected when that tab's type is the
     * one playing, else -1 so that no row of it is marked.
     */
    private void upSe() {
        // Only the selected tab gets a mark; the other pages keep whatever value they last
        // received.
        switch (binding.tabLayout.getSelectedTabPosition()) {
            case 0:
                voiceOne.setSe(nowType.equals("hypnosis") ? current_number : -1);
                break;
            case 1:
                voiceTwo.setSe(nowType.equals("relax") ? current_number : -1);
                break;
            case 2:
                voiceThree.setSe(nowType.equals("meditation") ? current_number : -1);
                break;
            case 3:
                voiceFour.setSe(nowType.equals("whiteNoise") ? current_number : -1);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }
}

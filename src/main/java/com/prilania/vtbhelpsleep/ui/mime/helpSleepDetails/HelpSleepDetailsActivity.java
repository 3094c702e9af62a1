/*
 * Shows one sleep-aid collection, passed in the launching intent under "details", and plays its
 * tracks with a single MediaPlayerUtil. initView fills the header and the list from that entity,
 * and bindEvent routes both the play button and item taps into startAll. startAll either starts
 * the player fresh, after asking the background MusicService to pause, or toggles or switches the
 * track on the existing player. The isAll flag, set by whichever caller ran last, decides whether
 * a finished track moves on to the next one. The adapter's selected index (setSe/getSe) serves as
 * the current-track marker, and -1 marks that nothing is playing.
 */
package com.prilania.vtbhelpsleep.ui.mime.helpSleepDetails;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.databinding.ActivityHelpsleepBinding;
import com.prilania.vtbhelpsleep.entitys.HelpSleepEntity;
import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;
import com.prilania.vtbhelpsleep.pay.util.VTBUserVipUtil;
import com.prilania.vtbhelpsleep.service.MusicService;
import com.prilania.vtbhelpsleep.ui.adapter.MusicMyAdapter;
import com.prilania.vtbhelpsleep.utils.MediaPlayerUtil;

import java.util.List;

public class HelpSleepDetailsActivity extends WrapperBaseActivity<ActivityHelpsleepBinding, BasePresenter> {

    private MusicMyAdapter adapter;
    private List<MusicMyEntity> adaList;
    private MediaPlayerUtil playerUtil;
    private boolean isAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_helpsleep);
    }

    @Override
    public void initView() {
        // Every header field and the track list below come from this extra, so the screen needs it
        // in the launching intent.
        HelpSleepEntity details = (HelpSleepEntity) getIntent().getSerializableExtra("details");
        initToolBar("");
        getTopicTitle().setTextColor(getResources().getColor(R.color.white));
        setToolBarBg(null);
        binding.tvName.setText(details.getName());
        // The label reads "共N首", the size of the collection, so a list of 12 tracks shows "共12首".
        binding.tvCount.setText("共" + details.getList().size() + "首");
        binding.ivBg.setImageResource(details.getBgID());
        binding.ivTitle.setImageResource(details.getTitleID());

        // The same list object goes to the adapter and is indexed by startAll, so positions and
        // setSe values refer to the same entries.
        adaList = details.getList();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));

        adapter = new MusicMyAdapter(mContext, adaList, R.layout.item_musicmy);
        binding.recycler.setAdapter(adapter);

        // One player serves every track on this screen, and onDestroy stops it.
        playerUtil = new MediaPlayerUtil(null);

        if (!VTBUserVipUtil.isVip()) {
            VTBEventMgr.getInstance().statEventBanner(this, binding.layoutAd);
        }
    }

    @Override
    public void bindEvent() {
        binding.tvPlay.setOnClickListener(this);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                // A single tap clears isAll, so the completion listener stops after this track.
                isAll = false;
                startAll(position);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_play) {
            // Play-all sets isAll and starts at index 0, so each completion moves on to the next
            // track.
            isAll = true;
            startAll(0);
        }
    }

    private void startAll(int position) {
        // Fresh start: pause the service, mark the row, and begin playback once the source is
        // prepared.
        if (playerUtil.meaIsNull()) {
            sendBroadcastOnCommand();
            adapter.setSe(position);
            playerUtil.startMusic(adaList.get(position).getMp3_url(), new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    playerUtil.rePlayMusic();
                }
            }, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // With 3 tracks and isAll set, finishing index 0 gives 0+1 < 3, so index 1
                    // plays; finishing index 2 gives 3 < 3, which is false, so playback stops.
                    if (isAll && adapter.getSe() + 1 < adaList.size()) {
                        adapter.setSe(adapter.getSe() + 1);
                        // setSe runs first, so if the player already exists, this call takes the
                        // same-index branch below.
                        startAll(adapter.getSe());
                    }
                }
            });
        } else {
            // A repeat tap on the current track pauses it if it is playing and otherwise reloads
            // it through next(); a tap on any other track switches to it.
            if (position == adapter.getSe()) {
                if (playerUtil.isPlaying()) {
                    // After this, getSe() no longer matches any position, so the next tap on any
                    // track goes through next() instead of resuming.
                    adapter.setSe(-1);
                    playerUtil.pauseMusic();
                } else {
                    playerUtil.next(adaList.get(position).getMp3_url());
                    adapter.setSe(position);
                }
            } else {
                playerUtil.next(adaList.get(position).getMp3_url());
                adapter.setSe(position);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        playerUtil.stopMusic();
    }

    /**
     * Sends the control broadcast with command 1, which the log marks as a pause, only when
     * MusicService reports status 0; any other status returns without sending.
     */
    private void sendBroadcastOnCommand() {
        if (MusicService.getCurrent_status() != 0)
            return;
        LogUtil.e("-----------------", "暂停播放");
        Intent intent = new Intent("MusicService.ACTTION_CONTROL");
        intent.putExtra("command", 1);
        sendBroadcast(intent);
    }

}

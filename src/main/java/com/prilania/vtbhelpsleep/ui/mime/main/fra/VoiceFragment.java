/*
 * Shows one category of stored tracks in a two-column grid and forwards taps to a PlayListener
 * that plays them, while marking the tapped cell. The category travels in the fragment's arguments
 * and is read back in initView, which then loads the tracks through the database helper and builds
 * the adapter; bindEvent relies on that adapter, so it must run after initView. The listener comes
 * from the parent fragment when that parent implements PlayListener, or else from setPlayListener.
 */
package com.prilania.vtbhelpsleep.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.databinding.FraVoiceBinding;
import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;
import com.prilania.vtbhelpsleep.greendao.daoUtils.MusicMyDaoUtil;
import com.prilania.vtbhelpsleep.ui.adapter.VoiceAdapter;

import java.util.List;

public class VoiceFragment extends BaseFragment<FraVoiceBinding, BasePresenter> {
    private VoiceAdapter adapter;
    private String type;
    private MusicMyDaoUtil dao;
    private List<MusicMyEntity> list;
    public VoiceFragment(){
    }
    /**
     * Putting type into the arguments, not only the field, is what lets a copy rebuilt through the
     * empty constructor recover it in initView.
     */
    public VoiceFragment(String type){
        this.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }
    @Override
    public void initView() {
        // A page restored by the framework is built without arguments to its constructor, and is
        // not one that the audio tab hands its listener to: it plays through its parent.
        type = requireArguments().getString("type");
        // A parent that implements PlayListener replaces any listener set earlier through
        // setPlayListener.
        if (getParentFragment() instanceof PlayListener) {
            listener = (PlayListener) getParentFragment();
        }
        dao = new MusicMyDaoUtil(mContext);
        // The adapter and the listener get this same list, so a click position refers to the same
        // track in both.
        list = dao.getList("cuimianyinyue", type);
        GridLayoutManager manager = new GridLayoutManager(mContext,2, RecyclerView.VERTICAL, false);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(8));
        adapter = new VoiceAdapter(mContext, list, R.layout.item_voice);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_voice;
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // Without a listener a tap does nothing, not even the highlight.
                if(listener != null){
                    listener.onPlayItemClick(type, list, position);
                    adapter.setSe(position);
                }
            }
        });
    }

    public static VoiceFragment newInstance(String type) {
        return new VoiceFragment(type);
    }

    @Override
    public void onClick(View v) {

    }

    public interface PlayListener{
        void onPlayItemClick(String str, List<MusicMyEntity> ll, int position);
    }

    public PlayListener listener;
    public void setPlayListener(PlayListener lis){
        this.listener = lis;
    }

    /**
     * Lets the parent move the highlight from outside; before initView has run there is no adapter
     * and the call is ignored.
     */
    public void setSe(int po){
        if(adapter != null){
            adapter.setSe(po);
        }
    }

    @Override
    public void onClickCallback(View v) {

    }
}

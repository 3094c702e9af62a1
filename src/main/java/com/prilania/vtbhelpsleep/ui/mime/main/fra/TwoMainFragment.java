/*
 * Shows the sleep-aid tab as a vertical list of themed entries, each wrapping a group of tracks,
 * and opens a details page when one is tapped. Tracks arrive through showList, which cuts them
 * into groups and tags each group with a name and three image resources chosen by the group's
 * position. The result is kept in adaList, the list the adapter is built on. initView and showList
 * may run in either order, since each creates adaList if it is missing and showList only pushes to
 * the adapter once it exists. Users who are not VIP also get a banner, and each resume records a
 * tab event.
 */
package com.prilania.vtbhelpsleep.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.databinding.FraMainTwoBinding;
import com.prilania.vtbhelpsleep.entitys.HelpSleepEntity;
import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;
import com.prilania.vtbhelpsleep.pay.util.VTBUserVipUtil;
import com.prilania.vtbhelpsleep.ui.adapter.HelpSleepAdapter;
import com.prilania.vtbhelpsleep.ui.mime.helpSleepDetails.HelpSleepDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {
    private HelpSleepAdapter adapter;
    /**
     * Holds every entry built by showList so far; it is also the list handed to the adapter in
     * initView and the list that click positions index into.
     */
    private List<HelpSleepEntity> adaList;

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public void initView() {
        // showList may already have created and filled adaList before the view exists; keeping
        // that list here lets the adapter start with those entries instead of an empty list.
        if(adaList == null){
            adaList = new ArrayList<>();
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapter = new HelpSleepAdapter(mContext, adaList, R.layout.item_helpsleep);
        binding.recycler.setAdapter(adapter);
        // The banner is only requested for users who are not VIP.
        if(!VTBUserVipUtil.isVip()){
            VTBEventMgr.getInstance().statEventBanner(getActivity(), binding.container);
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this tab records one more tab event.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void bindEvent() {
        // Needs initView to have built adapter first, or this line throws a NullPointerException.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // When needShowVip is true, the details page opens only if userIsVipLevel agrees
                // for the current activity; when it is false, every tap opens it. position indexes
                // adaList directly, so the adapter must show entries in adaList's order.
                if(VTBUserVipUtil.needShowVip()){
                    if(VTBUserVipUtil.userIsVipLevel(getActivity())){
                        Bundle bundle = new Bundle();
                        // The extra is stored under the key "details".
                        bundle.putSerializable("details", adaList.get(position));
                        skipAct(HelpSleepDetailsActivity.class, bundle);
                    }
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("details", adaList.get(position));
                    skipAct(HelpSleepDetailsActivity.class, bundle);
                }

            }
        });
    }

    @Override
    public void onClickCallback(View v) {
    }

    // Groups the tracks into chunks of 12, each chunk becoming one themed entry
    public void showList(List<MusicMyEntity> list){
        // A null or empty list returns without touching adaList or the adapter. Example: 30 tracks
        // give chunks of 12, 12 and 6, tagged with indexes 0, 1 and 2.
        if(list != null && list.size()>0){
            List<HelpSleepEntity> hesList = new ArrayList<>();
            List<MusicMyEntity> ll = new ArrayList<>();

            for(int i=0;i<list.size();i++){
                ll.add(list.get(i));
                // A chunk is closed when it holds 12 tracks or the list ends, so each entry holds
                // 12 tracks and the last one what is left. hesList.size() before the add is the
                // entry's zero-based index, which picks its name and images.
                if(ll.size() >= 12 || i == list.size() - 1){
                    HelpSleepEntity en = new HelpSleepEntity();
                    en.setList(ll);
                    en.setName(getName(hesList.size()));
                    en.setBgID(getBgID(hesList.size()));
                    en.setItemID(getItemID(hesList.size()));
                    en.setTitleID(getTitleID(hesList.size()));
                    hesList.add(en);
                    ll = new ArrayList<>();
                }
            }
            // Each call appends to adaList, so entries from an earlier showList call stay ahead of
            // the new ones, and the new batch's indexes, taken from the local hesList, restart at
            // 0.
            if(adaList == null){
                adaList = new ArrayList<>();
            }
            adaList.addAll(hesList);
            // If the view is not built yet, the entries wait in adaList and reach the adapter when
            // initView creates it.
            if(adapter != null)
            adapter.addAllAndClear(adaList);
        }
    }

    /**
     * Indexes 0 to 10 map to backgrounds 1 to 11; index 11 and any higher index fall to the
     * default bg_music_12, so from the twelfth entry on every entry shares that background.
     */
    private int getBgID(int index){
        int bg = R.mipmap.bg_music_12;
        switch (index){
            case 0:
                bg = R.mipmap.bg_music_1;
                break;
            case 1:
                bg = R.mipmap.bg_music_2;
                break;
            case 2:
                bg = R.mipmap.bg_music_3;
                break;
            case 3:
                bg = R.mipmap.bg_music_4;
                break;
            case 4:
                bg = R.mipmap.bg_music_5;
                break;
            case 5:
                bg = R.mipmap.bg_music_6;
                break;
            case 6:
                bg = R.mipmap.bg_music_7;
                break;
            case 7:
                bg = R.mipmap.bg_music_8;
                break;
            case 8:
                bg = R.mipmap.bg_music_9;
                break;
            case 9:
                bg = R.mipmap.bg_music_10;
                break;
            case 10:
                bg = R.mipmap.bg_music_11;
                break;
        }
        return bg;
    }

    /**
     * Same index scheme as getBgID: 0 to 10 pick item images 1 to 11, and everything from 11 up
     * gets ic_music_item_12.
     */
    private int getItemID(int index){
        int bg = R.mipmap.ic_music_item_12;
        switch (index){
            case 0:
                bg = R.mipmap.ic_music_item_1;
                break;
            case 1:
                bg = R.mipmap.ic_music_item_2;
                break;
            case 2:
                bg = R.mipmap.ic_music_item_3;
                break;
            case 3:
                bg = R.mipmap.ic_music_item_4;
                break;
            case 4:
                bg = R.mipmap.ic_music_item_5;
                break;
            case 5:
                bg = R.mipmap.ic_music_item_6;
                break;
            case 6:
                bg = R.mipmap.ic_music_item_7;
                break;
            case 7:
                bg = R.mipmap.ic_music_item_8;
                break;
            case 8:
                bg = R.mipmap.ic_music_item_9;
                break;
            case 9:
                bg = R.mipmap.ic_music_item_10;
                break;
            case 10:
                bg = R.mipmap.ic_music_item_11;
                break;
        }
        return bg;
    }

    /**
     * Indexes 0 to 10 each get their own name; 11 and above all share the default, so entries past
     * the eleventh carry the same name.
     */
    private String getName(int index){
        String bg = "漫步大海11";
        switch (index){
            case 0:
                bg = "漫步大海";
                break;
            case 1:
                bg = "鸟语花香";
                break;
            case 2:
                bg = "碧翠森林";
                break;
            case 3:
                bg = "雨后清晨";
                break;
            case 4:
                bg = "漫步大海4";
                break;
            case 5:
                bg = "漫步大海5";
                break;
            case 6:
                bg = "漫步大海6";
                break;
            case 7:
                bg = "漫步大海7";
                break;
            case 8:
                bg = "漫步大海8";
                break;
            case 9:
                bg = "漫步大海9";
                break;
            case 10:
                bg = "漫步大海10";
                break;
        }
        return bg;
    }

    /**
     * Same mapping again for the title images: 0 to 10 give ic_music_1 to ic_music_11, and the
     * rest get ic_music_12.
     */
    private int getTitleID(int index){
        int bg = R.mipmap.ic_music_12;
        switch (index){
            case 0:
                bg = R.mipmap.ic_music_1;
                break;
            case 1:
                bg = R.mipmap.ic_music_2;
                break;
            case 2:
                bg = R.mipmap.ic_music_3;
                break;
            case 3:
                bg = R.mipmap.ic_music_4;
                break;
            case 4:
                bg = R.mipmap.ic_music_5;
                break;
            case 5:
                bg = R.mipmap.ic_music_6;
                break;
            case 6:
                bg = R.mipmap.ic_music_7;
                break;
            case 7:
                bg = R.mipmap.ic_music_8;
                break;
            case 8:
                bg = R.mipmap.ic_music_9;
                break;
            case 9:
                bg = R.mipmap.ic_music_10;
                break;
            case 10:
                bg = R.mipmap.ic_music_11;
                break;

        }
        return bg;
    }
}

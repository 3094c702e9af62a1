/*
 * Fills each help-sleep category row with its name, an image resource taken from the entity, and
 * the number of entries in its list.
 */
package com.prilania.vtbhelpsleep.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.entitys.HelpSleepEntity;

import java.util.List;

public class HelpSleepAdapter extends BaseRecylerAdapter<HelpSleepEntity> {
    public HelpSleepAdapter(Context context, List<HelpSleepEntity> mDatas, int itemLayoutID) {
        super(context, mDatas, itemLayoutID);
    }

    @Override
    public void convert(@NonNull MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_name,mDatas.get(position).getName());
        // The count label is built from the list size, e.g. a list of 12 gives "共12首"; getList()
        // must not return null here.
        holder.setText(R.id.tv_count,"共"+mDatas.get(position).getList().size()+"首");
        holder.setImageResource(R.id.iv_title,mDatas.get(position).getItemID());

    }
}

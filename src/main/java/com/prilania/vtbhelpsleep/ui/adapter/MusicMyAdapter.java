/*
 * Numbered track list in which only the row at the selected index shows the stop icon and every
 * other row shows the play icon.
 */
package com.prilania.vtbhelpsleep.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;

import java.util.List;

public class MusicMyAdapter extends BaseRecylerAdapter<MusicMyEntity> {
    /**
     * -1 means no row is selected, so every row shows the play icon.
     */
    private int se = -1;

    public MusicMyAdapter(Context context, List<MusicMyEntity> mDatas, int itemLayoutID) {
        super(context, mDatas, itemLayoutID);
    }

    @Override
    public void convert(@NonNull MyRecylerViewHolder holder, int position) {
        // Evaluated left to right: position 0 becomes 1 by integer addition before the string
        // conversion, so the label reads "1", not "01".
        holder.setText(R.id.tv_num,position+1+"");
        holder.setText(R.id.tv_name,mDatas.get(position).getChaper());
        if (se>=0){
            if (se==position){
                holder.setImageResource(R.id.iv_play, R.mipmap.ic_music_light_stop);
            }else {
                holder.setImageResource(R.id.iv_play, R.mipmap.ic_music_light_play);
            }
        }else {
            holder.setImageResource(R.id.iv_play, R.mipmap.ic_music_light_play);
        }
    }

    /**
     * Always redraws all rows, even when the index is unchanged.
     */
    public void setSe(int se) {
        this.se = se;
        notifyDataSetChanged();
    }

    public int getSe() {
        return se;
    }
}

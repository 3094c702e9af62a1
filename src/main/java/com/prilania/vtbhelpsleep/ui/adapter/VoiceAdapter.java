/*
 * Binds voice tracks to cards showing a title, a listen count and a rounded cover image loaded by
 * URL. The row at the selected index swaps its play button for the con_play container, and every
 * other row shows the play button.
 */
package com.prilania.vtbhelpsleep.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;

import java.util.List;

public class VoiceAdapter extends BaseRecylerAdapter<MusicMyEntity> {
    /**
     * -1 means no row is selected; any non-negative value is a row position.
     */
    private int se = -1;
    private Context context;
    public VoiceAdapter(Context context, List<MusicMyEntity> mDatas, int itemLayoutID) {
        super(context, mDatas, itemLayoutID);
        this.context = context;
    }

    @Override
    public void convert(@NonNull MyRecylerViewHolder holder, int position) {

        holder.setText(R.id.tv_name,mDatas.get(position).getChaper());
        // Listen-count label, e.g. a count of 300 renders as "300人听过".
        holder.setText(R.id.tv_red,mDatas.get(position).getRedCount()+"人听过");
        RoundedCorners roundedCorners = new RoundedCorners(15);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context,R.id.iv_bg,mDatas.get(position).getSmall(),requestOptions);

        // With no selection every row shows the play button. Once an index is set, only the
        // matching row hides it and shows con_play. Every path sets both views, so recycled rows
        // never keep a stale state.
        if (se==-1){
            holder.getImageView(R.id.iv_play).setVisibility(View.VISIBLE);
            holder.getView(R.id.con_play).setVisibility(View.GONE);
        }else {
            if (se==position){
                holder.getImageView(R.id.iv_play).setVisibility(View.GONE);
                holder.getView(R.id.con_play).setVisibility(View.VISIBLE);
            }else {
                holder.getImageView(R.id.iv_play).setVisibility(View.VISIBLE);
                holder.getView(R.id.con_play).setVisibility(View.GONE);
            }

        }

    }
    /**
     * Redraws every row even if the index did not change.
     */
    public void setSe(int se){
        this.se = se;
        notifyDataSetChanged();
    }
}

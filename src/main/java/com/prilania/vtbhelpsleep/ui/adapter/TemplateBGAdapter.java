/*
 * Grid of background templates. Each row loads a drawable resource through Glide with rounded
 * corners, and a check-mark view appears only on the row at the selected index.
 */
package com.prilania.vtbhelpsleep.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.entitys.TemplateBGEntity;

import java.util.List;

public class TemplateBGAdapter extends BaseRecylerAdapter<TemplateBGEntity> {
    private Context context;
    /**
     * Selected position; the default of 0 means the first template starts marked.
     */
    private int se = 0;

    public TemplateBGAdapter(Context context, List<TemplateBGEntity> mDatas, int itemLayoutID) {
        super(context, mDatas, itemLayoutID);
        this.context = context;
    }

    @Override
    public void convert(@NonNull MyRecylerViewHolder holder, int position) {
        // Corner radius is 15 pixels; DiskCacheStrategy.ALL keeps both the source and the
        // transformed bitmap on disk.
        RoundedCorners roundedCorners = new RoundedCorners(15);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners).diskCacheStrategy(DiskCacheStrategy.ALL);
        // getSeID() is passed as an Integer, so Glide treats it as a resource id rather than a
        // string path.
        Glide.with(context).load(Integer.valueOf(mDatas.get(position).getSeID())).apply(requestOptions).into(holder.getImageView(R.id.iv_bg));
        if (se==position){
            holder.getImageView(R.id.iv_se).setVisibility(View.VISIBLE);
        }else {
            // GONE removes the mark's space entirely; both branches are needed because row views
            // are recycled.
            holder.getImageView(R.id.iv_se).setVisibility(View.GONE);
        }
    }

    public void setSe(int se) {
        this.se = se;
        notifyDataSetChanged();
    }

    public int getSe() {
        return se;
    }
}

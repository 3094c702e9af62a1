/*
 * Binds audio entries to rows that show the name and a VIP badge for VIP items. The one row whose
 * position equals the selected index gets a highlighted background.
 */
package com.prilania.vtbhelpsleep.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.entitys.AudioEntity;

import java.util.List;

public class AudioAdapter extends BaseRecylerAdapter<AudioEntity> {
    /**
     * Selected row position; starting at 0 means the first row is highlighted before any selection
     * is made.
     */
    private int se = 0;
    private Context context;
    public AudioAdapter(Context context, List<AudioEntity> mDatas, int itemLayoutID) {
        super(context, mDatas, itemLayoutID);
        this.context = context;
    }

    @Override
    public void convert(@NonNull MyRecylerViewHolder holder, int position) {
        // Both branches set visibility because row views are recycled; INVISIBLE keeps the badge's
        // space in the layout.
        if (mDatas.get(position).isVip()){
            holder.getImageView(R.id.ivVip).setVisibility(View.VISIBLE);
        }else {
            holder.getImageView(R.id.ivVip).setVisibility(View.INVISIBLE);
        }
        holder.setText(R.id.tv_name,mDatas.get(position).getName());
        if (se==position){
            holder.getTextView(R.id.tv_name).setBackgroundResource(R.drawable.shape_bg_04);
        }else {
            holder.getTextView(R.id.tv_name).setBackgroundResource(R.drawable.shape_bg_03);
        }
    }
    /**
     * Skips the rebind when the index is unchanged; otherwise it redraws every row so the old
     * highlight is cleared.
     */
    public void setSe(int se){
        if (this.se == se){
            return;
        }
        this.se = se;
        notifyDataSetChanged();
    }
    public int getSe(){
        return se;
    }
}

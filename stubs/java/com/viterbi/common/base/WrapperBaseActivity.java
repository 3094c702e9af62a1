// Stand-in for the maker's framework (com.viterbi.common, not served by any registry): a screen with the view_toolbar bar.
package com.viterbi.common.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

/**
 * Drives the view_toolbar that the screen's layout includes: a back image on the left, a centred title,
 * and a right image and a right text, both hidden until shown, whose clicks go to onClickCallback.
 */
public abstract class WrapperBaseActivity<V extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<V, P> {

    protected void initToolBar(String title) {
        getTopicTitle().setText(title);
        getImageViewLeft().setOnClickListener(v -> finish());
    }

    public View getToolBar() {
        return (View) getImageViewLeft().getParent();
    }

    public void setToolBarBg(Drawable drawable) {
        getToolBar().setBackground(drawable);
    }

    public TextView getTopicTitle() {
        return findViewById(R.id.tv_title_center);
    }

    public ImageView getImageViewLeft() {
        return findViewById(R.id.iv_title_back);
    }

    public ImageView getRightImageRight() {
        return findViewById(R.id.iv_title_right);
    }

    public void showRightImage() {
        getRightImageRight().setVisibility(View.VISIBLE);
    }

    public void hideRightImage() {
        getRightImageRight().setVisibility(View.GONE);
    }

    public void setRightImageOnClickListener() {
        getRightImageRight().setOnClickListener(this);
    }

    public TextView getRightTitle() {
        return findViewById(R.id.tv_title_right);
    }

    public void showRightTitle() {
        getRightTitle().setVisibility(View.VISIBLE);
    }

    public void setRightTitleOnClickListener() {
        getRightTitle().setOnClickListener(this);
    }
}

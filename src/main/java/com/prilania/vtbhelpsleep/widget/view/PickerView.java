package com.prilania.vtbhelpsleep.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of texts drawn by the view itself: the selected text sits in the middle, its neighbours
 * above and below get smaller and fainter. Dragging scrolls the wheel (it wraps round at both ends);
 * on release it snaps to the text nearest the middle and reports it.
 */
public class PickerView extends View {
    /** Rows visible at once; the middle one is the selection. */
    private static final int SHOWN_ROWS = 5;
    /** Text size of the middle row, as a share of the row height. */
    private static final float TEXT_SCALE = 0.6f;

    private List<String> mDataList = new ArrayList<>();
    private int mCurrentSelected;
    /** How far (px) the texts are dragged away from their rest place. */
    private float mMoveLen;
    private float mLastY;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private onSelectListener mSelectListener;
    private ValueAnimator mSnapAnimator;

    public interface onSelectListener {
        void onSelect(String text);
    }

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> datas, int selected) {
        mDataList = new ArrayList<>(datas);
        mCurrentSelected = selected;
        mMoveLen = 0;
        invalidate();
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    /** The selected text. */
    public String getSe() {
        return mDataList.get(mCurrentSelected);
    }

    private float rowHeight() {
        return getHeight() / (float) SHOWN_ROWS;
    }

    private int index(int i) {
        int n = mDataList.size();
        return ((i % n) + n) % n;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float row = rowHeight();
        if (mDataList.isEmpty() || row <= 0) return;
        float centerY = getHeight() / 2f;
        int half = SHOWN_ROWS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            float y = centerY + i * row + mMoveLen;
            // 0 in the middle, 1 at the top or bottom edge
            float distance = Math.abs(y - centerY) / centerY;
            if (distance >= 1) continue;
            mPaint.setTextSize(row * TEXT_SCALE * (1 - 0.5f * distance));
            mPaint.setAlpha((int) (255 * (1 - 0.7f * distance)));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            canvas.drawText(mDataList.get(index(mCurrentSelected + i)), getWidth() / 2f,
                    y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDataList.isEmpty()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mSnapAnimator != null) mSnapAnimator.cancel();
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float row = rowHeight();
                if (row <= 0) return true;
                mMoveLen += event.getY() - mLastY;
                mLastY = event.getY();
                // Past half a row, the next text takes the middle: dragging down brings the
                // previous one, dragging up the following one.
                while (mMoveLen > row / 2) {
                    mMoveLen -= row;
                    mCurrentSelected = index(mCurrentSelected - 1);
                }
                while (mMoveLen < -row / 2) {
                    mMoveLen += row;
                    mCurrentSelected = index(mCurrentSelected + 1);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                snap();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** Reports the selection and slides the texts back to rest on it. */
    private void snap() {
        if (mSelectListener != null) mSelectListener.onSelect(getSe());
        mSnapAnimator = ValueAnimator.ofFloat(mMoveLen, 0);
        mSnapAnimator.setDuration(150);
        mSnapAnimator.addUpdateListener(animation -> {
            mMoveLen = (float) animation.getAnimatedValue();
            invalidate();
        });
        mSnapAnimator.start();
    }
}

/*
 * Concrete binding for activity_vip that maps 37 slots, the root at index 0 and 36 views with ids,
 * and passes them to the parent's fields. It has no includes, no observed fields and no variables,
 * so its bind cycle only moves one dirty bit. invalidateAll sets that bit and requests a rebind,
 * and executeBindings clears it without touching any view. hasPendingBindings reports true only
 * between an invalidation and the next executeBindings, apart from the all-ones initial value,
 * which the constructor replaces.
 */
package com.prilania.vtbhelpsleep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prilania.vtbhelpsleep.R;

public class ActivityVipBindingImpl extends ActivityVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings gets null for includes and only the id table
        // below decides the slots.
        sIncludes = null;
        // Slot numbers run from 1 to 36 in table order. Each must equal the bindings index cast
        // for that field in the private constructor; for example, R.id.clbottom at 36 becomes
        // clbottom.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView11, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvPayDetail, 3);
        sViewsWithIds.put(R.id.constraintLayout3, 4);
        sViewsWithIds.put(R.id.imageView12, 5);
        sViewsWithIds.put(R.id.ivHead, 6);
        sViewsWithIds.put(R.id.ivHeadVipTag, 7);
        sViewsWithIds.put(R.id.tvVipStatus, 8);
        sViewsWithIds.put(R.id.linearLayout2, 9);
        sViewsWithIds.put(R.id.constraintLayout, 10);
        sViewsWithIds.put(R.id.clVip1, 11);
        sViewsWithIds.put(R.id.llOne, 12);
        sViewsWithIds.put(R.id.clYongjiu, 13);
        sViewsWithIds.put(R.id.tvVipYongjiuTitle, 14);
        sViewsWithIds.put(R.id.tvYongjiuPrice, 15);
        sViewsWithIds.put(R.id.tvYongjiuOriginal, 16);
        sViewsWithIds.put(R.id.clYear, 17);
        sViewsWithIds.put(R.id.tvVipYearTitle, 18);
        sViewsWithIds.put(R.id.tvYearPrice, 19);
        sViewsWithIds.put(R.id.tvYearOriginal, 20);
        sViewsWithIds.put(R.id.llTwo, 21);
        sViewsWithIds.put(R.id.clJidu, 22);
        sViewsWithIds.put(R.id.tvVipJiduTitle, 23);
        sViewsWithIds.put(R.id.tvJiduPrice, 24);
        sViewsWithIds.put(R.id.tvJiduOriginal, 25);
        sViewsWithIds.put(R.id.clMonth, 26);
        sViewsWithIds.put(R.id.tvVipMonthTitle, 27);
        sViewsWithIds.put(R.id.tvMonthPrice, 28);
        sViewsWithIds.put(R.id.tvMonthOriginal, 29);
        sViewsWithIds.put(R.id.clzhifu, 30);
        // The id R.id.tv_1 feeds the field tv1; the two names differ only by the underscore.
        sViewsWithIds.put(R.id.tv_1, 31);
        sViewsWithIds.put(R.id.payll, 32);
        sViewsWithIds.put(R.id.tvAliPay, 33);
        sViewsWithIds.put(R.id.tvWxPay, 34);
        sViewsWithIds.put(R.id.textView, 35);
        sViewsWithIds.put(R.id.clbottom, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 37 is the slot count: index 0 for the root plus the 36 ids above. mapBindings fills the
     * array in one pass over root's tree.
     */
    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange handles
        // no case. Slots follow the parent constructor's parameter order, so bindings[22] comes
        // first and becomes clJidu.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the root, cast to ConstraintLayout. Its tag is cleared, and setRootTag then
        // stores this binding on root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the one bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child bindings, only this binding's own flags decide the result.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means every field change returns false and never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass. No view is written, so view content comes from the
        // layout or from callers using the fields directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

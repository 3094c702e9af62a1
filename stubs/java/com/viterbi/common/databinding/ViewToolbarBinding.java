// Stand-in for the maker's framework (com.viterbi.common, not served by any registry): the binding of view_toolbar.
package com.viterbi.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

/**
 * The toolbar layout has no variables, so binding only locates its views.
 */
public class ViewToolbarBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_title_back, 1);
        sViewsWithIds.put(R.id.tv_title_center, 2);
        sViewsWithIds.put(R.id.iv_title_right, 3);
        sViewsWithIds.put(R.id.tv_title_right, 4);
    }

    @NonNull
    public final ImageView ivTitleBack;
    @NonNull
    public final TextView tvTitleCenter;
    @NonNull
    public final ImageView ivTitleRight;
    @NonNull
    public final TextView tvTitleRight;

    public ViewToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ViewToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ivTitleBack = (ImageView) bindings[1];
        tvTitleCenter = (TextView) bindings[2];
        ivTitleRight = (ImageView) bindings[3];
        tvTitleRight = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    /**
     * Empty in this stub, unlike a binding that data binding generates, which marks itself dirty
     * here and schedules a rebind; hasPendingBindings below likewise always gives false instead of
     * reporting that flag.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

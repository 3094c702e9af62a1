// Stand-in for the maker's framework (com.viterbi.common, not served by any registry): its data binding mapper.
package com.viterbi.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.ViewToolbarBinding;

/** Knows the one binding layout of this module, view_toolbar. */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TOOLBAR_TAG = "layout/view_toolbar_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.view_toolbar) {
            if (TOOLBAR_TAG.equals(view.getTag())) {
                return new ViewToolbarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TOOLBAR_TAG.equals(tag) ? R.layout.view_toolbar : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Gives null for every id, whereas a generated mapper looks the name up in its table of
        // binding ids.
        return null;
    }
}

/*
 * Declares typed fields for the views of fra_wooden_fish, plus one bindable click listener that
 * the concrete subclass applies to several of those views. The factories inflate or bind through
 * ViewDataBinding keyed by R.layout.fra_wooden_fish, and the subclass fills the fields through the
 * protected constructor. setOnClickListener is left abstract here; the subclass stores the
 * listener and schedules a rebind that pushes it onto the views.
 */
package com.prilania.vtbhelpsleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.widget.view.StatusBarView;
import com.prilania.vtbhelpsleep.R;

public abstract class FraWoodenFishBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vvv;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraWoodenFishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView iv01, ImageView iv02, ImageView ivSet,
      StatusBarView statusBarView2, TextView tvTitle, View vvv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.ivSet = ivSet;
    this.statusBarView2 = statusBarView2;
    this.tvTitle = tvTitle;
    this.vvv = vvv;
  }

  /**
   * Abstract so the subclass can mark the listener dirty and request a rebind; the listener
   * reaches the views in the next binding pass, not during this call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraWoodenFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraWoodenFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraWoodenFishBinding>inflateInternal(inflater, R.layout.fra_wooden_fish, root, attachToRoot, component);
  }

  @NonNull
  public static FraWoodenFishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraWoodenFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraWoodenFishBinding>inflateInternal(inflater, R.layout.fra_wooden_fish, null, false, component);
  }

  public static FraWoodenFishBinding bind(@NonNull View view) {
    // view must be the root of an inflated fra_wooden_fish tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraWoodenFishBinding bind(@NonNull View view, @Nullable Object component) {
    return (FraWoodenFishBinding)bind(component, view, R.layout.fra_wooden_fish);
  }
}

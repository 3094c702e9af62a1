/*
 * Holds typed final references to the views of the activity_wooden_fish layout, plus one bindable
 * variable, a View.OnClickListener. Instances come from the inflate overloads, which end in
 * ViewDataBinding.inflateInternal with R.layout.activity_wooden_fish, or from bind on a view
 * already inflated from that layout. The listener setter is abstract, so the subclass behind an
 * instance decides how the value is stored and applied to views. getOnClickListener reads the
 * protected field directly.
 */
package com.prilania.vtbhelpsleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.widget.view.StatusBarView;
import com.prilania.vtbhelpsleep.R;

public abstract class ActivityWoodenFishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv01;

  @NonNull
  public final ImageView iv02;

  @NonNull
  public final ImageView ivSet;

  /**
   * statusBarView2 is a StatusBarView, while vvv is a plain View, so only View methods are
   * available on vvv.
   */
  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vvv;

  /**
   * Backing field for the layout's click-listener variable; it is null until something assigns it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityWoodenFishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv01, ImageView iv02, ImageView ivSet, StatusBarView statusBarView2, TextView tvBack,
      TextView tvTitle, View vvv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.ivSet = ivSet;
    this.statusBarView2 = statusBarView2;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
    this.vvv = vvv;
  }

  /**
   * Abstract: whether the value lands in mOnClickListener and triggers a rebind depends on the
   * implementing subclass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns the field as it stands, possibly null, without running any pending bindings first.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot true the new root is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityWoodenFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWoodenFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWoodenFishBinding>inflateInternal(inflater, R.layout.activity_wooden_fish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWoodenFishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWoodenFishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWoodenFishBinding>inflateInternal(inflater, R.layout.activity_wooden_fish, null, false, component);
  }

  /**
   * Uses the default component. The base bind looks up the binding for
   * R.layout.activity_wooden_fish on the view, and the cast assumes the result is of this type.
   */
  public static ActivityWoodenFishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWoodenFishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWoodenFishBinding)bind(component, view, R.layout.activity_wooden_fish);
  }
}

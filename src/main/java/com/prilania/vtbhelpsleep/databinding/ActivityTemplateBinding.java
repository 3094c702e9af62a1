/*
 * Gives typed, final references to the views of the activity_template layout, including a nested
 * ViewToolbarBinding for its included toolbar and two PickerView fields. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with R.layout.activity_template; they
 * differ only in the parent, attach flag and binding component they pass. The bind overloads wrap
 * a view that was already inflated. The class is abstract: a subclass such as
 * ActivityTemplateBindingImpl finds the views and passes them into the protected constructor,
 * which sets every field once.
 */
package com.prilania.vtbhelpsleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.ViewToolbarBinding;
import com.prilania.vtbhelpsleep.R;
import com.prilania.vtbhelpsleep.widget.view.PickerView;

public abstract class ActivityTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conTime;

  @NonNull
  public final ImageView imageView7;

  /**
   * include2 holds the binding of the included toolbar layout, not a view, so that layout's views
   * are reached through include2 rather than directly through this class.
   */
  @NonNull
  public final ViewToolbarBinding include2;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgSe;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShock;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView minuteTv;

  @NonNull
  public final PickerView pvMinute;

  @NonNull
  public final PickerView pvSecond;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeName;

  /**
   * The parameter order must match the subclass's super call exactly, because the subclass passes
   * views by position from its bindings array. _localFieldCount is the number of observed local
   * fields the base class tracks, which is 1 in ActivityTemplateBindingImpl, for include2.
   */
  protected ActivityTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conTime, ImageView imageView7, ViewToolbarBinding include2, ImageView ivBg,
      ImageView ivBgSe, ImageView ivPlay, ImageView ivShock, LinearLayout llTime,
      TextView minuteTv, PickerView pvMinute, PickerView pvSecond, TextView secondTv,
      TextView textView7, TextView textView8, TextView tvTime, TextView tvTimeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conTime = conTime;
    this.imageView7 = imageView7;
    this.include2 = include2;
    this.ivBg = ivBg;
    this.ivBgSe = ivBgSe;
    this.ivPlay = ivPlay;
    this.ivShock = ivShock;
    this.llTime = llTime;
    this.minuteTv = minuteTv;
    this.pvMinute = pvMinute;
    this.pvSecond = pvSecond;
    this.secondTv = secondTv;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvTime = tvTime;
    this.tvTimeName = tvTimeName;
  }

  /**
   * Uses the default binding component from DataBindingUtil. With attachToRoot true the inflated
   * root is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplateBinding>inflateInternal(inflater, R.layout.activity_template, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, as the two-argument overload below shows by passing
   * null and false.
   */
  @NonNull
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTemplateBinding>inflateInternal(inflater, R.layout.activity_template, null, false, component);
  }

  /**
   * The base bind looks up the binding for R.layout.activity_template on the given view, and the
   * cast assumes the result is of this type.
   */
  public static ActivityTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTemplateBinding)bind(component, view, R.layout.activity_template);
  }
}

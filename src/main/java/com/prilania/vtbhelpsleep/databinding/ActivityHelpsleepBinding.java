package com.prilania.vtbhelpsleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.databinding.ViewToolbarBinding;
import com.prilania.vtbhelpsleep.R;

public abstract class ActivityHelpsleepBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlay;

  protected ActivityHelpsleepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, ImageView ivBg, ImageView ivTitle, FrameLayout layoutAd,
      RecyclerView recycler, TextView tvCount, TextView tvName, TextView tvPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivBg = ivBg;
    this.ivTitle = ivTitle;
    this.layoutAd = layoutAd;
    this.recycler = recycler;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPlay = tvPlay;
  }

  @NonNull
  public static ActivityHelpsleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_helpsleep, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHelpsleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpsleepBinding>inflateInternal(inflater, R.layout.activity_helpsleep, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpsleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_helpsleep, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHelpsleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpsleepBinding>inflateInternal(inflater, R.layout.activity_helpsleep, null, false, component);
  }

  public static ActivityHelpsleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityHelpsleepBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHelpsleepBinding)bind(component, view, R.layout.activity_helpsleep);
  }
}

/*
 * Keeps the included toolbar's binding and the content WebView of activity_pay_notice, with static
 * factories to create the binding. Overloads without a component use DataBindingUtil's default
 * one; inflate builds R.layout.activity_pay_notice, while bind wraps a view already inflated.
 * ActivityPayNoticeBindingImpl passes both references in.
 */
package com.prilania.vtbhelpsleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.ViewToolbarBinding;
import com.prilania.vtbhelpsleep.R;

/**
 * Binding for activity_pay_notice: the included toolbar and the WebView that shows the notice.
 */
public abstract class ActivityPayNoticeBinding extends ViewDataBinding {
  /**
   * A binding object for the toolbar layout, not a View; its own views are reached through it.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final WebView wvContent;

  /**
   * Both references are final and set only here.
   */
  protected ActivityPayNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding include, WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.wvContent = wvContent;
  }

  @NonNull
  public static ActivityPayNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<ActivityPayNoticeBinding>inflateInternal(inflater, R.layout.activity_pay_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the caller must attach the returned root view.
    return ViewDataBinding.<ActivityPayNoticeBinding>inflateInternal(inflater, R.layout.activity_pay_notice, null, false, component);
  }

  public static ActivityPayNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_pay_notice layout; the result is cast to this type.
    return (ActivityPayNoticeBinding)bind(component, view, R.layout.activity_pay_notice);
  }
}

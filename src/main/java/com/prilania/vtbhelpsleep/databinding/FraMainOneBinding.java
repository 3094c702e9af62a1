/*
 * Gives typed access to the views of the fra_main_one layout, either by inflating that layout or
 * by wrapping a view tree already inflated from it. Every static factory ends in a ViewDataBinding
 * helper keyed by R.layout.fra_main_one, which builds the concrete subclass for that layout, and
 * that subclass fills the final view fields through the protected constructor. The overloads
 * without a component pass DataBindingUtil's default component, and the deprecated ones take a
 * component explicitly.
 */
package com.prilania.vtbhelpsleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.widget.view.StatusBarView;
import com.prilania.vtbhelpsleep.R;

public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conFour;

  @NonNull
  public final ConstraintLayout conOne;

  @NonNull
  public final ConstraintLayout conThree;

  @NonNull
  public final ConstraintLayout conTwo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final View view;

  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conFour, ConstraintLayout conOne, ConstraintLayout conThree,
      ConstraintLayout conTwo, ImageView imageView, ImageView imageView2, FrameLayout layoutAd,
      LinearLayout linearLayout2, LinearLayout linearLayout3, StatusBarView statusBarView,
      TextView textView10, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView tvNight, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conFour = conFour;
    this.conOne = conOne;
    this.conThree = conThree;
    this.conTwo = conTwo;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.layoutAd = layoutAd;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.statusBarView = statusBarView;
    this.textView10 = textView10;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvNight = tvNight;
    this.view = view;
  }

  /**
   * Inflates fra_main_one under root; with attachToRoot false, root still supplies layout
   * parameters but the new view is not added to it.
   */
  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step, and getRoot() on the result is the inflated layout
    // root even when that root was attached to the parent.
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to apply to until
   * the caller adds getRoot() somewhere.
   */
  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from fra_main_one, or the layout lookup cannot match
   * it.
   */
  public static FraMainOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects the subclass built for this layout.
    return (FraMainOneBinding)bind(component, view, R.layout.fra_main_one);
  }
}

/*
 * Holds the typed views of activity_wooden_fish_set and the static factories that create or attach
 * the binding. Every inflate and bind overload leads to ViewDataBinding with the same layout id;
 * the variants without a component use DataBindingUtil's default one. The concrete subclass fills
 * the final view fields through the protected constructor. It also implements setOnClickListener,
 * which stores the listener in mOnClickListener for getOnClickListener to return.
 */
package com.prilania.vtbhelpsleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.databinding.ViewToolbarBinding;
import com.prilania.vtbhelpsleep.R;

/**
 * Binding for activity_wooden_fish_set, with one variable: a click listener for the mode,
 * stop-mode and time views.
 */
public abstract class ActivityWoodenFishSetBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etText;

  /**
   * Not a view but the binding of the included toolbar layout; the subclass treats it as its one
   * observed field and rebinds it in the same pass as this binding.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SeekBar sb01;

  @NonNull
  public final SeekBar sb02;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tv06;

  @NonNull
  public final TextView tvSb01;

  @NonNull
  public final TextView tvSb02;

  @NonNull
  public final TextView tvTime;

  /**
   * Stays null until a listener is set; the subclass setter writes it before scheduling a rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive already cast from the subclass's slot array; _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected ActivityWoodenFishSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNumber, EditText etText, ViewToolbarBinding include, LinearLayout linearLayout4,
      RecyclerView recycler, SeekBar sb01, SeekBar sb02, TextView tv01, TextView tv02,
      TextView tv04, TextView tv05, TextView tv06, TextView tvSb01, TextView tvSb02,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNumber = etNumber;
    this.etText = etText;
    this.include = include;
    this.linearLayout4 = linearLayout4;
    this.recycler = recycler;
    this.sb01 = sb01;
    this.sb02 = sb02;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tv06 = tv06;
    this.tvSb01 = tvSb01;
    this.tvSb02 = tvSb02;
    this.tvTime = tvTime;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityWoodenFishSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWoodenFishSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWoodenFishSetBinding>inflateInternal(inflater, R.layout.activity_wooden_fish_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWoodenFishSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWoodenFishSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes with no container to resolve against, and
    // nothing is attached.
    return ViewDataBinding.<ActivityWoodenFishSetBinding>inflateInternal(inflater, R.layout.activity_wooden_fish_set, null, false, component);
  }

  public static ActivityWoodenFishSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWoodenFishSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on the view coming from
    // activity_wooden_fish_set.
    return (ActivityWoodenFishSetBinding)bind(component, view, R.layout.activity_wooden_fish_set);
  }
}

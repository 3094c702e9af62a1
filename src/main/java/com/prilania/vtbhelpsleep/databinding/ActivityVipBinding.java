/*
 * Holds typed final references to the views of the activity_vip layout, with no bound variables
 * and no included layouts. Callers get an instance from the inflate overloads, which end in
 * ViewDataBinding.inflateInternal with R.layout.activity_vip, or from bind on a view already
 * inflated from that layout. A subclass such as ActivityVipBindingImpl finds the views and passes
 * them into the protected constructor, after which the fields never change. Several names pair up
 * by suffix: each of clYongjiu, clYear, clJidu and clMonth has a title, a price and an original
 * TextView alongside it.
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

import com.prilania.vtbhelpsleep.R;

public abstract class ActivityVipBinding extends ViewDataBinding {
  /**
   * clJidu, clMonth, clYear and clYongjiu are the four ConstraintLayout blocks whose title, price
   * and original TextViews are declared further down under matching names.
   */
  @NonNull
  public final ConstraintLayout clJidu;

  @NonNull
  public final ConstraintLayout clMonth;

  @NonNull
  public final ConstraintLayout clVip1;

  @NonNull
  public final ConstraintLayout clYear;

  @NonNull
  public final ConstraintLayout clYongjiu;

  @NonNull
  public final ConstraintLayout clbottom;

  @NonNull
  public final ConstraintLayout clzhifu;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHeadVipTag;

  /**
   * Despite its name, linearLayout2 is a ConstraintLayout. Treat it as one, as the cast in
   * ActivityVipBindingImpl does.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  /**
   * llOne and llTwo are LinearLayouts. In the Impl's id table, llOne comes just before clYongjiu
   * and clYear, and llTwo comes just before clJidu and clMonth.
   */
  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LinearLayout payll;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tv1;

  /**
   * tvAliPay and tvWxPay are LinearLayouts despite the tv prefix, so they offer no setText. In the
   * Impl's id table, payll is listed just before them.
   */
  @NonNull
  public final LinearLayout tvAliPay;

  @NonNull
  public final TextView tvJiduOriginal;

  @NonNull
  public final TextView tvJiduPrice;

  @NonNull
  public final TextView tvMonthOriginal;

  @NonNull
  public final TextView tvMonthPrice;

  @NonNull
  public final TextView tvPayDetail;

  @NonNull
  public final TextView tvVipJiduTitle;

  @NonNull
  public final TextView tvVipMonthTitle;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final TextView tvVipYearTitle;

  @NonNull
  public final TextView tvVipYongjiuTitle;

  @NonNull
  public final LinearLayout tvWxPay;

  @NonNull
  public final TextView tvYearOriginal;

  @NonNull
  public final TextView tvYearPrice;

  @NonNull
  public final TextView tvYongjiuOriginal;

  @NonNull
  public final TextView tvYongjiuPrice;

  /**
   * Parameters follow the fields' sorted name order, and the subclass passes its slots in exactly
   * this order. Adding a view therefore means changing both this signature and the Impl's super
   * call. _localFieldCount is 0 from ActivityVipBindingImpl because nothing is observed.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clJidu, ConstraintLayout clMonth, ConstraintLayout clVip1,
      ConstraintLayout clYear, ConstraintLayout clYongjiu, ConstraintLayout clbottom,
      ConstraintLayout clzhifu, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout3, ImageView imageView11, ImageView imageView12,
      ImageView ivBack, ImageView ivHead, ImageView ivHeadVipTag,
      ConstraintLayout linearLayout2, LinearLayout llOne, LinearLayout llTwo, LinearLayout payll,
      TextView textView, TextView tv1, LinearLayout tvAliPay, TextView tvJiduOriginal,
      TextView tvJiduPrice, TextView tvMonthOriginal, TextView tvMonthPrice, TextView tvPayDetail,
      TextView tvVipJiduTitle, TextView tvVipMonthTitle, TextView tvVipStatus,
      TextView tvVipYearTitle, TextView tvVipYongjiuTitle, LinearLayout tvWxPay,
      TextView tvYearOriginal, TextView tvYearPrice, TextView tvYongjiuOriginal,
      TextView tvYongjiuPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clJidu = clJidu;
    this.clMonth = clMonth;
    this.clVip1 = clVip1;
    this.clYear = clYear;
    this.clYongjiu = clYongjiu;
    this.clbottom = clbottom;
    this.clzhifu = clzhifu;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivHeadVipTag = ivHeadVipTag;
    this.linearLayout2 = linearLayout2;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.payll = payll;
    this.textView = textView;
    this.tv1 = tv1;
    this.tvAliPay = tvAliPay;
    this.tvJiduOriginal = tvJiduOriginal;
    this.tvJiduPrice = tvJiduPrice;
    this.tvMonthOriginal = tvMonthOriginal;
    this.tvMonthPrice = tvMonthPrice;
    this.tvPayDetail = tvPayDetail;
    this.tvVipJiduTitle = tvVipJiduTitle;
    this.tvVipMonthTitle = tvVipMonthTitle;
    this.tvVipStatus = tvVipStatus;
    this.tvVipYearTitle = tvVipYearTitle;
    this.tvVipYongjiuTitle = tvVipYongjiuTitle;
    this.tvWxPay = tvWxPay;
    this.tvYearOriginal = tvYearOriginal;
    this.tvYearPrice = tvYearPrice;
    this.tvYongjiuOriginal = tvYongjiuOriginal;
    this.tvYongjiuPrice = tvYongjiuPrice;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters. The default binding component is used.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends either here or in the two-argument form below, and both name
    // R.layout.activity_vip.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and false, which is what the overload below does.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  /**
   * The base bind looks up the binding for R.layout.activity_vip on the given view, and the cast
   * assumes the result is of this type.
   */
  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}

/*
 * Gives typed access to the single RecyclerView in fra_voice, creating the binding by inflating
 * the layout or by binding a tree already inflated from it. The static factories route to
 * ViewDataBinding with R.layout.fra_voice, and the subclass registered for that layout passes the
 * found RecyclerView to the protected constructor.
 */
package com.prilania.vtbhelpsleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilania.vtbhelpsleep.R;

public abstract class FraVoiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * Stores the RecyclerView handed over by the subclass, while the superclass keeps the root and
   * the observed-field count.
   */
  protected FraVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FraVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraVoiceBinding>inflateInternal(inflater, R.layout.fra_voice, root, attachToRoot, component);
  }

  @NonNull
  public static FraVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches getRoot() later.
    return ViewDataBinding.<FraVoiceBinding>inflateInternal(inflater, R.layout.fra_voice, null, false, component);
  }

  public static FraVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type because the layout id decides which subclass gets built.
    return (FraVoiceBinding)bind(component, view, R.layout.fra_voice);
  }
}

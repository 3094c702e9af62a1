/*
 * Binds the item_voice layout. inflate builds the view tree and attaches it to the parent only if
 * asked, then bind looks up eight views by id in a fixed order: a nested ConstraintLayout, three
 * image views and four text views. The first lookup that returns null stops the search and raises
 * a NullPointerException with that view's resource name. Otherwise all eight views and the root
 * are stored in final fields, so a holder never has a null view.
 */
package com.prilania.vtbhelpsleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prilania.vtbhelpsleep.R;

public final class ItemVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested container, separate from rootView, and is found by id like the other views.
   */
  @NonNull
  public final ConstraintLayout conPlay;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRed;

  private ItemVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conPlay, @NonNull ImageView imageView11,
      @NonNull ImageView imageView12, @NonNull ImageView ivBg, @NonNull ImageView ivPlay,
      @NonNull TextView textView9, @NonNull TextView tvName, @NonNull TextView tvRed) {
    this.rootView = rootView;
    this.conPlay = conPlay;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.ivBg = ivBg;
    this.ivPlay = ivPlay;
    this.textView9 = textView9;
    this.tvName = tvName;
    this.tvRed = tvRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root correct layout params without adding
    // it, so the flag below alone decides whether it is attached.
    View root = inflater.inflate(R.layout.item_voice, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order; if several views are missing, only the first one reached is
    // reported.
    missingId: {
      id = R.id.con_play;
      // findViewById searches rootView and its descendants, so con_play may sit at any depth.
      ConstraintLayout conPlay = rootView.findViewById(id);
      if (conPlay == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView tvRed = rootView.findViewById(id);
      if (tvRed == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ItemVoiceBinding((ConstraintLayout) rootView, conPlay, imageView11, imageView12,
          ivBg, ivPlay, textView9, tvName, tvRed);
    }
    // id still holds the failed lookup here, because each step assigns id before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

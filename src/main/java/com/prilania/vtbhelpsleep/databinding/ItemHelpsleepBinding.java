/*
 * Binds the item_helpsleep row with view binding, finding imageView3, iv_title, tv_count and
 * tv_name under a ConstraintLayout root. Both inflate overloads end in bind, which checks the
 * views in a fixed order, stops at the first one absent and throws with that view's resource name.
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

public final class ItemHelpsleepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  private ItemHelpsleepBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView3,
      @NonNull ImageView ivTitle, @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.ivTitle = ivTitle;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpsleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row's root layout parameters have no container until the row is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpsleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand after inflation so that the binding wraps the row, not the parent;
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_helpsleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpsleepBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order decides which id gets reported: if imageView3 and tv_name are both absent,
      // the message names imageView3.
      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, and the root must be a ConstraintLayout or the
      // cast throws.
      return new ItemHelpsleepBinding((ConstraintLayout) rootView, imageView3, ivTitle, tvCount,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a LinearLayout-rooted item layout that holds one required ImageView, itemImgFrame. Either
 * inflate overload inflates the layout and hands its root to bind. bind resolves the image view
 * and builds the binding, or throws naming the missing id.
 */
package com.evtezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.R;

public final class ItemFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImgFrame;

  private ItemFrameBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImgFrame) {
    this.rootView = rootView;
    this.itemImgFrame = itemImgFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the item's root; attaching to the parent is
    // done by hand below.
    View root = inflater.inflate(R.layout.item_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrameBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the code after the block knows which view was missing.
    missingId: {
      id = R.id.item_img_frame;
      ImageView itemImgFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemImgFrame == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new ItemFrameBinding((LinearLayout) rootView, itemImgFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the daily image layout: its LinearLayout root and the ImageSlider inside
 * it. Both inflate overloads hand the new view tree to bind, which looks up the slider and either
 * builds a binding or throws. A binding returned by any of the three factories therefore always
 * holds a non-null slider.
 */
package com.evtezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.evtezo.R;

/**
 * A view binding class for the layout file {@code activity_daily_image.xml}.
 */
public final class ActivityDailyImageBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; it is the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageSlider imageSlider;

  /**
   * Private, so bind is the only path to an instance and every instance has already passed the
   * slider null check.
   */
  private ActivityDailyImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageSlider imageSlider) {
    this.rootView = rootView;
    this.imageSlider = imageSlider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, while
    // attaching is forced off and done below. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_daily_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyImageBinding bind(@NonNull View rootView) {
    // Look up each required child; break out to report the first missing one.
    int id;
    missingId: {
      id = R.id.image_slider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        // The break leaves id set to the slider's ID, which the code after the block turns into a
        // resource name.
        break missingId;
      }

      // rootView must be the layout's LinearLayout root, or this cast throws ClassCastException.
      return new ActivityDailyImageBinding((LinearLayout) rootView, imageSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the zoom image layout: a LinearLayout root containing a single ImageView.
 * The inflate overloads build the view tree and delegate to bind. bind either wraps the root and
 * the image or throws a NullPointerException that names the missing zoomImage ID.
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

/**
 * A view binding class for the layout file {@code activity_zoom_image.xml}.
 */
public final class ActivityZoomImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and non-null in any binding that exists, because bind refuses to construct one without
   * it.
   */
  @NonNull
  public final ImageView zoomImage;

  private ActivityZoomImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView zoomImage) {
    this.rootView = rootView;
    this.zoomImage = zoomImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching can be controlled below. Passing the parent
    // still lets the inflater give the root that parent's layout parameters.
    View root = inflater.inflate(R.layout.activity_zoom_image, parent, false);
    // A true flag with a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoomImageBinding bind(@NonNull View rootView) {
    // Look up each required child; break out to report the first missing one.
    int id;
    missingId: {
      id = R.id.zoomImage;
      ImageView zoomImage = ViewBindings.findChildViewById(rootView, id);
      if (zoomImage == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ActivityZoomImageBinding((LinearLayout) rootView, zoomImage);
    }
    // Turns the numeric ID into its resource name so the exception message identifies the view
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the gallery layout: a LinearLayout root holding an AdView and a
 * StaggeredGridView from the com.etsy grid library. The inflate overloads build the tree and call
 * bind. bind checks the ad view first and then the grid. It builds a binding only when both exist,
 * and otherwise throws a NullPointerException naming the first missing ID.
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

import com.etsy.android.grid.StaggeredGridView;
import com.google.android.gms.ads.AdView;
import com.evtezo.R;

/**
 * A view binding class for the layout file {@code imagetag_activity_gallery.xml}.
 */
public final class ImagetagActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adViewGallery;

  /**
   * Must be a StaggeredGridView in the layout. A view with this ID but another class causes a
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final StaggeredGridView gridView;

  private ImagetagActivityGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull AdView adViewGallery, @NonNull StaggeredGridView gridView) {
    this.rootView = rootView;
    this.adViewGallery = adViewGallery;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagetagActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagetagActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using the parent only for layout parameters. Attaching happens below, so
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.imagetag_activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagetagActivityGalleryBinding bind(@NonNull View rootView) {
    // Look up each required child; break out to report the first missing one.
    int id;
    // The failing lookup leaves its ID in id. If both views are absent, the message names
    // adViewGallery because it is checked first and the grid is never searched.
    missingId: {
      id = R.id.adViewGallery;
      AdView adViewGallery = ViewBindings.findChildViewById(rootView, id);
      if (adViewGallery == null) {
        break missingId;
      }

      id = R.id.grid_view;
      StaggeredGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ImagetagActivityGalleryBinding((LinearLayout) rootView, adViewGallery, gridView);
    }
    // Reached only by a break; a complete match returns from inside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a FrameLayout-rooted list-item layout to typed fields: a progress bar and a dynamic-height
 * image view, with the root itself exposed as panelContent. Both inflate overloads build the
 * layout and pass its root to bind. bind looks up each required child in turn and either returns
 * the binding or throws, naming the first missing id.
 */
package com.evtezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.etsy.android.grid.util.DynamicHeightImageView;
import com.evtezo.R;

public final class ImagetagListitemGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar frameProgress;

  @NonNull
  public final DynamicHeightImageView imgView;

  @NonNull
  public final FrameLayout panelContent;

  private ImagetagListitemGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar frameProgress, @NonNull DynamicHeightImageView imgView,
      @NonNull FrameLayout panelContent) {
    this.rootView = rootView;
    this.frameProgress = frameProgress;
    this.imgView = imgView;
    this.panelContent = panelContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagetagListitemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagetagListitemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true and adds the view
    // afterwards, so bind always gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.imagetag_listitem_gallery, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent, addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagetagListitemGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // resource, so a single error path after the block can report it.
    missingId: {
      id = R.id.frame_progress;
      ProgressBar frameProgress = ViewBindings.findChildViewById(rootView, id);
      if (frameProgress == null) {
        break missingId;
      }

      id = R.id.imgView;
      DynamicHeightImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // panelContent is the root view itself, so it and getRoot return the same FrameLayout.
      FrameLayout panelContent = (FrameLayout) rootView;

      return new ImagetagListitemGalleryBinding((FrameLayout) rootView, frameProgress, imgView,
          panelContent);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

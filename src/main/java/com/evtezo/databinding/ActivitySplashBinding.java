/*
 * Gives typed access to the splash layout, whose root is a FrameLayout holding a ProgressBar and
 * an ImageView. Both inflate overloads build the tree and call bind. bind checks the progress bar
 * first and then the icon. It returns a binding only if both are present and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.evtezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.R;

/**
 * A view binding class for the layout file {@code activity_splash.xml}.
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout, so getRoot returns that type rather than a LinearLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressSplash;

  /**
   * The same ID is also looked up by the menu screen binding. Each binding searches only under its
   * own root, so the two do not interfere.
   */
  @NonNull
  public final ImageView splashIcon;

  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressSplash, @NonNull ImageView splashIcon) {
    this.rootView = rootView;
    this.progressSplash = progressSplash;
    this.splashIcon = splashIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The code below attaches the root itself, and
    // needs a non-null parent when asked to.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Look up each required child; break out to report the first missing one.
    int id;
    // id is updated before each search, so a break carries the failing ID. If both views are
    // missing, progress_splash is reported because it is checked first.
    missingId: {
      id = R.id.progress_splash;
      ProgressBar progressSplash = ViewBindings.findChildViewById(rootView, id);
      if (progressSplash == null) {
        break missingId;
      }

      id = R.id.splashIcon;
      ImageView splashIcon = ViewBindings.findChildViewById(rootView, id);
      if (splashIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ActivitySplashBinding((FrameLayout) rootView, progressSplash, splashIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the menu screen layout: a LinearLayout root and six children. These are a
 * Typewriter, an inner LinearLayout, three CardViews and an ImageView. The inflate overloads
 * produce the view tree and delegate to bind. bind resolves the children one by one in a fixed
 * order and returns a binding only when all six exist. Otherwise it reports the first missing ID
 * through a NullPointerException.
 */
package com.evtezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtezo.R;
import com.evtezo.util.Typewriter;

/**
 * A view binding class for the layout file {@code activity_menu_screen.xml}.
 */
public final class ActivityMenuScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a Typewriter in the layout. A view with this ID but another class fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final Typewriter appNameText;

  @NonNull
  public final LinearLayout menuActionLayout;

  @NonNull
  public final CardView menuDailyQuotes;

  @NonNull
  public final CardView menuGreetingImages;

  @NonNull
  public final CardView menuPhotoFrame;

  @NonNull
  public final ImageView splashIcon;

  /**
   * Private constructor. Only bind calls it, after every argument has been checked for null.
   */
  private ActivityMenuScreenBinding(@NonNull LinearLayout rootView,
      @NonNull Typewriter appNameText, @NonNull LinearLayout menuActionLayout,
      @NonNull CardView menuDailyQuotes, @NonNull CardView menuGreetingImages,
      @NonNull CardView menuPhotoFrame, @NonNull ImageView splashIcon) {
    this.rootView = rootView;
    this.appNameText = appNameText;
    this.menuActionLayout = menuActionLayout;
    this.menuDailyQuotes = menuDailyQuotes;
    this.menuGreetingImages = menuGreetingImages;
    this.menuPhotoFrame = menuPhotoFrame;
    this.splashIcon = splashIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters. Attaching is left to the
    // explicit addView below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_menu_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuScreenBinding bind(@NonNull View rootView) {
    // Look up each required child; break out to report the first missing one.
    int id;
    // The ID being searched is stored before each lookup, so breaking out of this block leaves id
    // pointing at the missing view. Lookups stop at the first absence. If menu_daily_quotes and
    // splashIcon were both absent, only menu_daily_quotes would be named.
    missingId: {
      id = R.id.app_name_text;
      Typewriter appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.menu_action_layout;
      LinearLayout menuActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuActionLayout == null) {
        break missingId;
      }

      id = R.id.menu_daily_quotes;
      CardView menuDailyQuotes = ViewBindings.findChildViewById(rootView, id);
      if (menuDailyQuotes == null) {
        break missingId;
      }

      id = R.id.menu_greeting_images;
      CardView menuGreetingImages = ViewBindings.findChildViewById(rootView, id);
      if (menuGreetingImages == null) {
        break missingId;
      }

      id = R.id.menu_photo_frame;
      CardView menuPhotoFrame = ViewBindings.findChildViewById(rootView, id);
      if (menuPhotoFrame == null) {
        break missingId;
      }

      id = R.id.splashIcon;
      ImageView splashIcon = ViewBindings.findChildViewById(rootView, id);
      if (splashIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityMenuScreenBinding((LinearLayout) rootView, appNameText, menuActionLayout,
          menuDailyQuotes, menuGreetingImages, menuPhotoFrame, splashIcon);
    }
    // Runs only after a break; a full match has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

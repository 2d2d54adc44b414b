/*
 * Gives typed access to the main layout: a LinearLayout root plus twelve child views. These are an
 * AdView, five TextViews, two ImageViews, three RelativeLayouts and a RecyclerView. The two
 * inflate overloads create the view tree and pass it to bind. bind looks up every child by ID in a
 * fixed order and builds the binding only if all twelve are found. Otherwise it throws a
 * NullPointerException naming the first ID that was missing, so a caller never receives a binding
 * with a null field.
 */
package com.evtezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.evtezo.R;

/**
 * A view binding class for the layout file {@code activity_main.xml}.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and assigned once by the constructor, from views that bind has
   * already checked for null.
   */
  @NonNull
  public final AdView adViewMainActivity;

  @NonNull
  public final TextView addtext;

  @NonNull
  public final ImageView imageeffect;

  @NonNull
  public final RelativeLayout ivrotate;

  @NonNull
  public final ImageView mainfram;

  @NonNull
  public final TextView menuAddText;

  @NonNull
  public final TextView menuChangeColor;

  @NonNull
  public final TextView menuChangeImage;

  @NonNull
  public final TextView menuGreetingPhotos;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlmain1;

  @NonNull
  public final RelativeLayout rlsave;

  /**
   * Private, so instances come only from bind, which passes views in the same order as the fields
   * are declared.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull AdView adViewMainActivity,
      @NonNull TextView addtext, @NonNull ImageView imageeffect, @NonNull RelativeLayout ivrotate,
      @NonNull ImageView mainfram, @NonNull TextView menuAddText,
      @NonNull TextView menuChangeColor, @NonNull TextView menuChangeImage,
      @NonNull TextView menuGreetingPhotos, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlmain1, @NonNull RelativeLayout rlsave) {
    this.rootView = rootView;
    this.adViewMainActivity = adViewMainActivity;
    this.addtext = addtext;
    this.imageeffect = imageeffect;
    this.ivrotate = ivrotate;
    this.mainfram = mainfram;
    this.menuAddText = menuAddText;
    this.menuChangeColor = menuChangeColor;
    this.menuChangeImage = menuChangeImage;
    this.menuGreetingPhotos = menuGreetingPhotos;
    this.recyclerView = recyclerView;
    this.rlmain1 = rlmain1;
    this.rlsave = rlsave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root therefore gets no layout parameters from
    // a container, which suits setting it as an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded. The parent only supplies layout parameters
    // here, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Look up each required child; break out to report the first missing one.
    int id;
    // Each step writes the ID into id before searching, so a break carries out exactly the ID that
    // failed. Because the checks run in declaration order, only the first gap is reported. For
    // example, if both addtext and rlsave are absent, the message names addtext and rlsave is
    // never looked up.
    missingId: {
      id = R.id.adViewMainActivity;
      // The lookup's result type is inferred from this variable. A view with this ID but a
      // different class fails with ClassCastException at the assignment, not at the null check.
      AdView adViewMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (adViewMainActivity == null) {
        break missingId;
      }

      id = R.id.addtext;
      TextView addtext = ViewBindings.findChildViewById(rootView, id);
      if (addtext == null) {
        break missingId;
      }

      id = R.id.imageeffect;
      ImageView imageeffect = ViewBindings.findChildViewById(rootView, id);
      if (imageeffect == null) {
        break missingId;
      }

      id = R.id.ivrotate;
      RelativeLayout ivrotate = ViewBindings.findChildViewById(rootView, id);
      if (ivrotate == null) {
        break missingId;
      }

      id = R.id.mainfram;
      ImageView mainfram = ViewBindings.findChildViewById(rootView, id);
      if (mainfram == null) {
        break missingId;
      }

      id = R.id.menu_addText;
      TextView menuAddText = ViewBindings.findChildViewById(rootView, id);
      if (menuAddText == null) {
        break missingId;
      }

      id = R.id.menu_changeColor;
      TextView menuChangeColor = ViewBindings.findChildViewById(rootView, id);
      if (menuChangeColor == null) {
        break missingId;
      }

      id = R.id.menu_changeImage;
      TextView menuChangeImage = ViewBindings.findChildViewById(rootView, id);
      if (menuChangeImage == null) {
        break missingId;
      }

      id = R.id.menu_greetingPhotos;
      TextView menuGreetingPhotos = ViewBindings.findChildViewById(rootView, id);
      if (menuGreetingPhotos == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlmain1;
      RelativeLayout rlmain1 = ViewBindings.findChildViewById(rootView, id);
      if (rlmain1 == null) {
        break missingId;
      }

      id = R.id.rlsave;
      RelativeLayout rlsave = ViewBindings.findChildViewById(rootView, id);
      if (rlsave == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, adViewMainActivity, addtext,
          imageeffect, ivrotate, mainfram, menuAddText, menuChangeColor, menuChangeImage,
          menuGreetingPhotos, recyclerView, rlmain1, rlsave);
    }
    // Reached only through a break, because a full match returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

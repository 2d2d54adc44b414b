/*
 * Gives typed access to the add-text dialog layout: an AdView, an EditText and the LinearLayout
 * root. Both inflate overloads pass the tree to bind. bind looks up the ad view first and the text
 * field second, and throws a NullPointerException naming whichever is absent first. The layoutRoot
 * field is not looked up at all; it is the root itself, so it can never be the reported missing
 * view.
 */
package com.evtezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.evtezo.R;

/**
 * A view binding class for the layout file {@code dialog_add_text.xml}.
 */
public final class DialogAddTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final EditText dialogEdtAdText;

  /**
   * Refers to the same object as rootView, just exposed publicly under the layout's own ID name.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  private DialogAddTextBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull EditText dialogEdtAdText, @NonNull LinearLayout layoutRoot) {
    this.rootView = rootView;
    this.adView = adView;
    this.dialogEdtAdText = dialogEdtAdText;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout parameters. Attaching is done below and needs a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.dialog_add_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTextBinding bind(@NonNull View rootView) {
    // Look up each required child; break out to report the first missing one.
    int id;
    // id is set before every search. If both the ad view and the text field are missing, adView is
    // reported because it is checked first.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.dialog_edt_adText;
      EditText dialogEdtAdText = ViewBindings.findChildViewById(rootView, id);
      if (dialogEdtAdText == null) {
        break missingId;
      }

      // Taken directly from rootView instead of being searched for, so this step cannot fail the
      // null check. A non-LinearLayout root throws ClassCastException here.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // rootView and layoutRoot are passed as the same instance.
      return new DialogAddTextBinding((LinearLayout) rootView, adView, dialogEdtAdText,
          layoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

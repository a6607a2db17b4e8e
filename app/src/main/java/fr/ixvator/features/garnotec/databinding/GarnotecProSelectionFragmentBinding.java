/*
 * Binds the views of a fragment layout whose top-level view is a LinearLayout, and exposes that
 * root and four child views as typed final fields. Either inflate overload builds the view tree
 * and passes its root to bind. bind checks every required id before constructing the binding, and
 * a missing id ends in a NullPointerException that names it.
 */
package fr.ixvator.features.garnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.garnotec.R;

public final class GarnotecProSelectionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView captionLabel;

  @NonNull
  public final BrikkeButton continueButton;

  @NonNull
  public final LinearLayout proSelectionItems;

  @NonNull
  public final TextView termsLabel;

  /**
   * Only bind calls this, and only after every lookup returned non-null.
   */
  private GarnotecProSelectionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView captionLabel, @NonNull BrikkeButton continueButton,
      @NonNull LinearLayout proSelectionItems, @NonNull TextView termsLabel) {
    this.rootView = rootView;
    this.captionLabel = captionLabel;
    this.continueButton = continueButton;
    this.proSelectionItems = proSelectionItems;
    this.termsLabel = termsLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarnotecProSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout parameters from a
    // parent and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarnotecProSelectionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so root is the layout's own top view
    // in both cases. A non-null parent only supplies layout parameters, and attachment, when asked
    // for, is done by the addView below.
    View root = inflater.inflate(R.layout.garnotec_pro_selection_fragment, parent, false);
    // attachToParent true needs a non-null parent, since parent.addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarnotecProSelectionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // The lookups run in alphabetical order by id, and a null result breaks straight to the throw.
    // For example, a missing pro_selection_items stops binding before terms_label is searched.
    missingId: {
      id = R.id.caption_label;
      TextView captionLabel = ViewBindings.findChildViewById(rootView, id);
      if (captionLabel == null) {
        break missingId;
      }

      id = R.id.continue_button;
      BrikkeButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.pro_selection_items;
      LinearLayout proSelectionItems = ViewBindings.findChildViewById(rootView, id);
      if (proSelectionItems == null) {
        break missingId;
      }

      id = R.id.terms_label;
      TextView termsLabel = ViewBindings.findChildViewById(rootView, id);
      if (termsLabel == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. It runs only after all four lookups
      // succeed, so a root of the wrong type that also lacks a child fails with the missing-id
      // exception first.
      return new GarnotecProSelectionFragmentBinding((LinearLayout) rootView,
          captionLabel, continueButton, proSelectionItems, termsLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

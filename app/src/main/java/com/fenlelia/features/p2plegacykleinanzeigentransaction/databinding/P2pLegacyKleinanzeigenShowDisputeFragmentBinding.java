/*
 * Holds typed references to the dispute-status layout: a BrikkeButton, an AppCompatImageView and
 * two text views under a LinearLayout root. Inflation by either overload funnels into bind. bind
 * looks up the four children in a fixed order and throws on the first one it cannot find, so a
 * returned binding always has all fields set.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.features.p2plegacykleinanzeigentransaction.R;

import fr.ixvator.design.button.BrikkeButton;

public final class P2pLegacyKleinanzeigenShowDisputeFragmentBinding implements ViewBinding {
  /**
   * getRoot hands out this reference; bind's cast means the inflated root must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BrikkeButton buttonDisputeStatusOrUnderstood;

  @NonNull
  public final AppCompatImageView imageViewDisputeStatusImage;

  @NonNull
  public final TextView textViewDisputeStatusDescription;

  @NonNull
  public final TextView textViewDisputeStatusTitle;

  /**
   * Keeps the references as passed; runtime null safety comes from bind, not from the annotations.
   */
  public P2pLegacyKleinanzeigenShowDisputeFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BrikkeButton buttonDisputeStatusOrUnderstood,
      @NonNull AppCompatImageView imageViewDisputeStatusImage,
      @NonNull TextView textViewDisputeStatusDescription,
      @NonNull TextView textViewDisputeStatusTitle) {
    this.rootView = rootView;
    this.buttonDisputeStatusOrUnderstood = buttonDisputeStatusOrUnderstood;
    this.imageViewDisputeStatusImage = imageViewDisputeStatusImage;
    this.textViewDisputeStatusDescription = textViewDisputeStatusDescription;
    this.textViewDisputeStatusTitle = textViewDisputeStatusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pLegacyKleinanzeigenShowDisputeFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pLegacyKleinanzeigenShowDisputeFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root proper layout params without adding it.
    // The manual addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.p2p_legacy_kleinanzeigen_show_dispute_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pLegacyKleinanzeigenShowDisputeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Reassigning id before every lookup keeps the failing id available after the labeled break.
    // For example, a missing title leaves id at R.id.text_view_dispute_status_title.
    missingId: {
      id = R.id.button_dispute_status_or_understood;
      BrikkeButton buttonDisputeStatusOrUnderstood = ViewBindings.findChildViewById(rootView, id);
      if (buttonDisputeStatusOrUnderstood == null) {
        break missingId;
      }

      id = R.id.image_view_dispute_status_image;
      AppCompatImageView imageViewDisputeStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDisputeStatusImage == null) {
        break missingId;
      }

      id = R.id.text_view_dispute_status_description;
      TextView textViewDisputeStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisputeStatusDescription == null) {
        break missingId;
      }

      id = R.id.text_view_dispute_status_title;
      TextView textViewDisputeStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDisputeStatusTitle == null) {
        break missingId;
      }

      return new P2pLegacyKleinanzeigenShowDisputeFragmentBinding((LinearLayout) rootView,
          buttonDisputeStatusOrUnderstood, imageViewDisputeStatusImage,
          textViewDisputeStatusDescription, textViewDisputeStatusTitle);
    }
    // getResourceName turns the int id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the seller verification layout, a LinearLayout root with a verified button, an unverified
 * button, a status image view and two text views, in an object whose final fields reference those
 * views. The inflate overloads inflate the layout, attach it to the parent only when asked, and
 * pass the root to bind. bind looks up the five children by id. It builds the binding when all are
 * present, and otherwise throws with the resource name of the first id it could not find.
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

/**
 * Holds references only; the constructor sets each final field once, so the binding always refers
 * to the views of the layout it was bound to.
 */
public final class P2pLegacyKleinanzeigenPerformSellerVerificationFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BrikkeButton buttonPerformSellerVerificationUnverified;

  @NonNull
  public final BrikkeButton buttonPerformSellerVerificationVerified;

  @NonNull
  public final AppCompatImageView imageViewPerformSellerVerificationStatus;

  @NonNull
  public final TextView textViewPerformSellerVerificationDescription;

  @NonNull
  public final TextView textViewPerformSellerVerificationTitle;

  /**
   * Stores its arguments without checking them; bind supplies views it has already checked for
   * presence.
   */
  public P2pLegacyKleinanzeigenPerformSellerVerificationFragmentBinding(
      @NonNull LinearLayout rootView,
      @NonNull BrikkeButton buttonPerformSellerVerificationUnverified,
      @NonNull BrikkeButton buttonPerformSellerVerificationVerified,
      @NonNull AppCompatImageView imageViewPerformSellerVerificationStatus,
      @NonNull TextView textViewPerformSellerVerificationDescription,
      @NonNull TextView textViewPerformSellerVerificationTitle) {
    this.rootView = rootView;
    this.buttonPerformSellerVerificationUnverified = buttonPerformSellerVerificationUnverified;
    this.buttonPerformSellerVerificationVerified = buttonPerformSellerVerificationVerified;
    this.imageViewPerformSellerVerificationStatus = imageViewPerformSellerVerificationStatus;
    this.textViewPerformSellerVerificationDescription = textViewPerformSellerVerificationDescription;
    this.textViewPerformSellerVerificationTitle = textViewPerformSellerVerificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the returned root has no layout parameters from a parent.
   */
  @NonNull
  public static P2pLegacyKleinanzeigenPerformSellerVerificationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pLegacyKleinanzeigenPerformSellerVerificationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root, which is what bind searches.
    // Attaching, if wanted, happens on the next line instead.
    View root = inflater.inflate(R.layout.p2p_legacy_kleinanzeigen_perform_seller_verification_fragment, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast in the successful path requires the root to be a LinearLayout.
   */
  @NonNull
  public static P2pLegacyKleinanzeigenPerformSellerVerificationFragmentBinding bind(
      @NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The unverified button is checked first, then the verified button, then the image and the two
    // text views. This order decides which id is reported when several are absent.
    missingId: {
      id = R.id.button_perform_seller_verification_unverified;
      BrikkeButton buttonPerformSellerVerificationUnverified = ViewBindings.findChildViewById(rootView, id);
      if (buttonPerformSellerVerificationUnverified == null) {
        break missingId;
      }

      id = R.id.button_perform_seller_verification_verified;
      BrikkeButton buttonPerformSellerVerificationVerified = ViewBindings.findChildViewById(rootView, id);
      if (buttonPerformSellerVerificationVerified == null) {
        break missingId;
      }

      id = R.id.image_view_perform_seller_verification_status;
      AppCompatImageView imageViewPerformSellerVerificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPerformSellerVerificationStatus == null) {
        break missingId;
      }

      id = R.id.text_view_perform_seller_verification_description;
      TextView textViewPerformSellerVerificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewPerformSellerVerificationDescription == null) {
        break missingId;
      }

      id = R.id.text_view_perform_seller_verification_title;
      TextView textViewPerformSellerVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPerformSellerVerificationTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new P2pLegacyKleinanzeigenPerformSellerVerificationFragmentBinding((LinearLayout) rootView,
          buttonPerformSellerVerificationUnverified, buttonPerformSellerVerificationVerified,
          imageViewPerformSellerVerificationStatus, textViewPerformSellerVerificationDescription,
          textViewPerformSellerVerificationTitle);
    }
    // For example, if only the status image view is absent, both buttons pass and the image lookup
    // breaks with id set to its id. The message names that resource, and the text views are not
    // checked. getResourceName yields the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

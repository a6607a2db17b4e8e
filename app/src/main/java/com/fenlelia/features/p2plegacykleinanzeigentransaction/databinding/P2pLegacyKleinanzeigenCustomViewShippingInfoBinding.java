/*
 * Holds direct references to the views of the shipping-info layout, so callers can set texts and
 * images without looking them up again. A binding comes from one of the two inflate methods, which
 * both end in bind, or from calling bind on a view tree that is already inflated. bind looks up
 * each required child in a fixed order and stops at the first one it cannot find, naming its
 * resource ID in the exception. Once built, every field is final and points into the single view
 * tree returned by getRoot.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.features.p2plegacykleinanzeigentransaction.R;

public final class P2pLegacyKleinanzeigenCustomViewShippingInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Image views and text views below are children of the root found by ID in bind; guidelines such
   * as the next field are invisible layout anchors that draw nothing.
   */
  @NonNull
  public final AppCompatImageView goGreenImageView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView promotionInEuroCentTitleTextView;

  @NonNull
  public final TextView promotionInEuroCentValueTextView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final AppCompatImageView shippingCarrierImageView;

  @NonNull
  public final TextView shippingCostInEuroCentValueTextView;

  @NonNull
  public final TextView shippingDescriptionTextView;

  /**
   * This is the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child, so changes through either reference affect the same layout.
   */
  @NonNull
  public final ConstraintLayout shippingDetailsContainer;

  @NonNull
  public final TextView shippingLiabilityTextView;

  @NonNull
  public final TextView shippingOptionNameTextView;

  @NonNull
  public final TextView shippingTitleTextView;

  @NonNull
  public final View shippingTotalDividerView;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so the total
   * row can be shown or hidden as one unit.
   */
  @NonNull
  public final Group shippingTotalGroup;

  @NonNull
  public final TextView shippingTotalInEuroCentTitleTextView;

  @NonNull
  public final TextView shippingTotalInEuroCentValueTextView;

  public P2pLegacyKleinanzeigenCustomViewShippingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView goGreenImageView, @NonNull Guideline leftGuideline,
      @NonNull TextView promotionInEuroCentTitleTextView,
      @NonNull TextView promotionInEuroCentValueTextView, @NonNull Guideline rightGuideline,
      @NonNull AppCompatImageView shippingCarrierImageView,
      @NonNull TextView shippingCostInEuroCentValueTextView,
      @NonNull TextView shippingDescriptionTextView,
      @NonNull ConstraintLayout shippingDetailsContainer, @NonNull TextView shippingLiabilityTextView,
      @NonNull TextView shippingOptionNameTextView, @NonNull TextView shippingTitleTextView,
      @NonNull View shippingTotalDividerView, @NonNull Group shippingTotalGroup,
      @NonNull TextView shippingTotalInEuroCentTitleTextView,
      @NonNull TextView shippingTotalInEuroCentValueTextView) {
    this.rootView = rootView;
    this.goGreenImageView = goGreenImageView;
    this.leftGuideline = leftGuideline;
    this.promotionInEuroCentTitleTextView = promotionInEuroCentTitleTextView;
    this.promotionInEuroCentValueTextView = promotionInEuroCentValueTextView;
    this.rightGuideline = rightGuideline;
    this.shippingCarrierImageView = shippingCarrierImageView;
    this.shippingCostInEuroCentValueTextView = shippingCostInEuroCentValueTextView;
    this.shippingDescriptionTextView = shippingDescriptionTextView;
    this.shippingDetailsContainer = shippingDetailsContainer;
    this.shippingLiabilityTextView = shippingLiabilityTextView;
    this.shippingOptionNameTextView = shippingOptionNameTextView;
    this.shippingTitleTextView = shippingTitleTextView;
    this.shippingTotalDividerView = shippingTotalDividerView;
    this.shippingTotalGroup = shippingTotalGroup;
    this.shippingTotalInEuroCentTitleTextView = shippingTotalInEuroCentTitleTextView;
    this.shippingTotalInEuroCentValueTextView = shippingTotalInEuroCentValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout instance that shippingDetailsContainer holds.
    return rootView;
  }

  @NonNull
  public static P2pLegacyKleinanzeigenCustomViewShippingInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflated root has no parent to turn its XML layout_
    // attributes into LayoutParams, and the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pLegacyKleinanzeigenCustomViewShippingInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent;
    // this keeps bind working on the right view, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.p2p_legacy_kleinanzeigen_custom_view_shipping_info, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pLegacyKleinanzeigenCustomViewShippingInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID of the view that was not found.
    int id;
    // Each lookup leaves this labelled block on the first missing view, and only a complete set
    // reaches the return inside it. For example, if go_green_image_view is found but
    // left_guideline is not, id ends as R.id.left_guideline and no later lookups run.
    missingId: {
      id = R.id.go_green_image_view;
      // findChildViewById searches the views below rootView, not rootView itself.
      AppCompatImageView goGreenImageView = ViewBindings.findChildViewById(rootView, id);
      if (goGreenImageView == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.promotion_in_euro_cent_title_text_view;
      TextView promotionInEuroCentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (promotionInEuroCentTitleTextView == null) {
        break missingId;
      }

      id = R.id.promotion_in_euro_cent_value_text_view;
      TextView promotionInEuroCentValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (promotionInEuroCentValueTextView == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.shipping_carrier_image_view;
      AppCompatImageView shippingCarrierImageView = ViewBindings.findChildViewById(rootView, id);
      if (shippingCarrierImageView == null) {
        break missingId;
      }

      id = R.id.shipping_cost_in_euro_cent_value_text_view;
      TextView shippingCostInEuroCentValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingCostInEuroCentValueTextView == null) {
        break missingId;
      }

      id = R.id.shipping_description_text_view;
      TextView shippingDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingDescriptionTextView == null) {
        break missingId;
      }

      // This view is not looked up, so it has no null check. A root that is not a ConstraintLayout
      // fails here with a ClassCastException instead of the NullPointerException below.
      ConstraintLayout shippingDetailsContainer = (ConstraintLayout) rootView;

      id = R.id.shipping_liability_text_view;
      TextView shippingLiabilityTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingLiabilityTextView == null) {
        break missingId;
      }

      id = R.id.shipping_option_name_text_view;
      TextView shippingOptionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingOptionNameTextView == null) {
        break missingId;
      }

      id = R.id.shipping_title_text_view;
      TextView shippingTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingTitleTextView == null) {
        break missingId;
      }

      id = R.id.shipping_total_divider_view;
      View shippingTotalDividerView = ViewBindings.findChildViewById(rootView, id);
      if (shippingTotalDividerView == null) {
        break missingId;
      }

      id = R.id.shipping_total_group;
      Group shippingTotalGroup = ViewBindings.findChildViewById(rootView, id);
      if (shippingTotalGroup == null) {
        break missingId;
      }

      id = R.id.shipping_total_in_euro_cent_title_text_view;
      TextView shippingTotalInEuroCentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingTotalInEuroCentTitleTextView == null) {
        break missingId;
      }

      id = R.id.shipping_total_in_euro_cent_value_text_view;
      TextView shippingTotalInEuroCentValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingTotalInEuroCentValueTextView == null) {
        break missingId;
      }

      return new P2pLegacyKleinanzeigenCustomViewShippingInfoBinding((ConstraintLayout) rootView,
          goGreenImageView, leftGuideline, promotionInEuroCentTitleTextView,
          promotionInEuroCentValueTextView, rightGuideline, shippingCarrierImageView,
          shippingCostInEuroCentValueTextView, shippingDescriptionTextView, shippingDetailsContainer,
          shippingLiabilityTextView, shippingOptionNameTextView, shippingTitleTextView,
          shippingTotalDividerView, shippingTotalGroup, shippingTotalInEuroCentTitleTextView,
          shippingTotalInEuroCentValueTextView);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates and binds the large-parcel instructions layout, handing callers typed references to its
 * ten child views and to its ConstraintLayout root. Both inflate overloads funnel into bind, which
 * looks up every child by id before building the binding. The binding is therefore only ever
 * constructed when every one of those views was found. If any view is missing, bind stops at the
 * first absent id and throws a NullPointerException naming that id's resource. The fields are
 * final and set once in the constructor, so a binding always refers to the view tree it was built
 * from.
 */
package fr.ixvator.libraries.admanagementdeliveries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.admanagementdeliveries.R;

/**
 * Holds one reference per looked-up child view plus the root, all taken from a single inflated
 * tree, so the views stay valid only as long as that tree is in use.
 */
public final class DalroTixDeliveriesShippingLargeParcelInstructionsBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout, so the layout's top element must be a
   * ConstraintLayout or bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button shippingTypeMondialRelayLargeParcelButtonConfirmDimensions;

  @NonNull
  public final ViewFlipper shippingTypeMondialRelayLargeParcelButtonsFlipper;

  @NonNull
  public final Button shippingTypeMondialRelayLargeParcelInstructionsButton;

  @NonNull
  public final Button shippingTypeMondialRelayLargeParcelInstructionsButtonChangeDelivery;

  @NonNull
  public final ImageView shippingTypeMondialRelayLargeParcelInstructionsCloseImage;

  @NonNull
  public final ImageView shippingTypeMondialRelayLargeParcelInstructionsImage;

  @NonNull
  public final TextView shippingTypeMondialRelayLargeParcelInstructionsStepSum;

  @NonNull
  public final TextView shippingTypeMondialRelayLargeParcelInstructionsStepWeight;

  @NonNull
  public final TextView shippingTypeMondialRelayLargeParcelInstructionsStepWidth;

  @NonNull
  public final TextView shippingTypeMondialRelayLargeParcelInstructionsTitle;

  public DalroTixDeliveriesShippingLargeParcelInstructionsBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull Button shippingTypeMondialRelayLargeParcelButtonConfirmDimensions,
      @NonNull ViewFlipper shippingTypeMondialRelayLargeParcelButtonsFlipper,
      @NonNull Button shippingTypeMondialRelayLargeParcelInstructionsButton,
      @NonNull Button shippingTypeMondialRelayLargeParcelInstructionsButtonChangeDelivery,
      @NonNull ImageView shippingTypeMondialRelayLargeParcelInstructionsCloseImage,
      @NonNull ImageView shippingTypeMondialRelayLargeParcelInstructionsImage,
      @NonNull TextView shippingTypeMondialRelayLargeParcelInstructionsStepSum,
      @NonNull TextView shippingTypeMondialRelayLargeParcelInstructionsStepWeight,
      @NonNull TextView shippingTypeMondialRelayLargeParcelInstructionsStepWidth,
      @NonNull TextView shippingTypeMondialRelayLargeParcelInstructionsTitle) {
    this.rootView = rootView;
    this.shippingTypeMondialRelayLargeParcelButtonConfirmDimensions = shippingTypeMondialRelayLargeParcelButtonConfirmDimensions;
    this.shippingTypeMondialRelayLargeParcelButtonsFlipper = shippingTypeMondialRelayLargeParcelButtonsFlipper;
    this.shippingTypeMondialRelayLargeParcelInstructionsButton = shippingTypeMondialRelayLargeParcelInstructionsButton;
    this.shippingTypeMondialRelayLargeParcelInstructionsButtonChangeDelivery = shippingTypeMondialRelayLargeParcelInstructionsButtonChangeDelivery;
    this.shippingTypeMondialRelayLargeParcelInstructionsCloseImage = shippingTypeMondialRelayLargeParcelInstructionsCloseImage;
    this.shippingTypeMondialRelayLargeParcelInstructionsImage = shippingTypeMondialRelayLargeParcelInstructionsImage;
    this.shippingTypeMondialRelayLargeParcelInstructionsStepSum = shippingTypeMondialRelayLargeParcelInstructionsStepSum;
    this.shippingTypeMondialRelayLargeParcelInstructionsStepWeight = shippingTypeMondialRelayLargeParcelInstructionsStepWeight;
    this.shippingTypeMondialRelayLargeParcelInstructionsStepWidth = shippingTypeMondialRelayLargeParcelInstructionsStepWidth;
    this.shippingTypeMondialRelayLargeParcelInstructionsTitle = shippingTypeMondialRelayLargeParcelInstructionsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind was given, which is also the view attached to a parent when
    // inflate was asked to attach.
    return rootView;
  }

  @NonNull
  public static DalroTixDeliveriesShippingLargeParcelInstructionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalroTixDeliveriesShippingLargeParcelInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because LayoutInflater with attach set to true returns the
    // parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.ad_management_deliveries_shipping_large_parcel_instructions, parent, false);
    // When attachToParent is true the parent must be non-null, since it receives the new root
    // through addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so the lookups run on the freshly inflated tree either
    // way.
    return bind(root);
  }

  @NonNull
  public static DalroTixDeliveriesShippingLargeParcelInstructionsBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the return and lands on the error path below it,
    // so the block is the only way a binding gets built.
    missingId: {
      id = R.id.shippingTypeMondialRelayLargeParcelButtonConfirmDimensions;
      Button shippingTypeMondialRelayLargeParcelButtonConfirmDimensions = ViewBindings.findChildViewById(rootView, id);
      if (shippingTypeMondialRelayLargeParcelButtonConfirmDimensions == null) {
        // Stops at the first view not found; later ids are not checked, so the error reports only
        // one missing view even if several are absent.
        break missingId;
      }

      id = R.id.shippingTypeMondialRelayLargeParcelButtonsFlipper;
      ViewFlipper shippingTypeMondialRelayLargeParcelButtonsFlipper = ViewBindings.findChildViewById(rootView, id);
      if (shippingTypeMondialRelayLargeParcelButtonsFlipper == null) {
        break missingId;
      }

      id = R.id.shippingTypeMondialRelayLargeParcelInstructionsButton;
      Button shippingTypeMondialRelayLargeParcelInstructionsButton = ViewBindings.findChildViewById(rootView, id);
      if (shippingTypeMondialRelayLargeParcelInstructionsButton == null) {
        break missingId;
      }

      id = R.id.shippingTypeMondialRelayLargeParcelInstructionsButtonChangeDelivery;
      Button shippingTypeMondialRelayLargeParcelInstructionsButtonChangeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (shippingTypeMondialRelayLargeParcelInstructionsButtonChangeDelivery == null) {
        break missingId;
      }

      id = R.id.shippingTypeMondialRelayLargeParcelInstructionsCloseImage;
      ImageView shippingTypeMondialRelayLargeParcelInstructionsCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (shippingTypeMondialRelayLargeParcelInstructionsCloseImage == null) {
        break missingId;
      }

      id = R.id.shippingTypeMondialRelayLargeParcelInstructionsImage;
      ImageView shippingTypeMondialRelayLargeParcelInstructionsImage = ViewBindings.findChildViewById(rootView, id);
      if (shippingTypeMondialRelayLargeParcelInstructionsImage == null) {
        break missingId;
      }

      id = R.id.shippingTypeMondialRelayLargeParcelInstructionsStepSum;
      TextView shippingTypeMondialRelayLargeParcelInstructionsStepSum = ViewBindings.findChildViewById(rootView, id);
      if (shippingTypeMondialRelayLargeParcelInstructionsStepSum == null) {
        break missingId;
      }

      id = R.id.shippingTypeMondialRelayLargeParcelInstructionsStepWeight;
      TextView shippingTypeMondialRelayLargeParcelInstructionsStepWeight = ViewBindings.findChildViewById(rootView, id);
      if (shippingTypeMondialRelayLargeParcelInstructionsStepWeight == null) {
        break missingId;
      }

      id = R.id.shippingTypeMondialRelayLargeParcelInstructionsStepWidth;
      TextView shippingTypeMondialRelayLargeParcelInstructionsStepWidth = ViewBindings.findChildViewById(rootView, id);
      if (shippingTypeMondialRelayLargeParcelInstructionsStepWidth == null) {
        break missingId;
      }

      id = R.id.shippingTypeMondialRelayLargeParcelInstructionsTitle;
      TextView shippingTypeMondialRelayLargeParcelInstructionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (shippingTypeMondialRelayLargeParcelInstructionsTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, so every field of the new binding is
      // set to a real view.
      return new DalroTixDeliveriesShippingLargeParcelInstructionsBinding((ConstraintLayout) rootView, shippingTypeMondialRelayLargeParcelButtonConfirmDimensions, shippingTypeMondialRelayLargeParcelButtonsFlipper, shippingTypeMondialRelayLargeParcelInstructionsButton, shippingTypeMondialRelayLargeParcelInstructionsButtonChangeDelivery, shippingTypeMondialRelayLargeParcelInstructionsCloseImage, shippingTypeMondialRelayLargeParcelInstructionsImage, shippingTypeMondialRelayLargeParcelInstructionsStepSum, shippingTypeMondialRelayLargeParcelInstructionsStepWeight, shippingTypeMondialRelayLargeParcelInstructionsStepWidth, shippingTypeMondialRelayLargeParcelInstructionsTitle);
    }
    // id still holds the last id assigned before the break, which is the one whose lookup failed;
    // for example, if the flipper is missing, id was set at that lookup and its resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

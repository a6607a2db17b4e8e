/*
 * Holds typed references to the views of the activity_vehicle_availability_buyer_body layout,
 * whose root is a ConstraintLayout. Either inflate method inflates that layout and passes its root
 * to bind. bind looks up each of the nineteen child views by id in a fixed order and hands them
 * all to the private constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource, so an instance exists only with every field set.
 * Callers read the public final fields directly and use getRoot for the top view.
 */
package fr.ixvator.features.vehicleavailability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.steps.StepsView;
import fr.ixvator.features.vehicleavailability.R;
import fr.ixvator.libraries.vehicledesign.ui.warranty.VehicleWarrantyPriceView;

public final class ActivityVehicleAvailabilityBuyerBodyBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it stays private and is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availabilityTitle;

  @NonNull
  public final TextView cguEnd;

  @NonNull
  public final TextView cguStart;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView paymentDescription;

  @NonNull
  public final TextView paymentFees;

  @NonNull
  public final ImageView paymentLogo;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final ImageView serenityPackLogo;

  @NonNull
  public final VehicleWarrantyPriceView sixMonthsPriceView;

  @NonNull
  public final View stepsDivider;

  @NonNull
  public final TextView stepsTitle;

  @NonNull
  public final StepsView stepsView;

  @NonNull
  public final VehicleWarrantyPriceView threeMonthsPriceView;

  @NonNull
  public final VehicleWarrantyPriceView twelveMonthsPriceView;

  @NonNull
  public final TextView warrantyDescription;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies its visibility and elevation to the
   * views it references, so changing it shows or hides those views together.
   */
  @NonNull
  public final Group warrantyGroup;

  @NonNull
  public final ImageView warrantyLogo;

  @NonNull
  public final TextView warrantyTitle;

  private ActivityVehicleAvailabilityBuyerBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availabilityTitle, @NonNull TextView cguEnd, @NonNull TextView cguStart,
      @NonNull ImageView headerImage, @NonNull TextView paymentDescription,
      @NonNull TextView paymentFees, @NonNull ImageView paymentLogo, @NonNull TextView paymentTitle,
      @NonNull ImageView serenityPackLogo, @NonNull VehicleWarrantyPriceView sixMonthsPriceView,
      @NonNull View stepsDivider, @NonNull TextView stepsTitle, @NonNull StepsView stepsView,
      @NonNull VehicleWarrantyPriceView threeMonthsPriceView,
      @NonNull VehicleWarrantyPriceView twelveMonthsPriceView,
      @NonNull TextView warrantyDescription, @NonNull Group warrantyGroup,
      @NonNull ImageView warrantyLogo, @NonNull TextView warrantyTitle) {
    this.rootView = rootView;
    this.availabilityTitle = availabilityTitle;
    this.cguEnd = cguEnd;
    this.cguStart = cguStart;
    this.headerImage = headerImage;
    this.paymentDescription = paymentDescription;
    this.paymentFees = paymentFees;
    this.paymentLogo = paymentLogo;
    this.paymentTitle = paymentTitle;
    this.serenityPackLogo = serenityPackLogo;
    this.sixMonthsPriceView = sixMonthsPriceView;
    this.stepsDivider = stepsDivider;
    this.stepsTitle = stepsTitle;
    this.stepsView = stepsView;
    this.threeMonthsPriceView = threeMonthsPriceView;
    this.twelveMonthsPriceView = twelveMonthsPriceView;
    this.warrantyDescription = warrantyDescription;
    this.warrantyGroup = warrantyGroup;
    this.warrantyLogo = warrantyLogo;
    this.warrantyTitle = warrantyTitle;
  }

  /**
   * Returns the same ConstraintLayout that was given to bind, typed more narrowly than the View
   * that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleAvailabilityBuyerBodyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container until some
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleAvailabilityBuyerBodyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent is used only to build layout
    // parameters for the root. Attaching is done by hand below, so bind always receives this
    // layout's own root and never the parent, which is what inflate would return if it attached.
    View root = inflater.inflate(R.layout.activity_vehicle_availability_buyer_body, parent, false);
    // Precondition: parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is this layout's ConstraintLayout root
   * and contains every id searched below.
   */
  @NonNull
  public static ActivityVehicleAvailabilityBuyerBodyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report which one is missing.
    @SuppressWarnings("ResourceType")
    int id;
    // Each lookup sets id before searching, then leaves this block on the first null result, so
    // falling out of the block always means id names the missing view. For example, if the layout
    // lacks cguEnd, the availabilityTitle lookup succeeds, id becomes R.id.cguEnd, that lookup
    // returns null, and the exception below names cguEnd; the remaining seventeen views are never
    // searched.
    missingId: {
      id = R.id.availabilityTitle;
      TextView availabilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (availabilityTitle == null) {
        break missingId;
      }

      id = R.id.cguEnd;
      TextView cguEnd = ViewBindings.findChildViewById(rootView, id);
      if (cguEnd == null) {
        break missingId;
      }

      id = R.id.cguStart;
      TextView cguStart = ViewBindings.findChildViewById(rootView, id);
      if (cguStart == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.paymentDescription;
      TextView paymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescription == null) {
        break missingId;
      }

      id = R.id.paymentFees;
      TextView paymentFees = ViewBindings.findChildViewById(rootView, id);
      if (paymentFees == null) {
        break missingId;
      }

      id = R.id.paymentLogo;
      ImageView paymentLogo = ViewBindings.findChildViewById(rootView, id);
      if (paymentLogo == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.serenityPackLogo;
      ImageView serenityPackLogo = ViewBindings.findChildViewById(rootView, id);
      if (serenityPackLogo == null) {
        break missingId;
      }

      id = R.id.sixMonthsPriceView;
      VehicleWarrantyPriceView sixMonthsPriceView = ViewBindings.findChildViewById(rootView, id);
      if (sixMonthsPriceView == null) {
        break missingId;
      }

      id = R.id.stepsDivider;
      View stepsDivider = ViewBindings.findChildViewById(rootView, id);
      if (stepsDivider == null) {
        break missingId;
      }

      id = R.id.stepsTitle;
      TextView stepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepsTitle == null) {
        break missingId;
      }

      id = R.id.stepsView;
      StepsView stepsView = ViewBindings.findChildViewById(rootView, id);
      if (stepsView == null) {
        break missingId;
      }

      id = R.id.threeMonthsPriceView;
      VehicleWarrantyPriceView threeMonthsPriceView = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthsPriceView == null) {
        break missingId;
      }

      id = R.id.twelveMonthsPriceView;
      VehicleWarrantyPriceView twelveMonthsPriceView = ViewBindings.findChildViewById(rootView, id);
      if (twelveMonthsPriceView == null) {
        break missingId;
      }

      id = R.id.warrantyDescription;
      TextView warrantyDescription = ViewBindings.findChildViewById(rootView, id);
      if (warrantyDescription == null) {
        break missingId;
      }

      id = R.id.warrantyGroup;
      Group warrantyGroup = ViewBindings.findChildViewById(rootView, id);
      if (warrantyGroup == null) {
        break missingId;
      }

      id = R.id.warrantyLogo;
      ImageView warrantyLogo = ViewBindings.findChildViewById(rootView, id);
      if (warrantyLogo == null) {
        break missingId;
      }

      id = R.id.warrantyTitle;
      TextView warrantyTitle = ViewBindings.findChildViewById(rootView, id);
      if (warrantyTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all nineteen lookups have passed.
      return new ActivityVehicleAvailabilityBuyerBodyBinding((ConstraintLayout) rootView,
          availabilityTitle, cguEnd, cguStart, headerImage, paymentDescription, paymentFees,
          paymentLogo, paymentTitle, serenityPackLogo, sixMonthsPriceView, stepsDivider, stepsTitle,
          stepsView, threeMonthsPriceView, twelveMonthsPriceView, warrantyDescription, warrantyGroup,
          warrantyLogo, warrantyTitle);
    }
    // Reached only through a break. The numeric id is turned into its resource name so that the
    // message identifies the view, and the exception also propagates out of both inflate methods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

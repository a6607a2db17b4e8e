/*
 * Holds typed references to the views of the fees confirmation layout, so callers can set prices
 * and toggle delivery rows without looking views up again. inflate adds the layout's views
 * directly into a parent the caller supplies, then hands that same parent to bind, so the
 * binding's root is the parent rather than a new view. bind finds every required child by id and
 * either builds the binding with all of them or throws. A constructed binding therefore never
 * holds a null field, and the private constructor, which only bind calls, assigns each final field
 * once.
 */
package fr.ixvator.features.vehicleavailability.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.vehicleavailability.R;

public final class ViewConfirmVehicleAvailabilityFeesBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because it is whatever parent the caller passed to
   * inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView dashedLineForDeliveryPrice;

  @NonNull
  public final ImageView dashedLineForNegotiatedPrice;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so the
   * delivery price rows can be shown or hidden together.
   */
  @NonNull
  public final Group deliveryGroup;

  @NonNull
  public final TextView feesAmountLabel;

  @NonNull
  public final TextView feesAmountTextView;

  @NonNull
  public final TextView infoLabel;

  @NonNull
  public final TextView priceDetailLabel;

  @NonNull
  public final TextView sellingPriceLabel;

  @NonNull
  public final TextView sellingPriceTextView;

  @NonNull
  public final TextView totalPriceLabel;

  @NonNull
  public final TextView totalPriceTextView;

  private ViewConfirmVehicleAvailabilityFeesBinding(@NonNull View rootView,
      @NonNull ImageView dashedLineForDeliveryPrice, @NonNull ImageView dashedLineForNegotiatedPrice,
      @NonNull Group deliveryGroup, @NonNull TextView feesAmountLabel,
      @NonNull TextView feesAmountTextView, @NonNull TextView infoLabel,
      @NonNull TextView priceDetailLabel, @NonNull TextView sellingPriceLabel,
      @NonNull TextView sellingPriceTextView, @NonNull TextView totalPriceLabel,
      @NonNull TextView totalPriceTextView) {
    this.rootView = rootView;
    this.dashedLineForDeliveryPrice = dashedLineForDeliveryPrice;
    this.dashedLineForNegotiatedPrice = dashedLineForNegotiatedPrice;
    this.deliveryGroup = deliveryGroup;
    this.feesAmountLabel = feesAmountLabel;
    this.feesAmountTextView = feesAmountTextView;
    this.infoLabel = infoLabel;
    this.priceDetailLabel = priceDetailLabel;
    this.sellingPriceLabel = sellingPriceLabel;
    this.sellingPriceTextView = sellingPriceTextView;
    this.totalPriceLabel = totalPriceLabel;
    this.totalPriceTextView = totalPriceTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConfirmVehicleAvailabilityFeesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout has to be added to an existing parent, so a null parent is rejected up front with
    // an exception naming the argument instead of failing later during inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the inflated views to it; they
    // end up as parent's children, which is why the binding is then built on parent itself.
    inflater.inflate(R.layout.view_confirm_vehicle_availability_fees, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewConfirmVehicleAvailabilityFeesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found; only a run in which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.dashedLineForDeliveryPrice;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // rather than throwing when nothing matches.
      ImageView dashedLineForDeliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (dashedLineForDeliveryPrice == null) {
        break missingId;
      }

      id = R.id.dashedLineForNegotiatedPrice;
      ImageView dashedLineForNegotiatedPrice = ViewBindings.findChildViewById(rootView, id);
      if (dashedLineForNegotiatedPrice == null) {
        break missingId;
      }

      id = R.id.deliveryGroup;
      Group deliveryGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryGroup == null) {
        break missingId;
      }

      id = R.id.feesAmountLabel;
      TextView feesAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (feesAmountLabel == null) {
        break missingId;
      }

      id = R.id.feesAmountTextView;
      TextView feesAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (feesAmountTextView == null) {
        break missingId;
      }

      id = R.id.infoLabel;
      TextView infoLabel = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel == null) {
        break missingId;
      }

      id = R.id.priceDetailLabel;
      TextView priceDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailLabel == null) {
        break missingId;
      }

      id = R.id.sellingPriceLabel;
      TextView sellingPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (sellingPriceLabel == null) {
        break missingId;
      }

      id = R.id.sellingPriceTextView;
      TextView sellingPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (sellingPriceTextView == null) {
        break missingId;
      }

      id = R.id.totalPriceLabel;
      TextView totalPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceLabel == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView;
      TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      return new ViewConfirmVehicleAvailabilityFeesBinding(rootView, dashedLineForDeliveryPrice,
          dashedLineForNegotiatedPrice, deliveryGroup, feesAmountLabel, feesAmountTextView,
          infoLabel, priceDetailLabel, sellingPriceLabel, sellingPriceTextView, totalPriceLabel,
          totalPriceTextView);
    }
    // Example: if feesAmountLabel is absent, the first four lookups succeed, id is
    // R.id.feesAmountLabel at the break, and the message ends with that id's full resource name,
    // one ending in id/feesAmountLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

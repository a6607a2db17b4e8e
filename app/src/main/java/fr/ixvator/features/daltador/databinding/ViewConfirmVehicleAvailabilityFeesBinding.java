/*
 * Binds the views of the view_confirm_vehicle_availability_fees layout, which this class inflates
 * straight into a caller-given parent rather than under a root of its own. inflate adds the
 * layout's views to parent and then runs bind on parent, so the binding's root is that parent.
 * bind finds the eleven views by id beneath the root it is given and stops with a
 * NullPointerException naming the first one missing. The private constructor only stores what bind
 * found, in final fields.
 */
package fr.ixvator.features.daltador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.daltador.R;

import java.util.Objects;

public final class ViewConfirmVehicleAvailabilityFeesBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view the caller bound against, such as the parent
   * passed to inflate, not a view this layout creates; getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView dashedLineForDeliveryPrice;

  @NonNull
  public final ImageView dashedLineForNegotiatedPrice;

  /**
   * A ConstraintLayout Group, which sets visibility for the views it references together; it is
   * found by id like the others.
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
      @NonNull ImageView dashedLineForDeliveryPrice,
      @NonNull ImageView dashedLineForNegotiatedPrice, @NonNull Group deliveryGroup,
      @NonNull TextView feesAmountLabel, @NonNull TextView feesAmountTextView,
      @NonNull TextView infoLabel, @NonNull TextView priceDetailLabel,
      @NonNull TextView sellingPriceLabel, @NonNull TextView sellingPriceTextView,
      @NonNull TextView totalPriceLabel, @NonNull TextView totalPriceTextView) {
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

  /**
   * Only this overload exists, and it requires parent because the inflated views are added into
   * it.
   */
  @NonNull
  public static ViewConfirmVehicleAvailabilityFeesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException whose message is "parent", before any
    // inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null root, so the layout's views become children
    // of parent and the returned view is discarded.
    inflater.inflate(R.layout.view_confirm_vehicle_availability_fees, parent);
    // bind searches all of parent's descendants, so each view found is the first one with that id
    // anywhere under parent.
    return bind(parent);
  }

  @NonNull
  public static ViewConfirmVehicleAvailabilityFeesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the view that was not
    // found; lookups follow field order, so with several views missing only the first is reported.
    missingId: {
      id = R.id.dashedLineForDeliveryPrice;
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
    // getResourceName turns the numeric id into its readable resource name, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the name and price text views of one price row, so callers fill them through fields.
 * inflate adds the layout's views straight into the caller's parent and then binds that parent, so
 * the binding's root is the container passed in, not a new view. bind throws a
 * NullPointerException naming the first id it cannot find below the given root.
 */
package fr.ixvator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.payment.R;

import java.util.Objects;

public final class PaymentItemPriceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView paymentFormAdoptionName;

  @NonNull
  public final TextView paymentFormAdoptionPrice;

  private PaymentItemPriceBinding(@NonNull View rootView,
      @NonNull TextView paymentFormAdoptionName, @NonNull TextView paymentFormAdoptionPrice) {
    this.rootView = rootView;
    this.paymentFormAdoptionName = paymentFormAdoptionName;
    this.paymentFormAdoptionPrice = paymentFormAdoptionPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required: the row's views are placed directly into it, and it becomes the
    // root, so there is nothing to bind without one.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.payment_item_price, parent);
    // Binds the parent, because the two-argument inflate with a non-null root attaches the new
    // views to it and returns that root.
    return bind(parent);
  }

  @NonNull
  public static PaymentItemPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null, so if the name view is absent the price view is never
      // searched and the message names the name view.
      id = R.id.paymentFormAdoptionName;
      TextView paymentFormAdoptionName = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormAdoptionName == null) {
        break missingId;
      }

      id = R.id.paymentFormAdoptionPrice;
      TextView paymentFormAdoptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormAdoptionPrice == null) {
        break missingId;
      }

      return new PaymentItemPriceBinding(rootView, paymentFormAdoptionName,
          paymentFormAdoptionPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

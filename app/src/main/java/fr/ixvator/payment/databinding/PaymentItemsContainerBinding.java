/*
 * Gives typed access to the linear container that holds the ad option rows, which is added
 * straight into a caller-supplied parent. inflate attaches the layout to parent and binds parent,
 * so getRoot returns that same parent. bind throws a NullPointerException naming the id when the
 * container is not a descendant of the given root.
 */
package fr.ixvator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.payment.R;

import java.util.Objects;

public final class PaymentItemsContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout paymentAdOptionsContainer;

  private PaymentItemsContainerBinding(@NonNull View rootView,
      @NonNull LinearLayout paymentAdOptionsContainer) {
    this.rootView = rootView;
    this.paymentAdOptionsContainer = paymentAdOptionsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentItemsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent the layout has nowhere to be attached and no root to bind, so a null fails
    // here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.payment_items_container, parent);
    return bind(parent);
  }

  @NonNull
  public static PaymentItemsContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child is required, so there is a single exit from the block; a missing container
      // leaves id at this value for the message below.
      id = R.id.paymentAdOptionsContainer;
      LinearLayout paymentAdOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentAdOptionsContainer == null) {
        break missingId;
      }

      return new PaymentItemsContainerBinding(rootView, paymentAdOptionsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the three TextViews of the item_payment_detail layout, whose root is a
 * ConstraintLayout: description, label and value. Inflation through either overload ends in bind.
 * bind resolves the children by id in that order, then either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package fr.ixvator.bookingreservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.bookingreservation.R;

public final class ItemPaymentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paymentDetailsItemDescription;

  @NonNull
  public final TextView paymentDetailsItemLabel;

  @NonNull
  public final TextView paymentDetailsItemValue;

  private ItemPaymentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paymentDetailsItemDescription, @NonNull TextView paymentDetailsItemLabel,
      @NonNull TextView paymentDetailsItemValue) {
    this.rootView = rootView;
    this.paymentDetailsItemDescription = paymentDetailsItemDescription;
    this.paymentDetailsItemLabel = paymentDetailsItemLabel;
    this.paymentDetailsItemValue = paymentDetailsItemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and must be added to a container
    // separately.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflating, so the root is added through addView only when
    // requested; passing true with a null parent fails on that call.
    View root = inflater.inflate(R.layout.item_payment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentDetailBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.paymentDetailsItemDescription;
      TextView paymentDetailsItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsItemDescription == null) {
        break missingId;
      }

      id = R.id.paymentDetailsItemLabel;
      TextView paymentDetailsItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsItemLabel == null) {
        break missingId;
      }

      id = R.id.paymentDetailsItemValue;
      TextView paymentDetailsItemValue = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsItemValue == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null; the cast requires a
      // ConstraintLayout root.
      return new ItemPaymentDetailBinding((ConstraintLayout) rootView,
          paymentDetailsItemDescription, paymentDetailsItemLabel, paymentDetailsItemValue);
    }
    // If the label is missing, id equals R.id.paymentDetailsItemLabel here and the value view is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

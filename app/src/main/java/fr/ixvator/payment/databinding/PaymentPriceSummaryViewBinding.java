/*
 * Binds the price summary layout into an existing parent view group instead of giving it a root of
 * its own, and exposes the ad option group, its button image and two text views. inflate adds the
 * layout's contents straight into the parent, and bind then searches that parent for the four
 * children, so getRoot returns the same parent. Only one inflate overload exists here, and it
 * needs a non-null parent; a null one throws with the message parent.
 */
package fr.ixvator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.payment.R;
import fr.ixvator.paymentform.ui.PaymentFormAdOptionViewGroup;

public final class PaymentPriceSummaryViewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was given to bind. It is typed as plain
   * View because the root is not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final PaymentFormAdOptionViewGroup paymentFormAdoptionsLayout;

  @NonNull
  public final ImageView paymentFormAdoptionsLayoutButton;

  @NonNull
  public final TextView paymentFormTextView3;

  @NonNull
  public final TextView paymentFormTotalAmount;

  private PaymentPriceSummaryViewBinding(@NonNull View rootView,
      @NonNull PaymentFormAdOptionViewGroup paymentFormAdoptionsLayout,
      @NonNull ImageView paymentFormAdoptionsLayoutButton, @NonNull TextView paymentFormTextView3,
      @NonNull TextView paymentFormTotalAmount) {
    this.rootView = rootView;
    this.paymentFormAdoptionsLayout = paymentFormAdoptionsLayout;
    this.paymentFormAdoptionsLayoutButton = paymentFormAdoptionsLayoutButton;
    this.paymentFormTextView3 = paymentFormTextView3;
    this.paymentFormTotalAmount = paymentFormTotalAmount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentPriceSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated views to parent and
    // returns parent. This is why bind is called on parent rather than on a new root.
    inflater.inflate(R.layout.payment_price_summary_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PaymentPriceSummaryViewBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in field order, and a missing child breaks out with id still holding
    // its ID, so the first absent child is the one reported.
    missingId: {
      id = R.id.paymentFormAdoptionsLayout;
      PaymentFormAdOptionViewGroup paymentFormAdoptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormAdoptionsLayout == null) {
        break missingId;
      }

      id = R.id.paymentFormAdoptionsLayoutButton;
      ImageView paymentFormAdoptionsLayoutButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormAdoptionsLayoutButton == null) {
        break missingId;
      }

      id = R.id.paymentFormTextView3;
      TextView paymentFormTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormTextView3 == null) {
        break missingId;
      }

      id = R.id.paymentFormTotalAmount;
      TextView paymentFormTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormTotalAmount == null) {
        break missingId;
      }

      return new PaymentPriceSummaryViewBinding(rootView, paymentFormAdoptionsLayout,
          paymentFormAdoptionsLayoutButton, paymentFormTextView3, paymentFormTotalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

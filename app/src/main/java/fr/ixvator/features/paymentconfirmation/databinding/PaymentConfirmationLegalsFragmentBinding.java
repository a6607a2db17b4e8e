/*
 * Wraps the payment confirmation legals layout, whose root view is itself the legals TextView.
 * bind needs no child lookup: it checks the view for null and uses the same object both as the
 * root and as legalsLabel.
 */
package fr.ixvator.features.paymentconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.paymentconfirmation.R;

public final class PaymentConfirmationLegalsFragmentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView legalsLabel;

  private PaymentConfirmationLegalsFragmentBinding(@NonNull TextView rootView,
      @NonNull TextView legalsLabel) {
    this.rootView = rootView;
    this.legalsLabel = legalsLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentConfirmationLegalsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentConfirmationLegalsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_confirmation_legals_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentConfirmationLegalsFragmentBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming the argument instead of building a
    // binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView or this cast throws ClassCastException. getRoot and legalsLabel
    // then return one and the same view.
    TextView legalsLabel = (TextView) rootView;

    return new PaymentConfirmationLegalsFragmentBinding((TextView) rootView, legalsLabel);
  }
}

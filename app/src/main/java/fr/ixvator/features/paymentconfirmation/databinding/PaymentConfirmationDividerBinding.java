/*
 * Wraps the payment-confirmation divider layout, whose root view is itself the divider, so binding
 * needs no child lookups. Both inflate methods load the layout and pass its root to bind.
 */
package fr.ixvator.features.paymentconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.paymentconfirmation.R;

public final class PaymentConfirmationDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View adViewDivider;

  private PaymentConfirmationDividerBinding(@NonNull View rootView, @NonNull View adViewDivider) {
    this.rootView = rootView;
    this.adViewDivider = adViewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentConfirmationDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentConfirmationDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_confirmation_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentConfirmationDividerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime. This check makes a null root fail here
    // with a named message rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The divider and the root are the same View object, so both fields refer to it and no ID
    // lookup can fail.
    View adViewDivider = rootView;

    return new PaymentConfirmationDividerBinding(rootView, adViewDivider);
  }
}

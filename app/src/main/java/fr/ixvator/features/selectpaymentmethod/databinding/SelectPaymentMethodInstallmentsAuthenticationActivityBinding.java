/*
 * Wraps the installments authentication layout, whose FrameLayout root is the only view the
 * binding holds. Both inflate overloads end in bind, which checks the root and casts it.
 */
package fr.ixvator.features.selectpaymentmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.selectpaymentmethod.R;

public final class SelectPaymentMethodInstallmentsAuthenticationActivityBinding implements
    ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SelectPaymentMethodInstallmentsAuthenticationActivityBinding(@NonNull FrameLayout rootView
      ) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPaymentMethodInstallmentsAuthenticationActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPaymentMethodInstallmentsAuthenticationActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so bind receives the layout root; the view is
    // attached by hand only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.select_payment_method_installments_authentication_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPaymentMethodInstallmentsAuthenticationActivityBinding bind(
      @NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here by name; a root that
    // is not a FrameLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SelectPaymentMethodInstallmentsAuthenticationActivityBinding((FrameLayout) rootView);
  }
}

/*
 * Binds the installments authentication screen's layout, whose root is a FrameLayout with no other
 * bound children. Both inflate paths inflate without attaching and then hand the root to bind,
 * which casts it to FrameLayout.
 */
package fr.ixvator.features.selectpaymentmethodold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.selectpaymentmethodold.R;

public final class SelectPaymentMethodOldInstallmentsAuthenticationActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public SelectPaymentMethodOldInstallmentsAuthenticationActivityBinding(
      @NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPaymentMethodOldInstallmentsAuthenticationActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPaymentMethodOldInstallmentsAuthenticationActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_payment_method_old_installments_authentication_activity, parent, false);
    // Attaching is done here rather than by the inflater; a true flag with a null parent throws
    // when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPaymentMethodOldInstallmentsAuthenticationActivityBinding bind(
      @NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout makes this cast throw ClassCastException.
    return new SelectPaymentMethodOldInstallmentsAuthenticationActivityBinding((FrameLayout) rootView);
  }
}

/*
 * Wraps the inflated secured-payment button layout, whose root is itself an
 * ExtendedDrawableTextView, so the binding exposes that one view under two references. Both
 * inflate overloads funnel into bind, which only casts the root; there are no child lookups and no
 * missing-view check.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.common.android.ui.textView.ExtendedDrawableTextView;
import fr.ixvator.features.adview.R;

public final class AdViewBottomBarSecuredPaymentButtonBinding implements ViewBinding {
  @NonNull
  private final ExtendedDrawableTextView rootView;

  /**
   * Same object as rootView; bind passes the one cast view for both constructor arguments.
   */
  @NonNull
  public final ExtendedDrawableTextView directPayment;

  private AdViewBottomBarSecuredPaymentButtonBinding(@NonNull ExtendedDrawableTextView rootView,
      @NonNull ExtendedDrawableTextView directPayment) {
    this.rootView = rootView;
    this.directPayment = directPayment;
  }

  @Override
  @NonNull
  public ExtendedDrawableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdViewBottomBarSecuredPaymentButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root, so its layout
    // attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdViewBottomBarSecuredPaymentButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params; attaching is done by hand below, and a
    // true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.ad_view_bottom_bar_secured_payment_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdViewBottomBarSecuredPaymentButtonBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null view is rejected here with a
    // message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is any other view type.
    ExtendedDrawableTextView directPayment = (ExtendedDrawableTextView) rootView;

    return new AdViewBottomBarSecuredPaymentButtonBinding((ExtendedDrawableTextView) rootView, directPayment);
  }
}

/*
 * Wraps a layout whose single view is an ExtendedDrawableTextView, exposing it both as the root
 * and as the directPayment field. bind does no child lookups: it casts the given root and builds
 * the binding around it.
 */
package fr.ixvator.daltador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.common.android.ui.textView.ExtendedDrawableTextView;
import fr.ixvator.daltador.R;

public final class AdViewBottomBarSecuredPaymentButtonBinding implements ViewBinding {
  @NonNull
  private final ExtendedDrawableTextView rootView;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdViewBottomBarSecuredPaymentButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_view_bottom_bar_secured_payment_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdViewBottomBarSecuredPaymentButtonBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so this explicit check gives a clear
    // exception naming the argument instead of a later failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // directPayment is the root itself, not a child, so both fields refer to the same view, and a
    // root of any other type fails this cast.
    ExtendedDrawableTextView directPayment = (ExtendedDrawableTextView) rootView;

    return new AdViewBottomBarSecuredPaymentButtonBinding((ExtendedDrawableTextView) rootView,
        directPayment);
  }
}

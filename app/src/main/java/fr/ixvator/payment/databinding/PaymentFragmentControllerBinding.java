/*
 * Wraps the payment_fragment_controller layout, whose root is a FrameLayout, and exposes that root
 * through both rootView and paymentContent. The inflate overloads create the view and hand it to
 * bind, which casts it and builds the holder.
 */
package fr.ixvator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.payment.R;

public final class PaymentFragmentControllerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout paymentContent;

  public PaymentFragmentControllerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout paymentContent) {
    this.rootView = rootView;
    this.paymentContent = paymentContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFragmentControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFragmentControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params, and the view is added
    // explicitly below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_fragment_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFragmentControllerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // paymentContent is the root view itself, so both fields point to one FrameLayout; a root that
    // is not a FrameLayout throws ClassCastException here.
    FrameLayout paymentContent = (FrameLayout) rootView;

    return new PaymentFragmentControllerBinding((FrameLayout) rootView, paymentContent);
  }
}

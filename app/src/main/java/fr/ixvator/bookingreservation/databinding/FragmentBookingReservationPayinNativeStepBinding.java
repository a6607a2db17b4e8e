/*
 * Binds R.layout.fragment_booking_reservation_payin_native_step, a FrameLayout root holding an
 * ErrorView and a second FrameLayout. inflate builds the tree and hands it to bind. bind takes the
 * root itself as payinContainer and looks up the two children by id. If one is absent, it throws
 * with the resource name of the first one missing.
 */
package fr.ixvator.bookingreservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.bookingreservation.R;
import fr.ixvator.common.ui.views.ErrorView;

public final class FragmentBookingReservationPayinNativeStepBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout payinContainer;

  @NonNull
  public final ErrorView payinError;

  @NonNull
  public final FrameLayout paymentFragmentContainer;

  private FragmentBookingReservationPayinNativeStepBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout payinContainer, @NonNull ErrorView payinError,
      @NonNull FrameLayout paymentFragmentContainer) {
    this.rootView = rootView;
    this.payinContainer = payinContainer;
    this.payinError = payinError;
    this.paymentFragmentContainer = paymentFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingReservationPayinNativeStepBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingReservationPayinNativeStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attachToParent is honoured with addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_booking_reservation_payin_native_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingReservationPayinNativeStepBinding bind(@NonNull View rootView) {
    // The root is cast, not searched for, so it must be a FrameLayout. Any other root type throws
    // ClassCastException before either id check.
    FrameLayout payinContainer = (FrameLayout) rootView;

    int id;
    // A null from either lookup breaks here to the throw, and id still holds the id that failed,
    // so payinError is reported ahead of paymentFragmentContainer when both are missing.
    missingId: {
      id = R.id.payinError;
      ErrorView payinError = ViewBindings.findChildViewById(rootView, id);
      if (payinError == null) {
        break missingId;
      }

      id = R.id.paymentFragmentContainer;
      FrameLayout paymentFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentFragmentContainer == null) {
        break missingId;
      }

      return new FragmentBookingReservationPayinNativeStepBinding((FrameLayout) rootView,
          payinContainer, payinError, paymentFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

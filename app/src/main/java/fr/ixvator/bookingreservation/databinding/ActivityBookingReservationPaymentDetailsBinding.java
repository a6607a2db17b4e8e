/*
 * Holds typed references to the views of R.layout.activity_booking_reservation_payment_details,
 * whose root is a CoordinatorLayout holding one FrameLayout container. Both inflate overloads
 * build the view tree and hand its root to bind. bind looks up the container by id and either
 * returns a binding or throws with the name of the missing id. getRoot returns the same object
 * that the coordinator field holds.
 */
package fr.ixvator.bookingreservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.bookingreservation.R;

public final class ActivityBookingReservationPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout bookingReservationPaymentDetailsCoordinatorLayout;

  @NonNull
  public final FrameLayout bookingReservationPaymentDetailsFragmentContainer;

  private ActivityBookingReservationPaymentDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bookingReservationPaymentDetailsCoordinatorLayout,
      @NonNull FrameLayout bookingReservationPaymentDetailsFragmentContainer) {
    this.rootView = rootView;
    this.bookingReservationPaymentDetailsCoordinatorLayout = bookingReservationPaymentDetailsCoordinatorLayout;
    this.bookingReservationPaymentDetailsFragmentContainer = bookingReservationPaymentDetailsFragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingReservationPaymentDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingReservationPaymentDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than parent,
    // and parent, when given, only supplies layout parameters. Attaching is done below with
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_booking_reservation_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingReservationPaymentDetailsBinding bind(@NonNull View rootView) {
    // The root is cast, not searched for, so a layout whose root is not a CoordinatorLayout throws
    // ClassCastException before any id is checked.
    CoordinatorLayout bookingReservationPaymentDetailsCoordinatorLayout = (CoordinatorLayout) rootView;

    int id;
    missingId: {
      id = R.id.bookingReservationPaymentDetailsFragmentContainer;
      FrameLayout bookingReservationPaymentDetailsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingReservationPaymentDetailsFragmentContainer == null) {
        break missingId;
      }

      return new ActivityBookingReservationPaymentDetailsBinding((CoordinatorLayout) rootView,
          bookingReservationPaymentDetailsCoordinatorLayout,
          bookingReservationPaymentDetailsFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

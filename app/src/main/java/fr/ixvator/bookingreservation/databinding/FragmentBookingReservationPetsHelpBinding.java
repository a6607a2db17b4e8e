/*
 * Gives typed access to the pets help layout. Inflate builds the view tree and passes its root to
 * bind, which finds the OK button and close icon by id and keeps them in final fields with the
 * root LinearLayout. The constructor is private, so every binding comes from bind and holds all
 * three views or is never made.
 */
package fr.ixvator.bookingreservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.bookingreservation.R;

/**
 * ViewBinding representing fragment_booking_reservation_pets_help layout resource: the close icon
 * and the OK button that the pets help dialog and bottom sheet use.
 * @see R.layout.fragment_booking_reservation_pets_help
 */
public final class FragmentBookingReservationPetsHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bookingReservationPetsHelpButtonOk;

  @NonNull
  public final ImageView bookingReservationPetsHelpImageClose;

  private FragmentBookingReservationPetsHelpBinding(@NonNull LinearLayout rootView,
      @NonNull Button bookingReservationPetsHelpButtonOk,
      @NonNull ImageView bookingReservationPetsHelpImageClose) {
    this.rootView = rootView;
    this.bookingReservationPetsHelpButtonOk = bookingReservationPetsHelpButtonOk;
    this.bookingReservationPetsHelpImageClose = bookingReservationPetsHelpImageClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingReservationPetsHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the root view where it needs
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingReservationPetsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, so bind
    // gets the LinearLayout. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_booking_reservation_pets_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingReservationPetsHelpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the first view that was
    // not found.
    missingId: {
      id = R.id.bookingReservationPetsHelpButtonOk;
      Button bookingReservationPetsHelpButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (bookingReservationPetsHelpButtonOk == null) {
        break missingId;
      }

      id = R.id.bookingReservationPetsHelpImageClose;
      ImageView bookingReservationPetsHelpImageClose = ViewBindings.findChildViewById(rootView, id);
      if (bookingReservationPetsHelpImageClose == null) {
        break missingId;
      }

      // The cast expects the root to be the layout's LinearLayout; any other view type throws
      // ClassCastException.
      return new FragmentBookingReservationPetsHelpBinding((LinearLayout) rootView,
          bookingReservationPetsHelpButtonOk, bookingReservationPetsHelpImageClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_booking_reservation_insurance layout, rooted at a FrameLayout, to typed fields
 * for a description text, an image and a title. Both inflate overloads funnel into bind. bind
 * finds the three children by id in that order and throws on the first absent one, so a returned
 * instance always has all three references set.
 */
package fr.ixvator.bookingreservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.bookingreservation.R;

public final class ItemBookingReservationInsuranceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bookingReservationInsuranceItemDescription;

  @NonNull
  public final ImageView bookingReservationInsuranceItemImage;

  @NonNull
  public final TextView bookingReservationInsuranceItemTitle;

  private ItemBookingReservationInsuranceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bookingReservationInsuranceItemDescription,
      @NonNull ImageView bookingReservationInsuranceItemImage,
      @NonNull TextView bookingReservationInsuranceItemTitle) {
    this.rootView = rootView;
    this.bookingReservationInsuranceItemDescription = bookingReservationInsuranceItemDescription;
    this.bookingReservationInsuranceItemImage = bookingReservationInsuranceItemImage;
    this.bookingReservationInsuranceItemTitle = bookingReservationInsuranceItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingReservationInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingReservationInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root during inflation. The root is attached
    // afterwards, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_booking_reservation_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingReservationInsuranceBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.bookingReservationInsuranceItemDescription;
      TextView bookingReservationInsuranceItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (bookingReservationInsuranceItemDescription == null) {
        break missingId;
      }

      id = R.id.bookingReservationInsuranceItemImage;
      ImageView bookingReservationInsuranceItemImage = ViewBindings.findChildViewById(rootView, id);
      if (bookingReservationInsuranceItemImage == null) {
        break missingId;
      }

      id = R.id.bookingReservationInsuranceItemTitle;
      TextView bookingReservationInsuranceItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingReservationInsuranceItemTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout; otherwise
      // ClassCastException is thrown after the three lookups succeed.
      return new ItemBookingReservationInsuranceBinding((FrameLayout) rootView,
          bookingReservationInsuranceItemDescription, bookingReservationInsuranceItemImage,
          bookingReservationInsuranceItemTitle);
    }
    // id still holds the id whose lookup returned null. For example, when only the title is
    // missing it is the title's id, so the NullPointerException message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

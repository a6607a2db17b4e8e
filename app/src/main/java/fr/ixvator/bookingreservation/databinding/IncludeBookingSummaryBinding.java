/*
 * Holds typed references to the views of the include_booking_summary layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated view to bind. Both paths end in bind, which looks up seven child views by id
 * and hands them to the private constructor. The lookups run in a fixed order and stop at the
 * first absent id, so an instance exists only when every referenced view was found. All fields are
 * final, so the references do not change after binding.
 */
package fr.ixvator.bookingreservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.bookingreservation.R;

public final class IncludeBookingSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookingReservationDuration;

  @NonNull
  public final Button bookingReservationNextButton;

  @NonNull
  public final TextView bookingReservationPaymentDetails;

  @NonNull
  public final TextView bookingReservationPrice;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views can be shown or hidden together.
   */
  @NonNull
  public final Group bookingReservationPriceGroup;

  @NonNull
  public final TextView bookingReservationPriceLoading;

  /**
   * Typed only as View, so any view class carrying this id in the layout is accepted.
   */
  @NonNull
  public final View shadow;

  private IncludeBookingSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookingReservationDuration, @NonNull Button bookingReservationNextButton,
      @NonNull TextView bookingReservationPaymentDetails, @NonNull TextView bookingReservationPrice,
      @NonNull Group bookingReservationPriceGroup,
      @NonNull TextView bookingReservationPriceLoading, @NonNull View shadow) {
    this.rootView = rootView;
    this.bookingReservationDuration = bookingReservationDuration;
    this.bookingReservationNextButton = bookingReservationNextButton;
    this.bookingReservationPaymentDetails = bookingReservationPaymentDetails;
    this.bookingReservationPrice = bookingReservationPrice;
    this.bookingReservationPriceGroup = bookingReservationPriceGroup;
    this.bookingReservationPriceLoading = bookingReservationPriceLoading;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBookingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBookingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // the root detached so it is added exactly once below. attachToParent may only be true with a
    // non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.include_booking_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBookingSummaryBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.bookingReservationDuration;
      TextView bookingReservationDuration = ViewBindings.findChildViewById(rootView, id);
      if (bookingReservationDuration == null) {
        break missingId;
      }

      id = R.id.bookingReservationNextButton;
      Button bookingReservationNextButton = ViewBindings.findChildViewById(rootView, id);
      if (bookingReservationNextButton == null) {
        break missingId;
      }

      id = R.id.bookingReservationPaymentDetails;
      TextView bookingReservationPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (bookingReservationPaymentDetails == null) {
        break missingId;
      }

      id = R.id.bookingReservationPrice;
      TextView bookingReservationPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookingReservationPrice == null) {
        break missingId;
      }

      id = R.id.bookingReservationPriceGroup;
      Group bookingReservationPriceGroup = ViewBindings.findChildViewById(rootView, id);
      if (bookingReservationPriceGroup == null) {
        break missingId;
      }

      id = R.id.bookingReservationPriceLoading;
      TextView bookingReservationPriceLoading = ViewBindings.findChildViewById(rootView, id);
      if (bookingReservationPriceLoading == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other class fails here
      // with ClassCastException, but only after all seven children were found.
      return new IncludeBookingSummaryBinding((LinearLayout) rootView, bookingReservationDuration,
          bookingReservationNextButton, bookingReservationPaymentDetails, bookingReservationPrice,
          bookingReservationPriceGroup, bookingReservationPriceLoading, shadow);
    }
    // Reached only through a break, so id holds the first missing child in lookup order: if both
    // bookingReservationPrice and shadow are absent, the message names only the price view.
    // getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

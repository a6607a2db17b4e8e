/*
 * Binds a layout whose root is a LinearLayout holding two BrikkeButton views, goToMessagingButton
 * and tripperPhoneNumberButton, so callers reach them as fields. Both inflate methods build the
 * view tree and pass its root to bind. bind looks up the two buttons by ID in order and either
 * returns a binding holding them or throws an exception naming the first ID it could not find.
 */
package fr.ixvator.features.gardalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.gardalio.R;

public final class GardaLioFragmentSelectionDetailsContactBookingWaitingActionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BrikkeButton goToMessagingButton;

  @NonNull
  public final BrikkeButton tripperPhoneNumberButton;

  /**
   * Keeps the views exactly as passed; nothing here checks for null, so bind is the path that
   * guarantees both buttons are present.
   */
  public GardaLioFragmentSelectionDetailsContactBookingWaitingActionBinding(
      @NonNull LinearLayout rootView, @NonNull BrikkeButton goToMessagingButton,
      @NonNull BrikkeButton tripperPhoneNumberButton) {
    this.rootView = rootView;
    this.goToMessagingButton = goToMessagingButton;
    this.tripperPhoneNumberButton = tripperPhoneNumberButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GardaLioFragmentSelectionDetailsContactBookingWaitingActionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent is dereferenced for addView and must be non-null; the
   * inflater call never attaches, so attaching happens only here, by hand.
   */
  @NonNull
  public static GardaLioFragmentSelectionDetailsContactBookingWaitingActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holidays_host_calendar_fragment_selection_details_contact_booking_waiting_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GardaLioFragmentSelectionDetailsContactBookingWaitingActionBinding bind(
      @NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's ID; if both buttons are absent,
    // only the first one checked is named.
    missingId: {
      id = R.id.goToMessagingButton;
      BrikkeButton goToMessagingButton = ViewBindings.findChildViewById(rootView, id);
      if (goToMessagingButton == null) {
        break missingId;
      }

      id = R.id.tripperPhoneNumberButton;
      BrikkeButton tripperPhoneNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (tripperPhoneNumberButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root given to bind is not a LinearLayout.
      return new GardaLioFragmentSelectionDetailsContactBookingWaitingActionBinding((LinearLayout) rootView,
          goToMessagingButton, tripperPhoneNumberButton);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the
    // missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

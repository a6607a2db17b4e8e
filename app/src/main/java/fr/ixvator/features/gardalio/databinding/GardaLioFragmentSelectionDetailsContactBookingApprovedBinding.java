/*
 * Binds a layout whose root is a LinearLayout holding two BrikkeButton views, goToMessagingButton
 * and tripperPhoneNumberButton. inflate creates the view tree and hands its root to bind. bind
 * finds both buttons by ID and builds the binding, or throws naming the first button it could not
 * find.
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

public final class GardaLioFragmentSelectionDetailsContactBookingApprovedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BrikkeButton goToMessagingButton;

  @NonNull
  public final BrikkeButton tripperPhoneNumberButton;

  /**
   * Assigns the views as given with no null checks; only bind ensures that both buttons exist.
   */
  public GardaLioFragmentSelectionDetailsContactBookingApprovedBinding(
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
  public static GardaLioFragmentSelectionDetailsContactBookingApprovedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; the
   * inflater itself never attaches, so parent otherwise only supplies layout params.
   */
  @NonNull
  public static GardaLioFragmentSelectionDetailsContactBookingApprovedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holidays_host_calendar_fragment_selection_details_contact_booking_approved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GardaLioFragmentSelectionDetailsContactBookingApprovedBinding bind(
      @NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and a break leaves id set to the button that failed; if
    // both buttons are missing, only goToMessagingButton is reported.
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

      // Throws ClassCastException if the given root is not a LinearLayout, even after both buttons
      // were found.
      return new GardaLioFragmentSelectionDetailsContactBookingApprovedBinding((LinearLayout) rootView,
          goToMessagingButton, tripperPhoneNumberButton);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

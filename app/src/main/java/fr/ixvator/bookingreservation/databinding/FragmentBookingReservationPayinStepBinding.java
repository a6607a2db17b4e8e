/*
 * Binds R.layout.fragment_booking_reservation_payin_step, a ConstraintLayout root with a WebView,
 * a ProgressBar, two Guidelines and an included layout. inflate builds the tree and hands the root
 * to bind. bind resolves the children by id in order and wraps the included layout in a
 * CommonandroidLayoutConnectionErrorRetryBinding. The views inside that include are reached
 * through the nested binding, not through direct fields.
 */
package fr.ixvator.bookingreservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.bookingreservation.R;
import fr.ixvator.common.android.databinding.CommonandroidLayoutConnectionErrorRetryBinding;

public final class FragmentBookingReservationPayinStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bookingReservationPayinLeftGuideline;

  @NonNull
  public final ProgressBar bookingReservationPayinProgressBar;

  /**
   * Nested binding over the included layout. Its root is the view found under
   * R.id.bookingReservationPayinRetryLayout, and that layout's children are reached through this
   * object.
   */
  @NonNull
  public final CommonandroidLayoutConnectionErrorRetryBinding bookingReservationPayinRetryLayout;

  @NonNull
  public final Guideline bookingReservationPayinRightGuideline;

  @NonNull
  public final WebView bookingReservationPayinWebView;

  private FragmentBookingReservationPayinStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bookingReservationPayinLeftGuideline,
      @NonNull ProgressBar bookingReservationPayinProgressBar,
      @NonNull CommonandroidLayoutConnectionErrorRetryBinding bookingReservationPayinRetryLayout,
      @NonNull Guideline bookingReservationPayinRightGuideline,
      @NonNull WebView bookingReservationPayinWebView) {
    this.rootView = rootView;
    this.bookingReservationPayinLeftGuideline = bookingReservationPayinLeftGuideline;
    this.bookingReservationPayinProgressBar = bookingReservationPayinProgressBar;
    this.bookingReservationPayinRetryLayout = bookingReservationPayinRetryLayout;
    this.bookingReservationPayinRightGuideline = bookingReservationPayinRightGuideline;
    this.bookingReservationPayinWebView = bookingReservationPayinWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingReservationPayinStepBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingReservationPayinStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the call returns the new root rather than parent, and
    // attaching happens below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_booking_reservation_payin_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingReservationPayinStepBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the throw at the end reports.
    int id;
    missingId: {
      id = R.id.bookingReservationPayinLeftGuideline;
      Guideline bookingReservationPayinLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bookingReservationPayinLeftGuideline == null) {
        break missingId;
      }

      id = R.id.bookingReservationPayinProgressBar;
      ProgressBar bookingReservationPayinProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bookingReservationPayinProgressBar == null) {
        break missingId;
      }

      id = R.id.bookingReservationPayinRetryLayout;
      // Looked up as a plain View because it is only passed on as the root of the nested binding,
      // not used directly.
      View bookingReservationPayinRetryLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingReservationPayinRetryLayout == null) {
        break missingId;
      }
      // If this nested bind throws, that exception leaves this method directly without the
      // missing-id message below. The right guideline and WebView lookups are then never run.
      CommonandroidLayoutConnectionErrorRetryBinding bookingReservationPayinRetryLayoutBinding = CommonandroidLayoutConnectionErrorRetryBinding.bind(bookingReservationPayinRetryLayout);

      id = R.id.bookingReservationPayinRightGuideline;
      Guideline bookingReservationPayinRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bookingReservationPayinRightGuideline == null) {
        break missingId;
      }

      id = R.id.bookingReservationPayinWebView;
      WebView bookingReservationPayinWebView = ViewBindings.findChildViewById(rootView, id);
      if (bookingReservationPayinWebView == null) {
        break missingId;
      }

      // Only reached when all five views exist. The root cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentBookingReservationPayinStepBinding((ConstraintLayout) rootView,
          bookingReservationPayinLeftGuideline, bookingReservationPayinProgressBar,
          bookingReservationPayinRetryLayoutBinding, bookingReservationPayinRightGuideline,
          bookingReservationPayinWebView);
    }
    // Example: with only the WebView absent, every earlier lookup succeeds and id ends as
    // R.id.bookingReservationPayinWebView. The message then ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.activity_booking_reservation, a ConstraintLayout root holding an AppBarLayout, a
 * Toolbar, a Stepper, an included summary layout, a FrameLayout container, a FadingSnackbar and
 * two Guidelines. inflate builds the tree and passes it to bind. bind resolves all eight children
 * by id in a fixed order and wraps the summary include in an IncludeBookingSummaryBinding. It
 * throws naming the first id it cannot find. Callers then reach every view through the final
 * fields, with the summary's children behind the nested binding.
 */
package fr.ixvator.bookingreservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.bookingreservation.R;
import fr.ixvator.bookingreservation.views.Stepper;
import fr.ixvator.common.ui.views.FadingSnackbar;

public final class ActivityBookingReservationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout bookingReservationAppBarLayout;

  @NonNull
  public final FrameLayout bookingReservationFragmentContainer;

  @NonNull
  public final Guideline bookingReservationSnackbarLeftGuideline;

  @NonNull
  public final Guideline bookingReservationSnackbarRightGuideline;

  @NonNull
  public final Stepper bookingReservationStepper;

  /**
   * Wraps the included summary layout; the view found under R.id.bookingReservationSummary is its
   * root.
   */
  @NonNull
  public final IncludeBookingSummaryBinding bookingReservationSummary;

  @NonNull
  public final FadingSnackbar bookingReservationSummaryErrorSnackbar;

  @NonNull
  public final Toolbar bookingReservationToolbar;

  private ActivityBookingReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout bookingReservationAppBarLayout,
      @NonNull FrameLayout bookingReservationFragmentContainer,
      @NonNull Guideline bookingReservationSnackbarLeftGuideline,
      @NonNull Guideline bookingReservationSnackbarRightGuideline,
      @NonNull Stepper bookingReservationStepper,
      @NonNull IncludeBookingSummaryBinding bookingReservationSummary,
      @NonNull FadingSnackbar bookingReservationSummaryErrorSnackbar,
      @NonNull Toolbar bookingReservationToolbar) {
    this.rootView = rootView;
    this.bookingReservationAppBarLayout = bookingReservationAppBarLayout;
    this.bookingReservationFragmentContainer = bookingReservationFragmentContainer;
    this.bookingReservationSnackbarLeftGuideline = bookingReservationSnackbarLeftGuideline;
    this.bookingReservationSnackbarRightGuideline = bookingReservationSnackbarRightGuideline;
    this.bookingReservationStepper = bookingReservationStepper;
    this.bookingReservationSummary = bookingReservationSummary;
    this.bookingReservationSummaryErrorSnackbar = bookingReservationSummaryErrorSnackbar;
    this.bookingReservationToolbar = bookingReservationToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than parent. When
    // attachToParent is true, the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_booking_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingReservationBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup and never after one, so at the throw it holds the id
    // whose lookup returned null.
    int id;
    // A break from any check jumps to the code after this block; the return inside is reached only
    // when no check broke out.
    missingId: {
      id = R.id.bookingReservationAppBarLayout;
      AppBarLayout bookingReservationAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingReservationAppBarLayout == null) {
        break missingId;
      }

      id = R.id.bookingReservationFragmentContainer;
      FrameLayout bookingReservationFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingReservationFragmentContainer == null) {
        break missingId;
      }

      id = R.id.bookingReservationSnackbarLeftGuideline;
      Guideline bookingReservationSnackbarLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bookingReservationSnackbarLeftGuideline == null) {
        break missingId;
      }

      id = R.id.bookingReservationSnackbarRightGuideline;
      Guideline bookingReservationSnackbarRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bookingReservationSnackbarRightGuideline == null) {
        break missingId;
      }

      id = R.id.bookingReservationStepper;
      Stepper bookingReservationStepper = ViewBindings.findChildViewById(rootView, id);
      if (bookingReservationStepper == null) {
        break missingId;
      }

      id = R.id.bookingReservationSummary;
      // Found as a plain View and handed to IncludeBookingSummaryBinding.bind, which runs before
      // the snackbar and toolbar lookups.
      View bookingReservationSummary = ViewBindings.findChildViewById(rootView, id);
      if (bookingReservationSummary == null) {
        break missingId;
      }
      // If this nested bind throws, its exception propagates directly, the missing-id message
      // below is not produced and the later lookups are skipped.
      IncludeBookingSummaryBinding bookingReservationSummaryBinding = IncludeBookingSummaryBinding.bind(bookingReservationSummary);

      id = R.id.bookingReservationSummaryErrorSnackbar;
      FadingSnackbar bookingReservationSummaryErrorSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (bookingReservationSummaryErrorSnackbar == null) {
        break missingId;
      }

      id = R.id.bookingReservationToolbar;
      Toolbar bookingReservationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bookingReservationToolbar == null) {
        break missingId;
      }

      // The root cast means a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException, after all lookups have passed.
      return new ActivityBookingReservationBinding((ConstraintLayout) rootView,
          bookingReservationAppBarLayout, bookingReservationFragmentContainer,
          bookingReservationSnackbarLeftGuideline, bookingReservationSnackbarRightGuideline,
          bookingReservationStepper, bookingReservationSummaryBinding,
          bookingReservationSummaryErrorSnackbar, bookingReservationToolbar);
    }
    // Example: if both the Stepper and the Toolbar are absent, the Stepper check breaks first. id
    // is then R.id.bookingReservationStepper, and only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

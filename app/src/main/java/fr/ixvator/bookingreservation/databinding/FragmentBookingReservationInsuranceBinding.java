/*
 * Binds R.layout.fragment_booking_reservation_insurance, a ConstraintLayout root with two
 * TextViews, a RecyclerView and two Guidelines. inflate builds the tree and passes its root to
 * bind. bind looks up each child by id in a fixed order and constructs the binding only once all
 * five are found. Otherwise it throws, naming the first id that was absent. Callers then reach the
 * views through the final fields instead of repeating lookups.
 */
package fr.ixvator.bookingreservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.bookingreservation.R;

public final class FragmentBookingReservationInsuranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookingReservationInsuranceKnowMoreTextView;

  @NonNull
  public final Guideline bookingReservationInsuranceLeftGuideline;

  @NonNull
  public final RecyclerView bookingReservationInsuranceList;

  @NonNull
  public final Guideline bookingReservationInsuranceRightGuideline;

  @NonNull
  public final TextView bookingReservationInsuranceTitle;

  private FragmentBookingReservationInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookingReservationInsuranceKnowMoreTextView,
      @NonNull Guideline bookingReservationInsuranceLeftGuideline,
      @NonNull RecyclerView bookingReservationInsuranceList,
      @NonNull Guideline bookingReservationInsuranceRightGuideline,
      @NonNull TextView bookingReservationInsuranceTitle) {
    this.rootView = rootView;
    this.bookingReservationInsuranceKnowMoreTextView = bookingReservationInsuranceKnowMoreTextView;
    this.bookingReservationInsuranceLeftGuideline = bookingReservationInsuranceLeftGuideline;
    this.bookingReservationInsuranceList = bookingReservationInsuranceList;
    this.bookingReservationInsuranceRightGuideline = bookingReservationInsuranceRightGuideline;
    this.bookingReservationInsuranceTitle = bookingReservationInsuranceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingReservationInsuranceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingReservationInsuranceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because inflating with
    // true would return parent instead of the new root. The manual addView keeps the returned root
    // correct, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_booking_reservation_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingReservationInsuranceBinding bind(@NonNull View rootView) {
    // id is set before each lookup and left as it is on a break, so after the block it holds the
    // id of the first view not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below. Lookups run in the order listed, so if both guidelines are missing, only
    // the left one is reported.
    missingId: {
      id = R.id.bookingReservationInsuranceKnowMoreTextView;
      TextView bookingReservationInsuranceKnowMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingReservationInsuranceKnowMoreTextView == null) {
        break missingId;
      }

      id = R.id.bookingReservationInsuranceLeftGuideline;
      Guideline bookingReservationInsuranceLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bookingReservationInsuranceLeftGuideline == null) {
        break missingId;
      }

      id = R.id.bookingReservationInsuranceList;
      RecyclerView bookingReservationInsuranceList = ViewBindings.findChildViewById(rootView, id);
      if (bookingReservationInsuranceList == null) {
        break missingId;
      }

      id = R.id.bookingReservationInsuranceRightGuideline;
      Guideline bookingReservationInsuranceRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bookingReservationInsuranceRightGuideline == null) {
        break missingId;
      }

      id = R.id.bookingReservationInsuranceTitle;
      TextView bookingReservationInsuranceTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingReservationInsuranceTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root is cast here, so a layout whose
      // root is not a ConstraintLayout fails with ClassCastException at this point.
      return new FragmentBookingReservationInsuranceBinding((ConstraintLayout) rootView,
          bookingReservationInsuranceKnowMoreTextView, bookingReservationInsuranceLeftGuideline,
          bookingReservationInsuranceList, bookingReservationInsuranceRightGuideline,
          bookingReservationInsuranceTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message names
    // the view. For example, when only the title is absent, the message ends in
    // id/bookingReservationInsuranceTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

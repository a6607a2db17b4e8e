/*
 * Wraps the kyc_fragment_escrow_account_vacation_info_dialog layout, a ScrollView tree, in a
 * binding whose six child fields are all guaranteed non-null. The tree either comes from inflate,
 * which then calls bind, or is handed to bind by a caller that inflated it elsewhere. bind
 * performs one lookup per child in sequence and aborts at the first gap, throwing with that
 * child's resource name. A successful bind keeps the views it found; it does not track later
 * changes to the tree.
 */
package fr.ixvator.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.kyc.R;

public final class KycFragmentEscrowAccountVacationInfoDialogBinding implements ViewBinding {
  /**
   * Also the top of the tree: getRoot returns it, and bind takes it from the cast of the view
   * passed in.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView escrowAccountInfoDialogCloseView;

  @NonNull
  public final ImageView escrowInfoPicture;

  @NonNull
  public final TextView paymentDescriptionTextView;

  @NonNull
  public final TextView paymentTitleTextView;

  @NonNull
  public final TextView vacationsDescriptionTextView;

  @NonNull
  public final TextView vacationsTitleTextView;

  private KycFragmentEscrowAccountVacationInfoDialogBinding(@NonNull ScrollView rootView,
      @NonNull ImageView escrowAccountInfoDialogCloseView, @NonNull ImageView escrowInfoPicture,
      @NonNull TextView paymentDescriptionTextView, @NonNull TextView paymentTitleTextView,
      @NonNull TextView vacationsDescriptionTextView, @NonNull TextView vacationsTitleTextView) {
    this.rootView = rootView;
    this.escrowAccountInfoDialogCloseView = escrowAccountInfoDialogCloseView;
    this.escrowInfoPicture = escrowInfoPicture;
    this.paymentDescriptionTextView = paymentDescriptionTextView;
    this.paymentTitleTextView = paymentTitleTextView;
    this.vacationsDescriptionTextView = vacationsDescriptionTextView;
    this.vacationsTitleTextView = vacationsTitleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static KycFragmentEscrowAccountVacationInfoDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycFragmentEscrowAccountVacationInfoDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attaching happens only through addView
    // below, which fails on a null parent.
    View root = inflater.inflate(R.layout.kyc_fragment_escrow_account_vacation_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycFragmentEscrowAccountVacationInfoDialogBinding bind(@NonNull View rootView) {
    // Each missing child breaks out so the first missing id is reported.
    int id;
    // Lookups run through the close view, the picture, the payment description and title, then the
    // vacation description and title. Each step assigns id first, so a break leaves the failing id
    // in place.
    missingId: {
      id = R.id.escrowAccountInfoDialogCloseView;
      ImageView escrowAccountInfoDialogCloseView = ViewBindings.findChildViewById(rootView, id);
      if (escrowAccountInfoDialogCloseView == null) {
        break missingId;
      }

      id = R.id.escrowInfoPicture;
      ImageView escrowInfoPicture = ViewBindings.findChildViewById(rootView, id);
      if (escrowInfoPicture == null) {
        break missingId;
      }

      id = R.id.paymentDescriptionTextView;
      TextView paymentDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.paymentTitleTextView;
      TextView paymentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitleTextView == null) {
        break missingId;
      }

      id = R.id.vacationsDescriptionTextView;
      TextView vacationsDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (vacationsDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.vacationsTitleTextView;
      TextView vacationsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (vacationsTitleTextView == null) {
        break missingId;
      }

      // Casting happens only after all six children are found, so a root that is not a ScrollView
      // raises ClassCastException rather than the missing-view error.
      return new KycFragmentEscrowAccountVacationInfoDialogBinding((ScrollView) rootView,
          escrowAccountInfoDialogCloseView, escrowInfoPicture, paymentDescriptionTextView,
          paymentTitleTextView, vacationsDescriptionTextView, vacationsTitleTextView);
    }
    // For example, if vacationsTitleTextView is the only child absent, the five earlier lookups
    // pass. id ends as R.id.vacationsTitleTextView, and its name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a confirmation layout to typed final fields. The layout is a ConstraintLayout with a
 * title, a subtitle, an image, a card and confirm and cancel buttons. A barrier and three
 * guidelines position those views. Both inflate methods produce the view and pass it to bind. bind
 * requires every one of the ten children, including the invisible helpers, and throws naming the
 * first one absent.
 */
package fr.ixvator.features.cyvaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.cyvaza.R;

public final class LayoutP2pCyvaZaConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final View card;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView titleLabel;

  private LayoutP2pCyvaZaConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Button cancelButton, @NonNull View card,
      @NonNull Button confirmButton, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline horizontalGuideline,
      @NonNull ImageView imageView, @NonNull TextView subtitleLabel,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cancelButton = cancelButton;
    this.card = card;
    this.confirmButton = confirmButton;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.horizontalGuideline = horizontalGuideline;
    this.imageView = imageView;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutP2pCyvaZaConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutP2pCyvaZaConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource inflated here is layout_p2p_vehicle_transaction_confirmation; the parent
    // supplies layout params only, and parent must be non-null when attachToParent is true because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_p2p_vehicle_transaction_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutP2pCyvaZaConfirmationBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it still identifies the view whose
    // lookup returned null.
    int id;
    missingId: {
      // Barrier and Guideline have no visible content of their own, yet a layout lacking them
      // makes bind throw just like a missing button would.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.card;
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.horizontalGuideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      // Lookups follow the fields' alphabetical order, not the on-screen order, so the error
      // always reports the alphabetically first missing id.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.subtitleLabel;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded; casting rootView assumes the layout root is a
      // ConstraintLayout, otherwise a ClassCastException is thrown.
      return new LayoutP2pCyvaZaConfirmationBinding((ConstraintLayout) rootView,
          barrier, cancelButton, card, confirmButton, guidelineLeft, guidelineRight,
          horizontalGuideline, imageView, subtitleLabel, titleLabel);
    }
    // Example: if every view up to confirmButton exists but guidelineLeft does not, id is
    // R.id.guidelineLeft and the message ends with its full package:type/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

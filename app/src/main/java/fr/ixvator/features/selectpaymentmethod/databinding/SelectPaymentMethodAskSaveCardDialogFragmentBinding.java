/*
 * Wraps the views of the save-card prompt dialog layout in typed fields. Either inflate builds the
 * layout and passes its root to bind, or a caller passes an existing root straight to bind. bind
 * resolves six child views by id and stops with a NullPointerException at the first one that is
 * absent. The object keeps only references into that view tree and never changes, so it stays
 * valid for as long as the tree does.
 */
package fr.ixvator.features.selectpaymentmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.selectpaymentmethod.R;

public final class SelectPaymentMethodAskSaveCardDialogFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its ConstraintLayout type, so callers get
   * layout-specific methods without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView decriptionLabel;

  @NonNull
  public final BrikkeButton laterButton;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View paymentBackgroundIcon;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final BrikkeButton saveCardButton;

  @NonNull
  public final TextView titleLabel;

  private SelectPaymentMethodAskSaveCardDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView decriptionLabel, @NonNull BrikkeButton laterButton,
      @NonNull View paymentBackgroundIcon, @NonNull ImageView paymentIcon,
      @NonNull BrikkeButton saveCardButton, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.decriptionLabel = decriptionLabel;
    this.laterButton = laterButton;
    this.paymentBackgroundIcon = paymentBackgroundIcon;
    this.paymentIcon = paymentIcon;
    this.saveCardButton = saveCardButton;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPaymentMethodAskSaveCardDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPaymentMethodAskSaveCardDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done by hand below. A parent that is
    // passed still supplies layout params. When attachToParent is true, parent must be non-null,
    // or addView throws.
    View root = inflater.inflate(R.layout.select_payment_method_ask_save_card_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPaymentMethodAskSaveCardDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out while id still names that view.
    // For example, a layout lacking both laterButton and titleLabel reports laterButton.
    missingId: {
      id = R.id.decriptionLabel;
      TextView decriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (decriptionLabel == null) {
        break missingId;
      }

      id = R.id.laterButton;
      BrikkeButton laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.paymentBackgroundIcon;
      View paymentBackgroundIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentBackgroundIcon == null) {
        break missingId;
      }

      id = R.id.paymentIcon;
      ImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.saveCardButton;
      BrikkeButton saveCardButton = ViewBindings.findChildViewById(rootView, id);
      if (saveCardButton == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new SelectPaymentMethodAskSaveCardDialogFragmentBinding((ConstraintLayout) rootView,
          decriptionLabel, laterButton, paymentBackgroundIcon, paymentIcon, saveCardButton,
          titleLabel);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

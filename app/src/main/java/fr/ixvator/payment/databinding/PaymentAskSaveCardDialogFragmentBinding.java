/*
 * Gives typed access to the views of the payment_ask_save_card_dialog_fragment layout. inflate
 * builds the view tree from that layout and passes its root to bind, which finds each required
 * child by id and returns a binding holding all six, or throws naming the first id it could not
 * find. Every field is final and set once in the private constructor, so a binding never exists
 * with one of its views absent.
 */
package fr.ixvator.payment.databinding;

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
import fr.ixvator.payment.R;

public final class PaymentAskSaveCardDialogFragmentBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so a root of another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView decriptionLabel;

  @NonNull
  public final BrikkeButton laterButton;

  /**
   * Typed only as View, so callers get no ImageView or TextView methods on it without a cast.
   */
  @NonNull
  public final View paymentBackgroundIcon;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final BrikkeButton saveCardButton;

  @NonNull
  public final TextView titleLabel;

  private PaymentAskSaveCardDialogFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static PaymentAskSaveCardDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the layout_
    // attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAskSaveCardDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view itself, so the returned root is the inflated
    // view rather than the parent; parent, when given, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.payment_ask_save_card_dialog_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentAskSaveCardDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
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

      return new PaymentAskSaveCardDialogFragmentBinding((ConstraintLayout) rootView,
          decriptionLabel, laterButton, paymentBackgroundIcon, paymentIcon, saveCardButton,
          titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

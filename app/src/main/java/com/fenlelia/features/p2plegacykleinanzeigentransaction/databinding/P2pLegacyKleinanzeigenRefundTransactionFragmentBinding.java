/*
 * Wraps the refund transaction layout, a LinearLayout root with one button and two text views, in
 * an object exposing those three views and the root. Both inflate overloads lead to bind, which
 * checks each child by id and either returns the binding or throws with the name of the first
 * absent id.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.features.p2plegacykleinanzeigentransaction.R;

import fr.ixvator.design.button.BrikkeButton;

/**
 * The constructor sets each final field once, so a binding stays tied to one inflated layout.
 */
public final class P2pLegacyKleinanzeigenRefundTransactionFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BrikkeButton buttonPaymentRefundTransaction;

  @NonNull
  public final TextView textViewPaymentRefundTitle;

  @NonNull
  public final TextView textViewPaymentRefundTransactionText;

  /**
   * Does not check its arguments; bind only calls it after all three views were found.
   */
  public P2pLegacyKleinanzeigenRefundTransactionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull BrikkeButton buttonPaymentRefundTransaction,
      @NonNull TextView textViewPaymentRefundTitle,
      @NonNull TextView textViewPaymentRefundTransactionText) {
    this.rootView = rootView;
    this.buttonPaymentRefundTransaction = buttonPaymentRefundTransaction;
    this.textViewPaymentRefundTitle = textViewPaymentRefundTitle;
    this.textViewPaymentRefundTransactionText = textViewPaymentRefundTransactionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so no parent-based layout parameters are
   * applied.
   */
  @NonNull
  public static P2pLegacyKleinanzeigenRefundTransactionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pLegacyKleinanzeigenRefundTransactionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs. The parent, if
    // any, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.p2p_legacy_kleinanzeigen_refund_transaction_fragment, parent, false);
    // A null parent combined with attachToParent true fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, because the successful path casts it to one.
   */
  @NonNull
  public static P2pLegacyKleinanzeigenRefundTransactionFragmentBinding bind(
      @NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.button_payment_refund_transaction;
      BrikkeButton buttonPaymentRefundTransaction = ViewBindings.findChildViewById(rootView, id);
      if (buttonPaymentRefundTransaction == null) {
        break missingId;
      }

      id = R.id.text_view_payment_refund_title;
      TextView textViewPaymentRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentRefundTitle == null) {
        break missingId;
      }

      id = R.id.text_view_payment_refund_transaction_text;
      TextView textViewPaymentRefundTransactionText = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentRefundTransactionText == null) {
        break missingId;
      }

      return new P2pLegacyKleinanzeigenRefundTransactionFragmentBinding((LinearLayout) rootView,
          buttonPaymentRefundTransaction, textViewPaymentRefundTitle,
          textViewPaymentRefundTransactionText);
    }
    // For example, if the button exists but the title text does not, id holds the title's id when
    // the break happens. The transaction text view is then never looked up, and the message names
    // the title resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

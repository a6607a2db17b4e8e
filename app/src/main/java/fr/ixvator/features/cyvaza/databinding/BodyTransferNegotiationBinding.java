/*
 * Binds the transfer negotiation body layout, a ConstraintLayout holding an amount input and
 * underline, a funds summary, an info text, a transfer button and a warranty escrow row, to typed
 * final fields. The inflate methods create the view tree and hand it to bind. bind looks up each
 * child by id and builds the binding only if every lookup succeeds. Otherwise it throws with the
 * resource name of the first view it could not find.
 */
package fr.ixvator.features.cyvaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.cyvaza.R;

public final class BodyTransferNegotiationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final View amountUnderline;

  @NonNull
  public final TextView fundsSummaryTextView;

  @NonNull
  public final TextView inputInfo;

  @NonNull
  public final BrikkeButton transferFundsButton;

  @NonNull
  public final ConstraintLayout warrantyEscrowableContainer;

  @NonNull
  public final ImageView warrantyEscrowableImageView;

  @NonNull
  public final TextView warrantyEscrowableTextView;

  private BodyTransferNegotiationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText amountInput, @NonNull View amountUnderline,
      @NonNull TextView fundsSummaryTextView, @NonNull TextView inputInfo,
      @NonNull BrikkeButton transferFundsButton,
      @NonNull ConstraintLayout warrantyEscrowableContainer,
      @NonNull ImageView warrantyEscrowableImageView,
      @NonNull TextView warrantyEscrowableTextView) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.amountUnderline = amountUnderline;
    this.fundsSummaryTextView = fundsSummaryTextView;
    this.inputInfo = inputInfo;
    this.transferFundsButton = transferFundsButton;
    this.warrantyEscrowableContainer = warrantyEscrowableContainer;
    this.warrantyEscrowableImageView = warrantyEscrowableImageView;
    this.warrantyEscrowableTextView = warrantyEscrowableTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyTransferNegotiationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyTransferNegotiationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root the parent's layout params
    // without attaching it; the explicit addView below does the attaching, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.body_transfer_negotiation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyTransferNegotiationBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a lookup returns null and the
    // labeled block is left, the code after the block can name exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.amountInput;
      // findChildViewById searches the descendants of rootView; lookups run in field order and
      // stop at the first null, so views after a missing one are never checked.
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.amountUnderline;
      View amountUnderline = ViewBindings.findChildViewById(rootView, id);
      if (amountUnderline == null) {
        break missingId;
      }

      id = R.id.fundsSummaryTextView;
      TextView fundsSummaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (fundsSummaryTextView == null) {
        break missingId;
      }

      id = R.id.inputInfo;
      TextView inputInfo = ViewBindings.findChildViewById(rootView, id);
      if (inputInfo == null) {
        break missingId;
      }

      id = R.id.transferFundsButton;
      // The variable's type is BrikkeButton; because the generic return is erased, a view with
      // this id of another class fails with a ClassCastException at this assignment instead of
      // returning null.
      BrikkeButton transferFundsButton = ViewBindings.findChildViewById(rootView, id);
      if (transferFundsButton == null) {
        break missingId;
      }

      id = R.id.warrantyEscrowableContainer;
      ConstraintLayout warrantyEscrowableContainer = ViewBindings.findChildViewById(rootView, id);
      if (warrantyEscrowableContainer == null) {
        break missingId;
      }

      id = R.id.warrantyEscrowableImageView;
      ImageView warrantyEscrowableImageView = ViewBindings.findChildViewById(rootView, id);
      if (warrantyEscrowableImageView == null) {
        break missingId;
      }

      id = R.id.warrantyEscrowableTextView;
      TextView warrantyEscrowableTextView = ViewBindings.findChildViewById(rootView, id);
      if (warrantyEscrowableTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast assumes the layout's root
      // element is a ConstraintLayout.
      return new BodyTransferNegotiationBinding((ConstraintLayout) rootView, amountInput,
          amountUnderline, fundsSummaryTextView, inputInfo, transferFundsButton,
          warrantyEscrowableContainer, warrantyEscrowableImageView, warrantyEscrowableTextView);
    }
    // Example: if amountInput and amountUnderline are found but fundsSummaryTextView is not, id
    // equals R.id.fundsSummaryTextView, and getResourceName turns it into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

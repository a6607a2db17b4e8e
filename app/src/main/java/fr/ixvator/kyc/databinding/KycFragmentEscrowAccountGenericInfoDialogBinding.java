/*
 * Gives typed access to the six required children of the
 * kyc_fragment_escrow_account_generic_info_dialog layout, whose root is a ScrollView. Callers
 * either inflate it, which builds the tree and then runs bind, or call bind on an existing tree.
 * bind looks each child up in a fixed order and builds the binding only when all are found.
 * Otherwise it throws with the resource name of the first child missing. No field aliases the
 * root, so the root is reached only through getRoot.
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

public final class KycFragmentEscrowAccountGenericInfoDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrowed ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView deliveryDescriptionTextView;

  @NonNull
  public final TextView deliveryTitleTextView;

  @NonNull
  public final ImageView escrowAccountInfoDialogCloseView;

  @NonNull
  public final ImageView escrowInfoPicture;

  @NonNull
  public final TextView paymentDescriptionTextView;

  @NonNull
  public final TextView paymentTitleTextView;

  private KycFragmentEscrowAccountGenericInfoDialogBinding(@NonNull ScrollView rootView,
      @NonNull TextView deliveryDescriptionTextView, @NonNull TextView deliveryTitleTextView,
      @NonNull ImageView escrowAccountInfoDialogCloseView, @NonNull ImageView escrowInfoPicture,
      @NonNull TextView paymentDescriptionTextView, @NonNull TextView paymentTitleTextView) {
    this.rootView = rootView;
    this.deliveryDescriptionTextView = deliveryDescriptionTextView;
    this.deliveryTitleTextView = deliveryTitleTextView;
    this.escrowAccountInfoDialogCloseView = escrowAccountInfoDialogCloseView;
    this.escrowInfoPicture = escrowInfoPicture;
    this.paymentDescriptionTextView = paymentDescriptionTextView;
    this.paymentTitleTextView = paymentTitleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static KycFragmentEscrowAccountGenericInfoDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycFragmentEscrowAccountGenericInfoDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. parent is still used for layout params, and the
    // later addView needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.kyc_fragment_escrow_account_generic_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycFragmentEscrowAccountGenericInfoDialogBinding bind(@NonNull View rootView) {
    // Each missing child breaks out so the first missing id is reported.
    int id;
    // The labelled block is left by break as soon as a lookup returns null, which skips the
    // constructor call. For example, if only escrowInfoPicture is missing, id is
    // R.id.escrowInfoPicture when control reaches the throw below.
    missingId: {
      id = R.id.deliveryDescriptionTextView;
      TextView deliveryDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.deliveryTitleTextView;
      TextView deliveryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitleTextView == null) {
        break missingId;
      }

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

      // The cast fails with ClassCastException if the view passed in is not a ScrollView, even
      // when every child was found.
      return new KycFragmentEscrowAccountGenericInfoDialogBinding((ScrollView) rootView,
          deliveryDescriptionTextView, deliveryTitleTextView, escrowAccountInfoDialogCloseView,
          escrowInfoPicture, paymentDescriptionTextView, paymentTitleTextView);
    }
    // A NullPointerException is thrown here instead of a binding with null fields, so callers see
    // the failure at bind time rather than on later field use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

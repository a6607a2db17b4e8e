/*
 * Wraps the views of the credit payment layout in one object, so callers reach each widget through
 * a typed final field instead of repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind resolves every required child by id, in a fixed order, inside a
 * labelled block. If all are found it returns a binding whose fields never change; the first
 * absent id instead breaks out of the block and ends in a NullPointerException naming that id. The
 * root itself must be a CoordinatorLayout, because bind casts it rather than looking it up.
 */
package fr.ixvator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.payment.R;

public final class PaymentCreditFragmentBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot hands out; it is the same object stored in
   * paymentCreditContent.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView confirmCreditPaymentTitle;

  @NonNull
  public final TextView creditAmountToPay;

  @NonNull
  public final TextView creditBalanceAfterPay;

  @NonNull
  public final BrikkeButton errorPayButton;

  @NonNull
  public final ImageView imageCreditPayment;

  @NonNull
  public final AppBarLayout paymentCreditAppBarLayout;

  @NonNull
  public final CoordinatorLayout paymentCreditContent;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides every view it references
   * at once; paymentCreditInfoGroup works the same way.
   */
  @NonNull
  public final Group paymentCreditErrorPayInfoGroup;

  @NonNull
  public final TextView paymentCreditErrorPaymentTitle;

  @NonNull
  public final TextView paymentCreditInfoErrorPayment;

  @NonNull
  public final Group paymentCreditInfoGroup;

  @NonNull
  public final ScrollView paymentCreditScrollView;

  @NonNull
  public final Toolbar paymentCreditToolbar;

  @NonNull
  public final BrikkeButton paymentPayButton;

  private PaymentCreditFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView confirmCreditPaymentTitle, @NonNull TextView creditAmountToPay,
      @NonNull TextView creditBalanceAfterPay, @NonNull BrikkeButton errorPayButton,
      @NonNull ImageView imageCreditPayment, @NonNull AppBarLayout paymentCreditAppBarLayout,
      @NonNull CoordinatorLayout paymentCreditContent, @NonNull Group paymentCreditErrorPayInfoGroup,
      @NonNull TextView paymentCreditErrorPaymentTitle,
      @NonNull TextView paymentCreditInfoErrorPayment, @NonNull Group paymentCreditInfoGroup,
      @NonNull ScrollView paymentCreditScrollView, @NonNull Toolbar paymentCreditToolbar,
      @NonNull BrikkeButton paymentPayButton) {
    this.rootView = rootView;
    this.confirmCreditPaymentTitle = confirmCreditPaymentTitle;
    this.creditAmountToPay = creditAmountToPay;
    this.creditBalanceAfterPay = creditBalanceAfterPay;
    this.errorPayButton = errorPayButton;
    this.imageCreditPayment = imageCreditPayment;
    this.paymentCreditAppBarLayout = paymentCreditAppBarLayout;
    this.paymentCreditContent = paymentCreditContent;
    this.paymentCreditErrorPayInfoGroup = paymentCreditErrorPayInfoGroup;
    this.paymentCreditErrorPaymentTitle = paymentCreditErrorPaymentTitle;
    this.paymentCreditInfoErrorPayment = paymentCreditInfoErrorPayment;
    this.paymentCreditInfoGroup = paymentCreditInfoGroup;
    this.paymentCreditScrollView = paymentCreditScrollView;
    this.paymentCreditToolbar = paymentCreditToolbar;
    this.paymentPayButton = paymentPayButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCreditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the tree stays detached and addView is never
    // reached; getRoot() must be added to a container before anything shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentCreditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but attaches nothing
    // here: with attach set, inflate would return parent rather than the new root, and bind needs
    // the new root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.payment_credit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCreditFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the child that was not found.
    int id;
    // Each lookup that returns null breaks out of this block and skips the constructor call. For
    // example, if confirmCreditPaymentTitle is found but creditAmountToPay is not, id is left at
    // R.id.creditAmountToPay and the error below names that view; views after it are never
    // searched.
    missingId: {
      id = R.id.confirmCreditPaymentTitle;
      // findChildViewById searches the root's descendants and skips the root itself, which is why
      // the content view is taken by cast further down.
      TextView confirmCreditPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmCreditPaymentTitle == null) {
        break missingId;
      }

      id = R.id.creditAmountToPay;
      TextView creditAmountToPay = ViewBindings.findChildViewById(rootView, id);
      if (creditAmountToPay == null) {
        break missingId;
      }

      id = R.id.creditBalanceAfterPay;
      TextView creditBalanceAfterPay = ViewBindings.findChildViewById(rootView, id);
      if (creditBalanceAfterPay == null) {
        break missingId;
      }

      id = R.id.errorPayButton;
      BrikkeButton errorPayButton = ViewBindings.findChildViewById(rootView, id);
      if (errorPayButton == null) {
        break missingId;
      }

      id = R.id.imageCreditPayment;
      ImageView imageCreditPayment = ViewBindings.findChildViewById(rootView, id);
      if (imageCreditPayment == null) {
        break missingId;
      }

      id = R.id.paymentCreditAppBarLayout;
      AppBarLayout paymentCreditAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentCreditAppBarLayout == null) {
        break missingId;
      }

      // The content view is the root itself; a root of any other type fails here with
      // ClassCastException instead of the missing-id error.
      CoordinatorLayout paymentCreditContent = (CoordinatorLayout) rootView;

      id = R.id.paymentCreditErrorPayInfoGroup;
      Group paymentCreditErrorPayInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentCreditErrorPayInfoGroup == null) {
        break missingId;
      }

      id = R.id.paymentCreditErrorPaymentTitle;
      TextView paymentCreditErrorPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentCreditErrorPaymentTitle == null) {
        break missingId;
      }

      id = R.id.paymentCreditInfoErrorPayment;
      TextView paymentCreditInfoErrorPayment = ViewBindings.findChildViewById(rootView, id);
      if (paymentCreditInfoErrorPayment == null) {
        break missingId;
      }

      id = R.id.paymentCreditInfoGroup;
      Group paymentCreditInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentCreditInfoGroup == null) {
        break missingId;
      }

      id = R.id.paymentCreditScrollView;
      ScrollView paymentCreditScrollView = ViewBindings.findChildViewById(rootView, id);
      if (paymentCreditScrollView == null) {
        break missingId;
      }

      id = R.id.paymentCreditToolbar;
      Toolbar paymentCreditToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentCreditToolbar == null) {
        break missingId;
      }

      id = R.id.paymentPayButton;
      BrikkeButton paymentPayButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentPayButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field of the new binding is null.
      return new PaymentCreditFragmentBinding((CoordinatorLayout) rootView,
          confirmCreditPaymentTitle, creditAmountToPay, creditBalanceAfterPay, errorPayButton,
          imageCreditPayment, paymentCreditAppBarLayout, paymentCreditContent,
          paymentCreditErrorPayInfoGroup, paymentCreditErrorPaymentTitle,
          paymentCreditInfoErrorPayment, paymentCreditInfoGroup, paymentCreditScrollView,
          paymentCreditToolbar, paymentPayButton);
    }
    // id still holds the failed lookup, and getResourceName turns it into the package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the payment_confirmation_fragment layout, whose root is a
 * CoordinatorLayout. inflate builds the tree and hands its root to bind; bind finds sixteen
 * children by id in a fixed order, takes the root itself as the seventeenth view, and passes all
 * of them with the root to the private constructor. A missing child ends binding with a
 * NullPointerException naming its resource, so a returned binding always holds every view. Fields
 * are final and never reassigned after construction.
 */
package fr.ixvator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.payment.R;

public final class PaymentConfirmationFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView merchantAddress;

  @NonNull
  public final TextView merchantDetail;

  @NonNull
  public final AppBarLayout paymentConfirmationAppBarLayout;

  /**
   * bind checks only that a view with this id exists somewhere under the root and is a
   * LinearLayout; it does not check where it sits among the other containers.
   */
  @NonNull
  public final LinearLayout paymentConfirmationBodyContainer;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout paymentConfirmationContent;

  @NonNull
  public final BrikkeButton paymentConfirmationExitButton;

  @NonNull
  public final LinearLayout paymentConfirmationHeaderContainer;

  @NonNull
  public final TextView paymentConfirmationHeaderCustomDetail;

  @NonNull
  public final TextView paymentConfirmationHeaderDetail;

  @NonNull
  public final TextView paymentConfirmationPricingInfo;

  @NonNull
  public final NestedScrollView paymentConfirmationScrollView;

  @NonNull
  public final TextView paymentConfirmationTitle;

  /**
   * An androidx.appcompat Toolbar, not the platform android.widget.Toolbar; a view of the platform
   * class under this id would fail the cast in bind.
   */
  @NonNull
  public final Toolbar paymentConfirmationToolbar;

  @NonNull
  public final TextView paymentConfirmationTotalPrice;

  @NonNull
  public final TextView paymentConfirmationTrasactionId;

  @NonNull
  public final TextView paymentMajorConfirmationCustomMessage;

  @NonNull
  public final TextView paymentMajorConfirmationMessage;

  private PaymentConfirmationFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView merchantAddress, @NonNull TextView merchantDetail,
      @NonNull AppBarLayout paymentConfirmationAppBarLayout,
      @NonNull LinearLayout paymentConfirmationBodyContainer,
      @NonNull CoordinatorLayout paymentConfirmationContent,
      @NonNull BrikkeButton paymentConfirmationExitButton,
      @NonNull LinearLayout paymentConfirmationHeaderContainer,
      @NonNull TextView paymentConfirmationHeaderCustomDetail,
      @NonNull TextView paymentConfirmationHeaderDetail,
      @NonNull TextView paymentConfirmationPricingInfo,
      @NonNull NestedScrollView paymentConfirmationScrollView,
      @NonNull TextView paymentConfirmationTitle, @NonNull Toolbar paymentConfirmationToolbar,
      @NonNull TextView paymentConfirmationTotalPrice,
      @NonNull TextView paymentConfirmationTrasactionId,
      @NonNull TextView paymentMajorConfirmationCustomMessage,
      @NonNull TextView paymentMajorConfirmationMessage) {
    // The constructor only stores references; all lookups and checks happen in bind, its only
    // caller in this class.
    this.rootView = rootView;
    this.merchantAddress = merchantAddress;
    this.merchantDetail = merchantDetail;
    this.paymentConfirmationAppBarLayout = paymentConfirmationAppBarLayout;
    this.paymentConfirmationBodyContainer = paymentConfirmationBodyContainer;
    this.paymentConfirmationContent = paymentConfirmationContent;
    this.paymentConfirmationExitButton = paymentConfirmationExitButton;
    this.paymentConfirmationHeaderContainer = paymentConfirmationHeaderContainer;
    this.paymentConfirmationHeaderCustomDetail = paymentConfirmationHeaderCustomDetail;
    this.paymentConfirmationHeaderDetail = paymentConfirmationHeaderDetail;
    this.paymentConfirmationPricingInfo = paymentConfirmationPricingInfo;
    this.paymentConfirmationScrollView = paymentConfirmationScrollView;
    this.paymentConfirmationTitle = paymentConfirmationTitle;
    this.paymentConfirmationToolbar = paymentConfirmationToolbar;
    this.paymentConfirmationTotalPrice = paymentConfirmationTotalPrice;
    this.paymentConfirmationTrasactionId = paymentConfirmationTrasactionId;
    this.paymentMajorConfirmationCustomMessage = paymentMajorConfirmationCustomMessage;
    this.paymentMajorConfirmationMessage = paymentMajorConfirmationMessage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root passed to bind; it is the same object as paymentConfirmationContent.
    return rootView;
  }

  @NonNull
  public static PaymentConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root's layout_ attributes then have no parent
    // to build LayoutParams from and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand below, so the value handed to bind is
    // always the inflated root, never the parent.
    View root = inflater.inflate(R.layout.payment_confirmation_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this throw NullPointerException, so callers
      // must pair true with a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentConfirmationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first absent view; for example, if
      // merchantAddress and merchantDetail are found but paymentConfirmationAppBarLayout is not,
      // id holds R.id.paymentConfirmationAppBarLayout at the break and the exception names that
      // resource.
      id = R.id.merchantAddress;
      TextView merchantAddress = ViewBindings.findChildViewById(rootView, id);
      if (merchantAddress == null) {
        break missingId;
      }

      id = R.id.merchantDetail;
      TextView merchantDetail = ViewBindings.findChildViewById(rootView, id);
      if (merchantDetail == null) {
        break missingId;
      }

      id = R.id.paymentConfirmationAppBarLayout;
      // The type argument is inferred from the variable, so a view of another class under this id
      // throws ClassCastException here instead of breaking out with a message.
      AppBarLayout paymentConfirmationAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationAppBarLayout == null) {
        break missingId;
      }

      id = R.id.paymentConfirmationBodyContainer;
      LinearLayout paymentConfirmationBodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationBodyContainer == null) {
        break missingId;
      }

      // The root is taken as is rather than searched for, since findChildViewById looks only below
      // the view it is given; this cast and the one at the constructor call hit the same object.
      CoordinatorLayout paymentConfirmationContent = (CoordinatorLayout) rootView;

      id = R.id.paymentConfirmationExitButton;
      BrikkeButton paymentConfirmationExitButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationExitButton == null) {
        break missingId;
      }

      id = R.id.paymentConfirmationHeaderContainer;
      LinearLayout paymentConfirmationHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationHeaderContainer == null) {
        break missingId;
      }

      id = R.id.paymentConfirmationHeaderCustomDetail;
      TextView paymentConfirmationHeaderCustomDetail = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationHeaderCustomDetail == null) {
        break missingId;
      }

      id = R.id.paymentConfirmationHeaderDetail;
      TextView paymentConfirmationHeaderDetail = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationHeaderDetail == null) {
        break missingId;
      }

      id = R.id.paymentConfirmationPricingInfo;
      TextView paymentConfirmationPricingInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationPricingInfo == null) {
        break missingId;
      }

      id = R.id.paymentConfirmationScrollView;
      // Requires a NestedScrollView from androidx.core; a plain ScrollView under this id would
      // fail the cast.
      NestedScrollView paymentConfirmationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationScrollView == null) {
        break missingId;
      }

      id = R.id.paymentConfirmationTitle;
      TextView paymentConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationTitle == null) {
        break missingId;
      }

      id = R.id.paymentConfirmationToolbar;
      Toolbar paymentConfirmationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationToolbar == null) {
        break missingId;
      }

      id = R.id.paymentConfirmationTotalPrice;
      TextView paymentConfirmationTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationTotalPrice == null) {
        break missingId;
      }

      id = R.id.paymentConfirmationTrasactionId;
      TextView paymentConfirmationTrasactionId = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationTrasactionId == null) {
        break missingId;
      }

      id = R.id.paymentMajorConfirmationCustomMessage;
      TextView paymentMajorConfirmationCustomMessage = ViewBindings.findChildViewById(rootView, id);
      if (paymentMajorConfirmationCustomMessage == null) {
        break missingId;
      }

      id = R.id.paymentMajorConfirmationMessage;
      TextView paymentMajorConfirmationMessage = ViewBindings.findChildViewById(rootView, id);
      if (paymentMajorConfirmationMessage == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; since many are TextView, swapping two
      // of them would compile and bind the wrong views to the fields.
      return new PaymentConfirmationFragmentBinding((CoordinatorLayout) rootView, merchantAddress,
          merchantDetail, paymentConfirmationAppBarLayout, paymentConfirmationBodyContainer,
          paymentConfirmationContent, paymentConfirmationExitButton,
          paymentConfirmationHeaderContainer, paymentConfirmationHeaderCustomDetail,
          paymentConfirmationHeaderDetail, paymentConfirmationPricingInfo,
          paymentConfirmationScrollView, paymentConfirmationTitle, paymentConfirmationToolbar,
          paymentConfirmationTotalPrice, paymentConfirmationTrasactionId,
          paymentMajorConfirmationCustomMessage, paymentMajorConfirmationMessage);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // view the layout lacks rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding never returns partially: the only exits from bind are the return inside the block
    // and this throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

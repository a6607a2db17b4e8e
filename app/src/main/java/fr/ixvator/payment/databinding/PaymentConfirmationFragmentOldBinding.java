/*
 * Creates and holds typed references to the views of the payment confirmation layout. inflate()
 * turns the layout resource into a view tree and can attach it to a parent, then hands the tree to
 * bind(). bind() looks up the nineteen required children by id and reuses the root as the content
 * view. It either returns a binding whose final fields are set once in the constructor, or throws
 * on the first child it cannot find. No mutable state is shared, and getRoot() gives callers the
 * tree's top view.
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

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.payment.R;

/**
 * Holds one reference per view of payment_confirmation_fragment_old; every field is non-null once
 * bind() returns.
 */
public final class PaymentConfirmationFragmentOldBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot(); when built by bind() this is the same object
   * as paymentConfirmationContent.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final TextView merchantAddress;

  @NonNull
  public final TextView merchantDetail;

  @NonNull
  public final TextView payedWithLabel;

  @NonNull
  public final TextView payedWithMethod;

  @NonNull
  public final AppBarLayout paymentConfirmationAppBarLayout;

  @NonNull
  public final LinearLayout paymentConfirmationBodyContainer;

  /**
   * Never looked up by id: bind() fills it with the root cast to CoordinatorLayout, so it holds no
   * separate child view.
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

  public PaymentConfirmationFragmentOldBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ErrorView errorView, @NonNull TextView merchantAddress,
      @NonNull TextView merchantDetail, @NonNull TextView payedWithLabel,
      @NonNull TextView payedWithMethod, @NonNull AppBarLayout paymentConfirmationAppBarLayout,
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
    // Arguments are positional and many of them share the TextView type, so a swap in the order
    // used by bind() still compiles and silently binds the wrong views to these fields.
    this.rootView = rootView;
    this.errorView = errorView;
    this.merchantAddress = merchantAddress;
    this.merchantDetail = merchantDetail;
    this.payedWithLabel = payedWithLabel;
    this.payedWithMethod = payedWithMethod;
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

  /**
   * Covariant return: ViewBinding asks for a View, and returning the CoordinatorLayout spares
   * callers a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the stored root, not a fresh lookup, so it stays valid even after the views are
    // detached from a parent.
    return rootView;
  }

  /**
   * Shortcut for a detached tree; the caller must add getRoot() to a parent later if it is to be
   * shown.
   */
  @NonNull
  public static PaymentConfirmationFragmentOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent LayoutInflater has no parent to build LayoutParams from, so the layout_
    // attributes on the layout's root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Passing a non-null parent with attachToParent false still lets the inflater build LayoutParams
   * of the parent's type for the root, which is why parent is handed to inflate() even when no
   * attach is wanted.
   */
  @NonNull
  public static PaymentConfirmationFragmentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards, so bind() always
    // gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.payment_confirmation_fragment_old, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      // Adds the root as the last child of parent, using the LayoutParams the inflater built from
      // that parent.
      parent.addView(root);
    }
    // bind() runs after the optional addView, so a missing child throws only after the root has
    // already been attached to parent.
    return bind(root);
  }

  /**
   * Looks up each required child id in order and fails on the first one absent from the layout, so
   * a partial binding is never returned.
   */
  @NonNull
  public static PaymentConfirmationFragmentOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    // The label block lets every lookup share one failure path; id always holds the id that was
    // being looked up when the block was left.
    missingId: {
      // id is written before each lookup so that a break leaves it holding the failing id; if, for
      // example, merchantAddress is absent, the break after its lookup leaves id equal to
      // R.id.merchantAddress and the message names that view.
      id = R.id.errorView;
      // findChildViewById is generic, so the target type comes from the variable; a view of
      // another class under this id throws ClassCastException here instead of breaking out of the
      // block.
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The lookups stop at the first miss, so when several views are absent only the one checked
      // earliest in this sequence is reported, and reordering the checks changes which id appears
      // in the message.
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

      id = R.id.payedWithLabel;
      TextView payedWithLabel = ViewBindings.findChildViewById(rootView, id);
      if (payedWithLabel == null) {
        break missingId;
      }

      id = R.id.payedWithMethod;
      TextView payedWithMethod = ViewBindings.findChildViewById(rootView, id);
      if (payedWithMethod == null) {
        break missingId;
      }

      // Toolbar and AppBarLayout are resolved independently by id; nothing here checks that one
      // sits inside the other.
      id = R.id.paymentConfirmationAppBarLayout;
      AppBarLayout paymentConfirmationAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationAppBarLayout == null) {
        break missingId;
      }

      id = R.id.paymentConfirmationBodyContainer;
      LinearLayout paymentConfirmationBodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmationBodyContainer == null) {
        break missingId;
      }

      // The content view is the root itself, not a child lookup, so it can never be missing; the
      // cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      CoordinatorLayout paymentConfirmationContent = (CoordinatorLayout) rootView;

      // BrikkeButton is a project view class, so the layout must declare exactly that class under
      // this id or the assignment cast fails.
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

      // Only the scroll view object is captured; its children are reached through their own ids
      // rather than through this reference.
      id = R.id.paymentConfirmationScrollView;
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

      // The field name must match the resource id exactly as spelled, so renaming the field alone
      // breaks the R.id reference.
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

      // Last required lookup; passing it is the only way control reaches the return, so a returned
      // binding never carries a null child.
      id = R.id.paymentMajorConfirmationMessage;
      TextView paymentMajorConfirmationMessage = ViewBindings.findChildViewById(rootView, id);
      if (paymentMajorConfirmationMessage == null) {
        break missingId;
      }

      // rootView and paymentConfirmationContent refer to the same object.
      return new PaymentConfirmationFragmentOldBinding((CoordinatorLayout) rootView, errorView,
          merchantAddress, merchantDetail, payedWithLabel, payedWithMethod,
          paymentConfirmationAppBarLayout, paymentConfirmationBodyContainer, paymentConfirmationContent,
          paymentConfirmationExitButton, paymentConfirmationHeaderContainer,
          paymentConfirmationHeaderCustomDetail, paymentConfirmationHeaderDetail,
          paymentConfirmationPricingInfo, paymentConfirmationScrollView, paymentConfirmationTitle,
          paymentConfirmationToolbar, paymentConfirmationTotalPrice, paymentConfirmationTrasactionId,
          paymentMajorConfirmationCustomMessage, paymentMajorConfirmationMessage);
    }
    // Reached only through a break, so id names the first required view that was not found;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers that want
    // to handle an incomplete layout must catch that type; getResourceName yields a
    // package:type/name string for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

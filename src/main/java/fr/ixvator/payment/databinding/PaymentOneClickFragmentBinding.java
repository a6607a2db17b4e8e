/*
 * Wraps the one-click payment screen layout, whose CoordinatorLayout root holds a mix of platform,
 * design-library and payment-module views, and exposes each of them as a final field. Both inflate
 * overloads end in bind, which resolves every child by ID in a fixed order. bind builds the
 * binding only when every child is found; otherwise it throws, naming the first absent ID. The
 * content field is not looked up but is the root itself, so it shares one object with rootView.
 */
package fr.ixvator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.design.paymentcard.PaymentCardPreview;
import fr.ixvator.payment.R;
import fr.ixvator.payment.inapp.shared.view.PaymentPriceSummaryView;
import fr.ixvator.payment.inapp.ui.PaymentSecuredInfoLayout;

public final class PaymentOneClickFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A ConstraintLayout Group, which applies visibility to its referenced views together. bind only
   * requires that a view with this ID exists.
   */
  @NonNull
  public final Group expiredCardWarningContainer;

  @NonNull
  public final ImageView expiredCardWarningIcon;

  @NonNull
  public final TextView expiredCardWarningLabel;

  @NonNull
  public final PaymentCardPreview paymentCardPreview;

  @NonNull
  public final NestedScrollView paymentFormScrollView;

  @NonNull
  public final AppBarLayout paymentOcpAppBarLayout;

  @NonNull
  public final TextView paymentOcpCaption;

  @NonNull
  public final ImageView paymentOcpCaptionIcon;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final CoordinatorLayout paymentOcpContent;

  /**
   * PaymentSecuredInfoLayout and PaymentPriceSummaryView are custom view classes from the payment
   * module. bind checks only that they are present under the root with the expected IDs.
   */
  @NonNull
  public final PaymentSecuredInfoLayout paymentOcpSecuredInfoLayout;

  @NonNull
  public final Toolbar paymentOcpToolbar;

  @NonNull
  public final BrikkeButton paymentOtherCardButton;

  @NonNull
  public final BrikkeButton paymentPayButton;

  @NonNull
  public final PaymentPriceSummaryView paymentPriceSummaryView;

  /**
   * Typed as plain View, so any view carrying the paymentSpacing ID satisfies bind.
   */
  @NonNull
  public final View paymentSpacing;

  private PaymentOneClickFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Group expiredCardWarningContainer, @NonNull ImageView expiredCardWarningIcon,
      @NonNull TextView expiredCardWarningLabel, @NonNull PaymentCardPreview paymentCardPreview,
      @NonNull NestedScrollView paymentFormScrollView,
      @NonNull AppBarLayout paymentOcpAppBarLayout, @NonNull TextView paymentOcpCaption,
      @NonNull ImageView paymentOcpCaptionIcon, @NonNull CoordinatorLayout paymentOcpContent,
      @NonNull PaymentSecuredInfoLayout paymentOcpSecuredInfoLayout,
      @NonNull Toolbar paymentOcpToolbar, @NonNull BrikkeButton paymentOtherCardButton,
      @NonNull BrikkeButton paymentPayButton,
      @NonNull PaymentPriceSummaryView paymentPriceSummaryView, @NonNull View paymentSpacing) {
    this.rootView = rootView;
    this.expiredCardWarningContainer = expiredCardWarningContainer;
    this.expiredCardWarningIcon = expiredCardWarningIcon;
    this.expiredCardWarningLabel = expiredCardWarningLabel;
    this.paymentCardPreview = paymentCardPreview;
    this.paymentFormScrollView = paymentFormScrollView;
    this.paymentOcpAppBarLayout = paymentOcpAppBarLayout;
    this.paymentOcpCaption = paymentOcpCaption;
    this.paymentOcpCaptionIcon = paymentOcpCaptionIcon;
    this.paymentOcpContent = paymentOcpContent;
    this.paymentOcpSecuredInfoLayout = paymentOcpSecuredInfoLayout;
    this.paymentOcpToolbar = paymentOcpToolbar;
    this.paymentOtherCardButton = paymentOtherCardButton;
    this.paymentPayButton = paymentPayButton;
    this.paymentPriceSummaryView = paymentPriceSummaryView;
    this.paymentSpacing = paymentSpacing;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOneClickFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOneClickFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent, if any, only supplies layout parameters.
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.payment_one_click_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOneClickFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching. On a null result, the break skips the constructor
    // call and leaves id set to the missing view. Lookups run in field order, so if both
    // paymentPayButton and paymentSpacing are absent, only paymentPayButton is reported.
    missingId: {
      id = R.id.expiredCardWarningContainer;
      // findChildViewById searches the views beneath rootView, so the root's own ID does not count
      // as a match.
      Group expiredCardWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (expiredCardWarningContainer == null) {
        break missingId;
      }

      id = R.id.expiredCardWarningIcon;
      ImageView expiredCardWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (expiredCardWarningIcon == null) {
        break missingId;
      }

      id = R.id.expiredCardWarningLabel;
      TextView expiredCardWarningLabel = ViewBindings.findChildViewById(rootView, id);
      if (expiredCardWarningLabel == null) {
        break missingId;
      }

      id = R.id.paymentCardPreview;
      PaymentCardPreview paymentCardPreview = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardPreview == null) {
        break missingId;
      }

      id = R.id.paymentFormScrollView;
      NestedScrollView paymentFormScrollView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormScrollView == null) {
        break missingId;
      }

      id = R.id.paymentOcpAppBarLayout;
      AppBarLayout paymentOcpAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentOcpAppBarLayout == null) {
        break missingId;
      }

      id = R.id.paymentOcpCaption;
      TextView paymentOcpCaption = ViewBindings.findChildViewById(rootView, id);
      if (paymentOcpCaption == null) {
        break missingId;
      }

      id = R.id.paymentOcpCaptionIcon;
      ImageView paymentOcpCaptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentOcpCaptionIcon == null) {
        break missingId;
      }

      // The content view is the root, so this step has no ID to check and no break. A root that is
      // not a CoordinatorLayout throws ClassCastException here, but only after the earlier lookups
      // have succeeded.
      CoordinatorLayout paymentOcpContent = (CoordinatorLayout) rootView;

      id = R.id.paymentOcpSecuredInfoLayout;
      PaymentSecuredInfoLayout paymentOcpSecuredInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentOcpSecuredInfoLayout == null) {
        break missingId;
      }

      id = R.id.paymentOcpToolbar;
      Toolbar paymentOcpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentOcpToolbar == null) {
        break missingId;
      }

      id = R.id.paymentOtherCardButton;
      BrikkeButton paymentOtherCardButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentOtherCardButton == null) {
        break missingId;
      }

      id = R.id.paymentPayButton;
      BrikkeButton paymentPayButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentPayButton == null) {
        break missingId;
      }

      id = R.id.paymentPriceSummaryView;
      PaymentPriceSummaryView paymentPriceSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (paymentPriceSummaryView == null) {
        break missingId;
      }

      id = R.id.paymentSpacing;
      View paymentSpacing = ViewBindings.findChildViewById(rootView, id);
      if (paymentSpacing == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, giving the same reference as
      // paymentOcpContent. A wrongly typed root has already failed at the earlier cast, so this
      // cast cannot fail.
      return new PaymentOneClickFragmentBinding((CoordinatorLayout) rootView,
          expiredCardWarningContainer, expiredCardWarningIcon, expiredCardWarningLabel,
          paymentCardPreview, paymentFormScrollView, paymentOcpAppBarLayout, paymentOcpCaption,
          paymentOcpCaptionIcon, paymentOcpContent, paymentOcpSecuredInfoLayout, paymentOcpToolbar,
          paymentOtherCardButton, paymentPayButton, paymentPriceSummaryView, paymentSpacing);
    }
    // getResourceName turns the last assigned id into its package:type/entry name. For example, a
    // missing pay button gives a message ending in id/paymentPayButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the widgets of the card payment form: card-brand icons, card holder,
 * number, expiry and cryptogram inputs, save-card checkbox, price summary, secured-payment notice,
 * loader, toolbar and pay button. The inflate overloads build the tree, optionally add it to a
 * parent, and hand the root to bind. bind looks up each required child by id, in a fixed order,
 * inside a labelled block. When all exist it builds a binding whose fields stay fixed. The first
 * id not found ends the lookups with a NullPointerException naming it, and a root that is not a
 * FrameLayout fails its cast.
 */
package fr.ixvator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.common.ui.views.GenericInputLayout;
import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.payment.R;
import fr.ixvator.payment.inapp.shared.view.PaymentPriceSummaryView;
import fr.ixvator.payment.inapp.ui.PaymentSecuredInfoLayout;

public final class PaymentFormFragmentBinding implements ViewBinding {
  /**
   * The form's root frame, which getRoot returns; paymentFormContent refers to the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icBankCard;

  @NonNull
  public final ImageView icMasterCard;

  /**
   * The three card-brand icons are bound as separate ImageViews, so each can be shown or hidden on
   * its own.
   */
  @NonNull
  public final ImageView icVisaCard;

  @NonNull
  public final AppBarLayout paymentFormAppBarLayout;

  /**
   * Input wrapper for the card holder's name; the card number, cryptogram and expiration date
   * fields use the same wrapper type.
   */
  @NonNull
  public final GenericInputLayout paymentFormCardHolderName;

  @NonNull
  public final GenericInputLayout paymentFormCardNumber;

  @NonNull
  public final CardView paymentFormCardView3;

  @NonNull
  public final FrameLayout paymentFormContent;

  @NonNull
  public final GenericInputLayout paymentFormCryptogram;

  @NonNull
  public final GenericInputLayout paymentFormExpirationDate;

  @NonNull
  public final LinearLayout paymentFormLayout5;

  /**
   * A ContentLoadingProgressBar delays appearing and, once shown, stays visible for a minimum
   * time, so a quick show then hide may never display it.
   */
  @NonNull
  public final ContentLoadingProgressBar paymentFormLoader;

  @NonNull
  public final LinearLayout paymentFormMethods;

  @NonNull
  public final BrikkeButton paymentFormPayButton;

  @NonNull
  public final NestedScrollView paymentFormScrollView;

  @NonNull
  public final PaymentSecuredInfoLayout paymentFormSecuredInfoLayout;

  @NonNull
  public final LinearLayout paymentFormSecuredPaymentLayout;

  @NonNull
  public final Toolbar paymentFormToolbar;

  @NonNull
  public final ImageView paymentIcLock;

  @NonNull
  public final PaymentPriceSummaryView paymentPriceSummaryView;

  /**
   * The save-card checkbox, its text and its container are bound separately, so each can be
   * changed without looking up the others.
   */
  @NonNull
  public final CheckBox paymentSaveCardCheckbox;

  @NonNull
  public final LinearLayout paymentSaveCardContainer;

  @NonNull
  public final TextView paymentSaveCardText;

  @NonNull
  public final TextView securedPaymentTextView;

  private PaymentFormFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView icBankCard,
      @NonNull ImageView icMasterCard, @NonNull ImageView icVisaCard,
      @NonNull AppBarLayout paymentFormAppBarLayout,
      @NonNull GenericInputLayout paymentFormCardHolderName,
      @NonNull GenericInputLayout paymentFormCardNumber, @NonNull CardView paymentFormCardView3,
      @NonNull FrameLayout paymentFormContent, @NonNull GenericInputLayout paymentFormCryptogram,
      @NonNull GenericInputLayout paymentFormExpirationDate,
      @NonNull LinearLayout paymentFormLayout5,
      @NonNull ContentLoadingProgressBar paymentFormLoader,
      @NonNull LinearLayout paymentFormMethods, @NonNull BrikkeButton paymentFormPayButton,
      @NonNull NestedScrollView paymentFormScrollView,
      @NonNull PaymentSecuredInfoLayout paymentFormSecuredInfoLayout,
      @NonNull LinearLayout paymentFormSecuredPaymentLayout,
      @NonNull Toolbar paymentFormToolbar, @NonNull ImageView paymentIcLock,
      @NonNull PaymentPriceSummaryView paymentPriceSummaryView,
      @NonNull CheckBox paymentSaveCardCheckbox, @NonNull LinearLayout paymentSaveCardContainer,
      @NonNull TextView paymentSaveCardText, @NonNull TextView securedPaymentTextView) {
    this.rootView = rootView;
    this.icBankCard = icBankCard;
    this.icMasterCard = icMasterCard;
    this.icVisaCard = icVisaCard;
    this.paymentFormAppBarLayout = paymentFormAppBarLayout;
    this.paymentFormCardHolderName = paymentFormCardHolderName;
    this.paymentFormCardNumber = paymentFormCardNumber;
    this.paymentFormCardView3 = paymentFormCardView3;
    this.paymentFormContent = paymentFormContent;
    this.paymentFormCryptogram = paymentFormCryptogram;
    this.paymentFormExpirationDate = paymentFormExpirationDate;
    this.paymentFormLayout5 = paymentFormLayout5;
    this.paymentFormLoader = paymentFormLoader;
    this.paymentFormMethods = paymentFormMethods;
    this.paymentFormPayButton = paymentFormPayButton;
    this.paymentFormScrollView = paymentFormScrollView;
    this.paymentFormSecuredInfoLayout = paymentFormSecuredInfoLayout;
    this.paymentFormSecuredPaymentLayout = paymentFormSecuredPaymentLayout;
    this.paymentFormToolbar = paymentFormToolbar;
    this.paymentIcLock = paymentIcLock;
    this.paymentPriceSummaryView = paymentPriceSummaryView;
    this.paymentSaveCardCheckbox = paymentSaveCardCheckbox;
    this.paymentSaveCardContainer = paymentSaveCardContainer;
    this.paymentSaveCardText = paymentSaveCardText;
    this.securedPaymentTextView = securedPaymentTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the three-argument overload never reaches addView
    // and the tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root, and attaches
    // nothing here. With attach set, inflate would return parent instead of the new root, and bind
    // must receive the new root.
    View root = inflater.inflate(R.layout.payment_form_fragment, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException, so the
    // two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFormFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; after a break it identifies the first child that was absent.
    int id;
    // Lookups run in the order shown and stop at the first null. For example, with all three icons
    // present but paymentFormAppBarLayout absent, id stays R.id.paymentFormAppBarLayout, the card
    // inputs are never searched, and the message names the app bar.
    missingId: {
      id = R.id.icBankCard;
      // findChildViewById searches only below the root and skips the root view, so a root carrying
      // one of these ids would not satisfy the lookup.
      ImageView icBankCard = ViewBindings.findChildViewById(rootView, id);
      if (icBankCard == null) {
        break missingId;
      }

      id = R.id.icMasterCard;
      ImageView icMasterCard = ViewBindings.findChildViewById(rootView, id);
      if (icMasterCard == null) {
        break missingId;
      }

      id = R.id.icVisaCard;
      ImageView icVisaCard = ViewBindings.findChildViewById(rootView, id);
      if (icVisaCard == null) {
        break missingId;
      }

      id = R.id.paymentFormAppBarLayout;
      AppBarLayout paymentFormAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormAppBarLayout == null) {
        break missingId;
      }

      id = R.id.paymentFormCardHolderName;
      GenericInputLayout paymentFormCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormCardHolderName == null) {
        break missingId;
      }

      id = R.id.paymentFormCardNumber;
      GenericInputLayout paymentFormCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormCardNumber == null) {
        break missingId;
      }

      id = R.id.paymentFormCardView3;
      CardView paymentFormCardView3 = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormCardView3 == null) {
        break missingId;
      }

      // The root serves as the content frame without a lookup. This cast runs before the remaining
      // lookups, so a root of another type fails with ClassCastException even if later views are
      // missing too.
      FrameLayout paymentFormContent = (FrameLayout) rootView;

      id = R.id.paymentFormCryptogram;
      GenericInputLayout paymentFormCryptogram = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormCryptogram == null) {
        break missingId;
      }

      id = R.id.paymentFormExpirationDate;
      GenericInputLayout paymentFormExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormExpirationDate == null) {
        break missingId;
      }

      id = R.id.paymentFormLayout5;
      LinearLayout paymentFormLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormLayout5 == null) {
        break missingId;
      }

      id = R.id.paymentFormLoader;
      ContentLoadingProgressBar paymentFormLoader = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormLoader == null) {
        break missingId;
      }

      id = R.id.paymentFormMethods;
      LinearLayout paymentFormMethods = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormMethods == null) {
        break missingId;
      }

      id = R.id.paymentFormPayButton;
      BrikkeButton paymentFormPayButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormPayButton == null) {
        break missingId;
      }

      id = R.id.paymentFormScrollView;
      NestedScrollView paymentFormScrollView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormScrollView == null) {
        break missingId;
      }

      id = R.id.paymentFormSecuredInfoLayout;
      // As with every lookup, the result is cast to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException instead of taking the missing-id
      // path.
      PaymentSecuredInfoLayout paymentFormSecuredInfoLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (paymentFormSecuredInfoLayout == null) {
        break missingId;
      }

      id = R.id.paymentFormSecuredPaymentLayout;
      LinearLayout paymentFormSecuredPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormSecuredPaymentLayout == null) {
        break missingId;
      }

      id = R.id.paymentFormToolbar;
      Toolbar paymentFormToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentFormToolbar == null) {
        break missingId;
      }

      id = R.id.paymentIcLock;
      ImageView paymentIcLock = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcLock == null) {
        break missingId;
      }

      id = R.id.paymentPriceSummaryView;
      PaymentPriceSummaryView paymentPriceSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (paymentPriceSummaryView == null) {
        break missingId;
      }

      id = R.id.paymentSaveCardCheckbox;
      CheckBox paymentSaveCardCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (paymentSaveCardCheckbox == null) {
        break missingId;
      }

      id = R.id.paymentSaveCardContainer;
      LinearLayout paymentSaveCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentSaveCardContainer == null) {
        break missingId;
      }

      id = R.id.paymentSaveCardText;
      TextView paymentSaveCardText = ViewBindings.findChildViewById(rootView, id);
      if (paymentSaveCardText == null) {
        break missingId;
      }

      id = R.id.securedPaymentTextView;
      TextView securedPaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (securedPaymentTextView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds, so no field can be null; the root is passed
      // twice, once as the root and once as paymentFormContent.
      return new PaymentFormFragmentBinding((FrameLayout) rootView, icBankCard, icMasterCard,
          icVisaCard, paymentFormAppBarLayout, paymentFormCardHolderName, paymentFormCardNumber,
          paymentFormCardView3, paymentFormContent, paymentFormCryptogram,
          paymentFormExpirationDate, paymentFormLayout5, paymentFormLoader, paymentFormMethods,
          paymentFormPayButton, paymentFormScrollView, paymentFormSecuredInfoLayout,
          paymentFormSecuredPaymentLayout, paymentFormToolbar, paymentIcLock, paymentPriceSummaryView,
          paymentSaveCardCheckbox, paymentSaveCardContainer, paymentSaveCardText,
          securedPaymentTextView);
    }
    // id still holds the failed lookup, and getResourceName turns it into the package:type/entry
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

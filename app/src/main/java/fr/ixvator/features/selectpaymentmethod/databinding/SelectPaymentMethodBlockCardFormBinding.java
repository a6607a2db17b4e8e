/*
 * Wraps the card-entry form block in typed fields: four card inputs, each paired with its
 * TextInputLayout, a form container, labels, a save-card checkbox and a nested radio header.
 * inflate builds the view tree from the layout and hands its LinearLayout root to bind. bind
 * resolves each id in turn and passes the header's view to
 * SelectPaymentMethodCardRadioHeaderBinding.bind, so the header's own children are bound as well.
 * A missing view aborts binding with a NullPointerException that names its resource id, so no
 * binding object is ever returned with a partly filled view set.
 */
package fr.ixvator.features.selectpaymentmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fr.ixvator.features.selectpaymentmethod.R;

public final class SelectPaymentMethodBlockCardFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextInputEditText field has a matching TextInputLayout field. The edit text holds the
   * typed value, while its layout wraps it with the hint and error display.
   */
  @NonNull
  public final TextInputEditText cardCvvInput;

  @NonNull
  public final TextInputLayout cardCvvInputLayout;

  @NonNull
  public final TextInputEditText cardExpirationInput;

  @NonNull
  public final TextInputLayout cardExpirationInputLayout;

  @NonNull
  public final TextInputEditText cardHolderNameInput;

  @NonNull
  public final TextInputLayout cardHolderNameInputLayout;

  @NonNull
  public final TextInputEditText cardNumberInput;

  @NonNull
  public final TextInputLayout cardNumberInputLayout;

  /**
   * Typed as ConstraintLayout even though the block's root is a LinearLayout; the form container
   * is a child found by id, not the root.
   */
  @NonNull
  public final ConstraintLayout formContainer;

  @NonNull
  public final TextView payWithSavedCardButton;

  /**
   * This is a binding object, not a view. Its own views are reached through its fields, and its
   * root through radioHeader.getRoot().
   */
  @NonNull
  public final SelectPaymentMethodCardRadioHeaderBinding radioHeader;

  @NonNull
  public final TextView requiredFieldsLabel;

  @NonNull
  public final CheckBox saveCardCheckbox;

  @NonNull
  public final TextView saveCardLabel;

  /**
   * The constructor is private, so instances come only from bind, which guarantees every argument
   * was found.
   */
  private SelectPaymentMethodBlockCardFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText cardCvvInput, @NonNull TextInputLayout cardCvvInputLayout,
      @NonNull TextInputEditText cardExpirationInput,
      @NonNull TextInputLayout cardExpirationInputLayout,
      @NonNull TextInputEditText cardHolderNameInput,
      @NonNull TextInputLayout cardHolderNameInputLayout,
      @NonNull TextInputEditText cardNumberInput,
      @NonNull TextInputLayout cardNumberInputLayout, @NonNull ConstraintLayout formContainer,
      @NonNull TextView payWithSavedCardButton,
      @NonNull SelectPaymentMethodCardRadioHeaderBinding radioHeader,
      @NonNull TextView requiredFieldsLabel, @NonNull CheckBox saveCardCheckbox,
      @NonNull TextView saveCardLabel) {
    this.rootView = rootView;
    this.cardCvvInput = cardCvvInput;
    this.cardCvvInputLayout = cardCvvInputLayout;
    this.cardExpirationInput = cardExpirationInput;
    this.cardExpirationInputLayout = cardExpirationInputLayout;
    this.cardHolderNameInput = cardHolderNameInput;
    this.cardHolderNameInputLayout = cardHolderNameInputLayout;
    this.cardNumberInput = cardNumberInput;
    this.cardNumberInputLayout = cardNumberInputLayout;
    this.formContainer = formContainer;
    this.payWithSavedCardButton = payWithSavedCardButton;
    this.radioHeader = radioHeader;
    this.requiredFieldsLabel = requiredFieldsLabel;
    this.saveCardCheckbox = saveCardCheckbox;
    this.saveCardLabel = saveCardLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPaymentMethodBlockCardFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPaymentMethodBlockCardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens below so the inflated root itself, not
    // the parent, is what bind receives. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.select_payment_method_block_card_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPaymentMethodBlockCardFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups follow the alphabetical order of the ids. When several views are missing, only
    // the first in that order is reported; for example, cardCvvInput is reported before
    // cardNumberInput.
    missingId: {
      id = R.id.cardCvvInput;
      TextInputEditText cardCvvInput = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvInput == null) {
        break missingId;
      }

      id = R.id.cardCvvInputLayout;
      TextInputLayout cardCvvInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvInputLayout == null) {
        break missingId;
      }

      id = R.id.cardExpirationInput;
      TextInputEditText cardExpirationInput = ViewBindings.findChildViewById(rootView, id);
      if (cardExpirationInput == null) {
        break missingId;
      }

      id = R.id.cardExpirationInputLayout;
      TextInputLayout cardExpirationInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardExpirationInputLayout == null) {
        break missingId;
      }

      id = R.id.cardHolderNameInput;
      TextInputEditText cardHolderNameInput = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderNameInput == null) {
        break missingId;
      }

      id = R.id.cardHolderNameInputLayout;
      TextInputLayout cardHolderNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderNameInputLayout == null) {
        break missingId;
      }

      id = R.id.cardNumberInput;
      TextInputEditText cardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInput == null) {
        break missingId;
      }

      id = R.id.cardNumberInputLayout;
      TextInputLayout cardNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.formContainer;
      ConstraintLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.payWithSavedCardButton;
      TextView payWithSavedCardButton = ViewBindings.findChildViewById(rootView, id);
      if (payWithSavedCardButton == null) {
        break missingId;
      }

      id = R.id.radioHeader;
      // The header is first fetched as a plain View, so its absence is reported under radioHeader
      // with the same message as any other view.
      View radioHeader = ViewBindings.findChildViewById(rootView, id);
      if (radioHeader == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws leaves this
      // method before requiredFieldsLabel and the later views are checked.
      SelectPaymentMethodCardRadioHeaderBinding binding_radioHeader = SelectPaymentMethodCardRadioHeaderBinding.bind(radioHeader);

      id = R.id.requiredFieldsLabel;
      TextView requiredFieldsLabel = ViewBindings.findChildViewById(rootView, id);
      if (requiredFieldsLabel == null) {
        break missingId;
      }

      id = R.id.saveCardCheckbox;
      CheckBox saveCardCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (saveCardCheckbox == null) {
        break missingId;
      }

      id = R.id.saveCardLabel;
      TextView saveCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (saveCardLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type fails with
      // ClassCastException even when all fourteen views were found.
      return new SelectPaymentMethodBlockCardFormBinding((LinearLayout) rootView, cardCvvInput,
          cardCvvInputLayout, cardExpirationInput, cardExpirationInputLayout, cardHolderNameInput,
          cardHolderNameInputLayout, cardNumberInput, cardNumberInputLayout, formContainer,
          payWithSavedCardButton, binding_radioHeader, requiredFieldsLabel, saveCardCheckbox,
          saveCardLabel);
    }
    // This is reached only through a break, when id still holds the last id assigned. That is the
    // view that was not found, and its resource name is used for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

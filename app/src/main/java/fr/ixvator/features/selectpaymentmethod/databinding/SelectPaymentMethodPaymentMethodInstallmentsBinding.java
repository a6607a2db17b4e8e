/*
 * Binds the installments payment layout: a radio button with an icon and label, a form container,
 * and text inputs for first name, name, phone number, billing address and a city-or-postal-code
 * field with suggestions, plus a required-fields note. Each input is exposed twice, as the
 * editable field and as its surrounding TextInputLayout. Callers can therefore reach both the text
 * and the Material wrapper that shows hints and errors. bind resolves all fifteen children in a
 * fixed order, and either builds the binding with every reference set or throws for the first ID
 * it cannot find.
 */
package fr.ixvator.features.selectpaymentmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fr.ixvator.features.selectpaymentmethod.R;

public final class SelectPaymentMethodPaymentMethodInstallmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText billingAddressInput;

  @NonNull
  public final TextInputLayout billingAddressInputLayout;

  /**
   * This is an AppCompatAutoCompleteTextView rather than a TextInputEditText, so it can show a
   * dropdown of suggestions from an adapter. It is still paired with cityOrPostalCodeInputLayout.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView cityOrPostalCodeInput;

  @NonNull
  public final TextInputLayout cityOrPostalCodeInputLayout;

  @NonNull
  public final TextInputEditText firstNameInput;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  /**
   * A second ConstraintLayout, separate from rootView; getRoot returns the outer one, not this.
   */
  @NonNull
  public final ConstraintLayout formContainer;

  /**
   * Typed as TextView, not ImageView, unlike the icons in the card header and e-wallet bindings.
   */
  @NonNull
  public final TextView installmentsIcon;

  @NonNull
  public final TextView installmentsLabel;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextInputEditText phoneNumberInput;

  @NonNull
  public final TextInputLayout phoneNumberInputLayout;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView requiredFields;

  /**
   * Parameter order matches the positional call at the end of bind. Adding a view means changing
   * the field, this signature and that call together.
   */
  private SelectPaymentMethodPaymentMethodInstallmentsBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextInputEditText billingAddressInput,
      @NonNull TextInputLayout billingAddressInputLayout,
      @NonNull AppCompatAutoCompleteTextView cityOrPostalCodeInput,
      @NonNull TextInputLayout cityOrPostalCodeInputLayout,
      @NonNull TextInputEditText firstNameInput, @NonNull TextInputLayout firstNameInputLayout,
      @NonNull ConstraintLayout formContainer, @NonNull TextView installmentsIcon,
      @NonNull TextView installmentsLabel, @NonNull TextInputEditText nameInput,
      @NonNull TextInputLayout nameInputLayout, @NonNull TextInputEditText phoneNumberInput,
      @NonNull TextInputLayout phoneNumberInputLayout, @NonNull RadioButton radioButton,
      @NonNull TextView requiredFields) {
    this.rootView = rootView;
    this.billingAddressInput = billingAddressInput;
    this.billingAddressInputLayout = billingAddressInputLayout;
    this.cityOrPostalCodeInput = cityOrPostalCodeInput;
    this.cityOrPostalCodeInputLayout = cityOrPostalCodeInputLayout;
    this.firstNameInput = firstNameInput;
    this.firstNameInputLayout = firstNameInputLayout;
    this.formContainer = formContainer;
    this.installmentsIcon = installmentsIcon;
    this.installmentsLabel = installmentsLabel;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.phoneNumberInput = phoneNumberInput;
    this.phoneNumberInputLayout = phoneNumberInputLayout;
    this.radioButton = radioButton;
    this.requiredFields = requiredFields;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPaymentMethodPaymentMethodInstallmentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPaymentMethodPaymentMethodInstallmentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout params come from parent while bind
    // still receives the layout root. Passing attachToParent true with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.select_payment_method_payment_method_installments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPaymentMethodPaymentMethodInstallmentsBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // All fifteen lookups share one labelled block: each sets id, searches under rootView and
    // breaks out on null. Only the first missing view is reported, even when several are absent.
    missingId: {
      id = R.id.billingAddressInput;
      TextInputEditText billingAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressInput == null) {
        break missingId;
      }

      id = R.id.billingAddressInputLayout;
      TextInputLayout billingAddressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressInputLayout == null) {
        break missingId;
      }

      id = R.id.cityOrPostalCodeInput;
      // The view type comes from the assignment target. If the view with this ID is some other
      // class, the assignment fails with ClassCastException rather than a missing-view error.
      AppCompatAutoCompleteTextView cityOrPostalCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (cityOrPostalCodeInput == null) {
        break missingId;
      }

      id = R.id.cityOrPostalCodeInputLayout;
      TextInputLayout cityOrPostalCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityOrPostalCodeInputLayout == null) {
        break missingId;
      }

      id = R.id.firstNameInput;
      TextInputEditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.firstNameInputLayout;
      TextInputLayout firstNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputLayout == null) {
        break missingId;
      }

      // formContainer is looked up after the first three input pairs, so if it and nameInput are
      // both absent, the message names formContainer.
      id = R.id.formContainer;
      ConstraintLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.installmentsIcon;
      TextView installmentsIcon = ViewBindings.findChildViewById(rootView, id);
      if (installmentsIcon == null) {
        break missingId;
      }

      id = R.id.installmentsLabel;
      TextView installmentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (installmentsLabel == null) {
        break missingId;
      }

      id = R.id.nameInput;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberInput;
      TextInputEditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.phoneNumberInputLayout;
      TextInputLayout phoneNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInputLayout == null) {
        break missingId;
      }

      // Same ID name as in the card header and e-wallet layouts; the search stays within this
      // rootView.
      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.requiredFields;
      TextView requiredFields = ViewBindings.findChildViewById(rootView, id);
      if (requiredFields == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root cast to ConstraintLayout is the
      // last check that can fail.
      return new SelectPaymentMethodPaymentMethodInstallmentsBinding((ConstraintLayout) rootView,
          billingAddressInput, billingAddressInputLayout, cityOrPostalCodeInput,
          cityOrPostalCodeInputLayout, firstNameInput, firstNameInputLayout, formContainer,
          installmentsIcon, installmentsLabel, nameInput, nameInputLayout, phoneNumberInput,
          phoneNumberInputLayout, radioButton, requiredFields);
    }
    // id holds the ID whose lookup broke the block. For example, a layout lacking requiredFields
    // reports requiredFields after fourteen successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

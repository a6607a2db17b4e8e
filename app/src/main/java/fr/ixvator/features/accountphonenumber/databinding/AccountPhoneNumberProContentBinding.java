/*
 * Binds the phone-number content layout: a ConstraintLayout root holding a mention text, an action
 * button and a phone-number text field. bind looks up each required child by id in a fixed order
 * and stops at the first absent one, throwing a NullPointerException that names it. It builds the
 * binding only when all three children are found. The inflate overloads pass their freshly
 * inflated view into bind, and the fragment binding calls bind directly on its nested content
 * view.
 */
package fr.ixvator.features.accountphonenumber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.design.form.textfield.BrikkeTextField;
import fr.ixvator.features.accountphonenumber.R;

public final class AccountPhoneNumberProContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addPhoneNumberMention;

  @NonNull
  public final BrikkeButton phoneNumberActionButton;

  @NonNull
  public final BrikkeTextField stringPhoneNumberInput;

  private AccountPhoneNumberProContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addPhoneNumberMention, @NonNull BrikkeButton phoneNumberActionButton,
      @NonNull BrikkeTextField stringPhoneNumberInput) {
    this.rootView = rootView;
    this.addPhoneNumberMention = addPhoneNumberMention;
    this.phoneNumberActionButton = phoneNumberActionButton;
    this.stringPhoneNumberInput = stringPhoneNumberInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountPhoneNumberProContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountPhoneNumberProContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_phone_number_pro_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountPhoneNumberProContentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every missing view to one shared error path, and id holds the id
    // being looked up when the break happened. For example, if the button is absent, the mention
    // check has passed and id is R.id.phoneNumberActionButton when the block exits.
    missingId: {
      id = R.id.addPhoneNumberMention;
      TextView addPhoneNumberMention = ViewBindings.findChildViewById(rootView, id);
      if (addPhoneNumberMention == null) {
        break missingId;
      }

      id = R.id.phoneNumberActionButton;
      BrikkeButton phoneNumberActionButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberActionButton == null) {
        break missingId;
      }

      id = R.id.stringPhoneNumberInput;
      BrikkeTextField stringPhoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (stringPhoneNumberInput == null) {
        break missingId;
      }

      // The lookups only search children, so the root's type is checked only by this cast.
      return new AccountPhoneNumberProContentBinding((ConstraintLayout) rootView, addPhoneNumberMention, phoneNumberActionButton, stringPhoneNumberInput);
    }
    // Turns the failing id into its resource name so the exception message identifies the missing
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

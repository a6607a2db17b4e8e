/*
 * Binds the account_phone_number_pro_content layout: a ConstraintLayout root holding a mention
 * TextView, an action BrikkeButton and a BrikkeTextField for the phone number. inflate builds the
 * view tree and hands its root to bind. bind looks up each required child by ID in a fixed order
 * and stops at the first one that is missing. AccountPhoneNumberProFragmentBinding calls this bind
 * on its content child, so the same checks also run when the fragment layout is bound.
 */
package fr.ixvator.features.accountphonenumberpro.databinding;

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
import fr.ixvator.features.accountphonenumberpro.R;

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
    // Inflates detached and then adds the view manually, so the binding's root is always the
    // inflated ConstraintLayout. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.account_phone_number_pro_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountPhoneNumberProContentBinding bind(@NonNull View rootView) {
    // Always holds the ID being looked up at that moment, so after a break it names the view that
    // was missing.
    int id;
    // Labelled block used as a jump target: a break skips the constructor and falls through to the
    // error below, and finishing every lookup returns from inside the block.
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

      // The root is cast without a check, so a root of another type throws ClassCastException.
      return new AccountPhoneNumberProContentBinding((ConstraintLayout) rootView,
          addPhoneNumberMention, phoneNumberActionButton, stringPhoneNumberInput);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable. The throw happens even when only one of the three views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

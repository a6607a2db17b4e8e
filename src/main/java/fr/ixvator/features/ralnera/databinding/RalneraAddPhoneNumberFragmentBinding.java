/*
 * Binds account_2fa_add_phone_number_fragment, exposing ten required children around phone number
 * entry. These are a label, a prefix, a flag image, a PhoneNumberEditText with its bottom border,
 * the oldPhoneNumberInput group, an international phone number input, helper and description
 * texts, and a confirm button. inflate creates the tree, and bind resolves every child in
 * declaration order and throws on the first one absent, so the constructor only ever receives
 * non-null views. Because both oldPhoneNumberInput and internationalPhoneNumber are required, the
 * layout must contain both even if one of them is hidden at runtime.
 */
package fr.ixvator.features.ralnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.ralnera.R;
import fr.ixvator.features.ralnera.views.PhoneNumberEditText;
import fr.ixvator.libraries.internationalphonenumberinput.InternationalPhoneNumberInput;

public final class RalneraAddPhoneNumberFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBorderPhoneNumber;

  @NonNull
  public final BrikkeButton confirmPhoneNumberBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView helperTextPhoneNumber;

  @NonNull
  public final ImageView icnFlagFr;

  @NonNull
  public final InternationalPhoneNumberInput internationalPhoneNumber;

  @NonNull
  public final TextView labelPhoneNumber;

  /**
   * A ConstraintLayout Group is itself a View in the tree, so it is found like any child. Setting
   * its visibility applies to every view it references.
   */
  @NonNull
  public final Group oldPhoneNumberInput;

  @NonNull
  public final PhoneNumberEditText phoneNumber;

  @NonNull
  public final TextView prefixPhoneNumber;

  private RalneraAddPhoneNumberFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBorderPhoneNumber, @NonNull BrikkeButton confirmPhoneNumberBtn,
      @NonNull TextView description, @NonNull TextView helperTextPhoneNumber,
      @NonNull ImageView icnFlagFr,
      @NonNull InternationalPhoneNumberInput internationalPhoneNumber,
      @NonNull TextView labelPhoneNumber, @NonNull Group oldPhoneNumberInput,
      @NonNull PhoneNumberEditText phoneNumber, @NonNull TextView prefixPhoneNumber) {
    // Fields are assigned once, and the class is final, so a binding's view references never
    // change after bind returns.
    this.rootView = rootView;
    this.bottomBorderPhoneNumber = bottomBorderPhoneNumber;
    this.confirmPhoneNumberBtn = confirmPhoneNumberBtn;
    this.description = description;
    this.helperTextPhoneNumber = helperTextPhoneNumber;
    this.icnFlagFr = icnFlagFr;
    this.internationalPhoneNumber = internationalPhoneNumber;
    this.labelPhoneNumber = labelPhoneNumber;
    this.oldPhoneNumberInput = oldPhoneNumberInput;
    this.phoneNumber = phoneNumber;
    this.prefixPhoneNumber = prefixPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RalneraAddPhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RalneraAddPhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is attached by addView below, which
    // requires a non-null parent when attachToParent is true, and the attach happens before bind,
    // so a bind failure leaves the root already added.
    View root = inflater.inflate(R.layout.account_2fa_add_phone_number_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RalneraAddPhoneNumberFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so the break leaves id naming the first missing view.
    // For example, if helperTextPhoneNumber (fourth) and phoneNumber (ninth) are both absent, the
    // exception names helperTextPhoneNumber, and the later lookups never run.
    missingId: {
      id = R.id.bottomBorderPhoneNumber;
      View bottomBorderPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorderPhoneNumber == null) {
        break missingId;
      }

      id = R.id.confirmPhoneNumberBtn;
      BrikkeButton confirmPhoneNumberBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmPhoneNumberBtn == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.helperTextPhoneNumber;
      TextView helperTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (helperTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.icnFlagFr;
      ImageView icnFlagFr = ViewBindings.findChildViewById(rootView, id);
      if (icnFlagFr == null) {
        break missingId;
      }

      id = R.id.internationalPhoneNumber;
      // The lookup's type follows the assignment. An id on a view of another type throws
      // ClassCastException here rather than reaching the missing-view message.
      InternationalPhoneNumberInput internationalPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (internationalPhoneNumber == null) {
        break missingId;
      }

      id = R.id.labelPhoneNumber;
      TextView labelPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelPhoneNumber == null) {
        break missingId;
      }

      id = R.id.oldPhoneNumberInput;
      Group oldPhoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (oldPhoneNumberInput == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      PhoneNumberEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.prefixPhoneNumber;
      TextView prefixPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (prefixPhoneNumber == null) {
        break missingId;
      }

      // All ten lookups have succeeded here. The root must be a ConstraintLayout or the cast
      // throws.
      return new RalneraAddPhoneNumberFragmentBinding((ConstraintLayout) rootView,
          bottomBorderPhoneNumber, confirmPhoneNumberBtn, description, helperTextPhoneNumber,
          icnFlagFr, internationalPhoneNumber, labelPhoneNumber, oldPhoneNumberInput, phoneNumber,
          prefixPhoneNumber);
    }
    // getResourceName gives the package:type/entry form for the message and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the phone-number-selection layout: a continue button, two TextViews and an
 * InternationalPhoneNumberInput, all under a ConstraintLayout root. Construction always goes
 * through bind, either directly on an existing view or through inflate after the layout is loaded.
 * bind checks all four children before building the instance. The fields are final, so a binding
 * refers to one tree for its whole life.
 */
package fr.ixvator.features.dallatra.databinding;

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
import fr.ixvator.features.dallatra.R;
import fr.ixvator.libraries.internationalphonenumberinput.InternationalPhoneNumberInput;

public final class DallaTraPhoneNumberSelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton continueButton;

  @NonNull
  public final TextView phoneNumberSelectionFirstHeadline;

  /**
   * Held as its own view type, so callers use its API directly without casting; the binding sets
   * nothing on it.
   */
  @NonNull
  public final InternationalPhoneNumberInput phoneNumberSelectionInput;

  @NonNull
  public final TextView phoneNumberSelectionTitle;

  private DallaTraPhoneNumberSelectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton continueButton,
      @NonNull TextView phoneNumberSelectionFirstHeadline,
      @NonNull InternationalPhoneNumberInput phoneNumberSelectionInput,
      @NonNull TextView phoneNumberSelectionTitle) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.phoneNumberSelectionFirstHeadline = phoneNumberSelectionFirstHeadline;
    this.phoneNumberSelectionInput = phoneNumberSelectionInput;
    this.phoneNumberSelectionTitle = phoneNumberSelectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DallaTraPhoneNumberSelectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater but false for attaching lets the layout params fit the
   * container while leaving the single addView below in control. attachToParent true with a null
   * parent throws NullPointerException.
   */
  @NonNull
  public static DallaTraPhoneNumberSelectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_part_creation_phone_number_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DallaTraPhoneNumberSelectionLayoutBinding bind(
      @NonNull View rootView) {
    int id;
    // Four lookups in field order: if continueButton and phoneNumberSelectionFirstHeadline exist
    // but phoneNumberSelectionInput does not, id holds R.id.phoneNumberSelectionInput when the
    // block is left.
    missingId: {
      id = R.id.continueButton;
      BrikkeButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.phoneNumberSelectionFirstHeadline;
      TextView phoneNumberSelectionFirstHeadline = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberSelectionFirstHeadline == null) {
        break missingId;
      }

      id = R.id.phoneNumberSelectionInput;
      InternationalPhoneNumberInput phoneNumberSelectionInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberSelectionInput == null) {
        break missingId;
      }

      id = R.id.phoneNumberSelectionTitle;
      TextView phoneNumberSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberSelectionTitle == null) {
        break missingId;
      }

      return new DallaTraPhoneNumberSelectionLayoutBinding((ConstraintLayout) rootView,
          continueButton, phoneNumberSelectionFirstHeadline, phoneNumberSelectionInput,
          phoneNumberSelectionTitle);
    }
    // Converts the id left by the break into its package:id/entry name for the exception, which
    // makes the missing view readable in the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

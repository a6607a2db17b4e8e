/*
 * Holds direct references to the views of the cyrenex_content layout, so callers reach them
 * without looking each one up by id. The inflate methods create the layout and hand its root to
 * bind. bind looks up every required child by id in a fixed order and calls the constructor only
 * when all of them are found. Otherwise it throws a NullPointerException that names the first id
 * it could not find. All fields are final and are set once, so a binding always points at the same
 * view tree.
 */
package fr.ixvator.features.cyrenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.design.form.textfield.BrikkeTextField;
import fr.ixvator.features.cyrenex.R;

public final class CyrenexContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cgu;

  @NonNull
  public final ConstraintLayout deleteAccountSection;

  @NonNull
  public final TextView deleteAccountSectionDescription;

  @NonNull
  public final TextView deleteAccountSectionTitle;

  @NonNull
  public final BrikkeTextField firstNameInput;

  @NonNull
  public final BrikkeTextField lastNameInput;

  @NonNull
  public final RadioButton mrChip;

  @NonNull
  public final RadioButton msChip;

  @NonNull
  public final BrikkeButton retrievePersonalDataButton;

  @NonNull
  public final BrikkeButton sendFormButton;

  @NonNull
  public final RadioGroup titleChips;

  public CyrenexContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cgu, @NonNull ConstraintLayout deleteAccountSection,
      @NonNull TextView deleteAccountSectionDescription, @NonNull TextView deleteAccountSectionTitle,
      @NonNull BrikkeTextField firstNameInput, @NonNull BrikkeTextField lastNameInput,
      @NonNull RadioButton mrChip, @NonNull RadioButton msChip,
      @NonNull BrikkeButton retrievePersonalDataButton, @NonNull BrikkeButton sendFormButton,
      @NonNull RadioGroup titleChips) {
    this.rootView = rootView;
    this.cgu = cgu;
    this.deleteAccountSection = deleteAccountSection;
    this.deleteAccountSectionDescription = deleteAccountSectionDescription;
    this.deleteAccountSectionTitle = deleteAccountSectionTitle;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.mrChip = mrChip;
    this.msChip = msChip;
    this.retrievePersonalDataButton = retrievePersonalDataButton;
    this.sendFormButton = sendFormButton;
    this.titleChips = titleChips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CyrenexContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyrenexContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching is done separately below. If attachToParent is true while parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.cyrenex_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyrenexContentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: any break skips the return and reaches the throw, with id still holding the
    // id of the lookup that failed.
    missingId: {
      // id is set before each lookup so the error names exactly this view. For example, if cgu is
      // found but deleteAccountSection is not, the break happens while id equals
      // R.id.deleteAccountSection, and only that name is reported.
      id = R.id.cgu;
      TextView cgu = ViewBindings.findChildViewById(rootView, id);
      if (cgu == null) {
        break missingId;
      }

      id = R.id.deleteAccountSection;
      ConstraintLayout deleteAccountSection = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSection == null) {
        break missingId;
      }

      id = R.id.deleteAccountSectionDescription;
      TextView deleteAccountSectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSectionDescription == null) {
        break missingId;
      }

      id = R.id.deleteAccountSectionTitle;
      TextView deleteAccountSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSectionTitle == null) {
        break missingId;
      }

      id = R.id.firstNameInput;
      BrikkeTextField firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.lastNameInput;
      BrikkeTextField lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.mrChip;
      RadioButton mrChip = ViewBindings.findChildViewById(rootView, id);
      if (mrChip == null) {
        break missingId;
      }

      id = R.id.msChip;
      RadioButton msChip = ViewBindings.findChildViewById(rootView, id);
      if (msChip == null) {
        break missingId;
      }

      id = R.id.retrievePersonalDataButton;
      BrikkeButton retrievePersonalDataButton = ViewBindings.findChildViewById(rootView, id);
      if (retrievePersonalDataButton == null) {
        break missingId;
      }

      id = R.id.sendFormButton;
      BrikkeButton sendFormButton = ViewBindings.findChildViewById(rootView, id);
      if (sendFormButton == null) {
        break missingId;
      }

      id = R.id.titleChips;
      RadioGroup titleChips = ViewBindings.findChildViewById(rootView, id);
      if (titleChips == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view tree whose root is another type
      // fails with a ClassCastException, even after every child was found.
      return new CyrenexContentBinding((ConstraintLayout) rootView, cgu,
          deleteAccountSection, deleteAccountSectionDescription, deleteAccountSectionTitle,
          firstNameInput, lastNameInput, mrChip, msChip, retrievePersonalDataButton, sendFormButton,
          titleChips);
    }
    // Turns the numeric id into its full resource name (package:type/entry), so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup failure becomes an unchecked exception, so callers are not forced to handle it;
    // it signals that the layout and this class no longer match.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

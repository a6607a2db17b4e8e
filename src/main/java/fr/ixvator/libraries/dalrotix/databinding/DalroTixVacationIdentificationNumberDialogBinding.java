/*
 * Binds the views of a vacation identification-number dialog layout: a LinearLayout root that
 * holds an input layout and a next button. inflate builds the layout detached, adds it to the
 * given parent if asked, and hands the root to bind. bind finds each child by id and throws,
 * naming the first view that is missing.
 */
package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.libraries.dalrotix.R;
import fr.ixvator.libraries.fields.GenericInputLayout;

public final class DalroTixVacationIdentificationNumberDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GenericInputLayout identificationNumber;

  @NonNull
  public final BrikkeButton nextButton;

  public DalroTixVacationIdentificationNumberDialogBinding(@NonNull LinearLayout rootView,
      @NonNull GenericInputLayout identificationNumber, @NonNull BrikkeButton nextButton) {
    this.rootView = rootView;
    this.identificationNumber = identificationNumber;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalroTixVacationIdentificationNumberDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for the detached case: there is no parent, so the caller must place getRoot() in a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalroTixVacationIdentificationNumberDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false here and attaching is done by addView below, so during
    // inflation parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.ad_management_vacation_identification_number_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalroTixVacationIdentificationNumberDialogBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so the error can name the missing view.
    int id;
    // Lookups run in order, identificationNumber then nextButton. The first null breaks out with
    // id still holding that view's id for the error message.
    missingId: {
      id = R.id.identificationNumber;
      GenericInputLayout identificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (identificationNumber == null) {
        break missingId;
      }

      id = R.id.nextButton;
      BrikkeButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout. Any other view type throws
      // ClassCastException.
      return new DalroTixVacationIdentificationNumberDialogBinding((LinearLayout) rootView, identificationNumber,
          nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

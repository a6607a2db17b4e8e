/*
 * Holds typed references to the views of the delete_ad_fragment layout, whose root is a ScrollView
 * holding a question, a warning, two buttons and three checkbox and label pairs. inflate loads the
 * layout, optionally adds it to a parent, and hands it to bind. bind checks every id-based view in
 * a fixed order and builds the binding only when all of them exist; otherwise it throws a
 * NullPointerException naming the first missing id. The scrollView field is not looked up by id
 * but is the root itself.
 */
package fr.ixvator.features.deletead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.deletead.R;

public final class DeleteAdFragmentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final BrikkeButton cancelButton;

  @NonNull
  public final BrikkeButton confirmButton;

  @NonNull
  public final TextView deleteAdLabel;

  @NonNull
  public final TextView deleteAdQuestion;

  @NonNull
  public final TextView locationWarning;

  /**
   * Each of the three CheckBox fields is paired with a TextView label field of matching name,
   * bound as separate views.
   */
  @NonNull
  public final CheckBox notSoldCheckbox;

  @NonNull
  public final TextView notSoldLabel;

  /**
   * Same object as rootView: bind passes the root view for both parameters, so either field
   * reaches the scrolling container.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CheckBox soldElsewhereCheckbox;

  @NonNull
  public final TextView soldElsewhereLabel;

  @NonNull
  public final CheckBox soldOnIxvatorCheckbox;

  @NonNull
  public final TextView soldOnIxvatorLabel;

  /**
   * Stores the views as given with no checks; callers that skip bind must supply the same root for
   * rootView and scrollView to keep the two fields consistent.
   */
  public DeleteAdFragmentBinding(@NonNull ScrollView rootView, @NonNull BrikkeButton cancelButton,
      @NonNull BrikkeButton confirmButton, @NonNull TextView deleteAdLabel,
      @NonNull TextView deleteAdQuestion, @NonNull TextView locationWarning,
      @NonNull CheckBox notSoldCheckbox, @NonNull TextView notSoldLabel,
      @NonNull ScrollView scrollView, @NonNull CheckBox soldElsewhereCheckbox,
      @NonNull TextView soldElsewhereLabel, @NonNull CheckBox soldOnIxvatorCheckbox,
      @NonNull TextView soldOnIxvatorLabel) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.deleteAdLabel = deleteAdLabel;
    this.deleteAdQuestion = deleteAdQuestion;
    this.locationWarning = locationWarning;
    this.notSoldCheckbox = notSoldCheckbox;
    this.notSoldLabel = notSoldLabel;
    this.scrollView = scrollView;
    this.soldElsewhereCheckbox = soldElsewhereCheckbox;
    this.soldElsewhereLabel = soldElsewhereLabel;
    this.soldOnIxvatorCheckbox = soldOnIxvatorCheckbox;
    this.soldOnIxvatorLabel = soldOnIxvatorLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens below, so attachToParent true
    // requires a non-null parent or addView is called on null.
    View root = inflater.inflate(R.layout.delete_ad_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAdFragmentBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // A null result from any lookup breaks out of this labeled block, skipping the constructor; id
    // then still holds the id that failed, which the code after the block reports.
    missingId: {
      // Lookup order sets which id is reported when more than one view is missing: cancelButton
      // first, soldOnIxvatorLabel last.
      id = R.id.cancelButton;
      BrikkeButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      BrikkeButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.deleteAdLabel;
      TextView deleteAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (deleteAdLabel == null) {
        break missingId;
      }

      id = R.id.deleteAdQuestion;
      TextView deleteAdQuestion = ViewBindings.findChildViewById(rootView, id);
      if (deleteAdQuestion == null) {
        break missingId;
      }

      id = R.id.locationWarning;
      TextView locationWarning = ViewBindings.findChildViewById(rootView, id);
      if (locationWarning == null) {
        break missingId;
      }

      id = R.id.notSoldCheckbox;
      CheckBox notSoldCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (notSoldCheckbox == null) {
        break missingId;
      }

      id = R.id.notSoldLabel;
      TextView notSoldLabel = ViewBindings.findChildViewById(rootView, id);
      if (notSoldLabel == null) {
        break missingId;
      }

      // The root is cast here instead of searched for, so no id is set and this step can never be
      // the one named as missing; a root of another type throws ClassCastException instead.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.soldElsewhereCheckbox;
      CheckBox soldElsewhereCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (soldElsewhereCheckbox == null) {
        break missingId;
      }

      id = R.id.soldElsewhereLabel;
      TextView soldElsewhereLabel = ViewBindings.findChildViewById(rootView, id);
      if (soldElsewhereLabel == null) {
        break missingId;
      }

      id = R.id.soldOnIxvatorCheckbox;
      CheckBox soldOnIxvatorCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (soldOnIxvatorCheckbox == null) {
        break missingId;
      }

      id = R.id.soldOnIxvatorLabel;
      TextView soldOnIxvatorLabel = ViewBindings.findChildViewById(rootView, id);
      if (soldOnIxvatorLabel == null) {
        break missingId;
      }

      // rootView is cast a second time and passed alongside scrollView, so both fields end up
      // pointing at the same view.
      return new DeleteAdFragmentBinding((ScrollView) rootView, cancelButton, confirmButton,
          deleteAdLabel, deleteAdQuestion, locationWarning, notSoldCheckbox, notSoldLabel,
          scrollView, soldElsewhereCheckbox, soldElsewhereLabel, soldOnIxvatorCheckbox,
          soldOnIxvatorLabel);
    }
    // Reached only through a break; the id becomes its resource name so the exception message
    // identifies the missing view, for example the cancel button when it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

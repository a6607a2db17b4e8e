/*
 * Connects R.layout.account_part_creation_split_process_email_selection_layout to six typed fields
 * under a ConstraintLayout root. These are a continue button, an email field, a title, a GDPR
 * text, a checkbox and a horizontal guideline. inflate builds the tree and hands it to bind. bind
 * can also take a view tree obtained elsewhere, and it returns only when every id resolves.
 */
package fr.ixvator.features.dallatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.design.form.textfield.BrikkeTextField;
import fr.ixvator.features.dallatra.R;

public final class DallaTraSplitProcessEmailSelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton continueButton;

  @NonNull
  public final BrikkeTextField emailTextField;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final TextView gdprTextView;

  @NonNull
  public final CheckBox getGoodDealsCheckBox;

  @NonNull
  public final Guideline horizontalGuideline;

  private DallaTraSplitProcessEmailSelectionLayoutBinding(
      @NonNull ConstraintLayout rootView, @NonNull BrikkeButton continueButton,
      @NonNull BrikkeTextField emailTextField, @NonNull TextView emailTitle,
      @NonNull TextView gdprTextView, @NonNull CheckBox getGoodDealsCheckBox,
      @NonNull Guideline horizontalGuideline) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.emailTextField = emailTextField;
    this.emailTitle = emailTitle;
    this.gdprTextView = gdprTextView;
    this.getGoodDealsCheckBox = getGoodDealsCheckBox;
    this.horizontalGuideline = horizontalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DallaTraSplitProcessEmailSelectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DallaTraSplitProcessEmailSelectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.account_part_creation_split_process_email_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DallaTraSplitProcessEmailSelectionLayoutBinding bind(
      @NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs. Any null lookup jumps past the constructor call, and
    // id names the view that was missing.
    missingId: {
      id = R.id.continueButton;
      BrikkeButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.emailTextField;
      BrikkeTextField emailTextField = rootView.findViewById(id);
      if (emailTextField == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      TextView emailTitle = rootView.findViewById(id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.gdprTextView;
      TextView gdprTextView = rootView.findViewById(id);
      if (gdprTextView == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants. A checkbox with this id anywhere
      // in the tree therefore passes, not only a direct child.
      id = R.id.getGoodDealsCheckBox;
      CheckBox getGoodDealsCheckBox = rootView.findViewById(id);
      if (getGoodDealsCheckBox == null) {
        break missingId;
      }

      id = R.id.horizontalGuideline;
      Guideline horizontalGuideline = rootView.findViewById(id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeeded. A root of any other type makes the
      // cast throw ClassCastException.
      return new DallaTraSplitProcessEmailSelectionLayoutBinding((ConstraintLayout) rootView,
          continueButton, emailTextField, emailTitle, gdprTextView, getGoodDealsCheckBox,
          horizontalGuideline);
    }
    // For example, if only gdprTextView is absent, the first three lookups pass and id is
    // R.id.gdprTextView at the break. The message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the ten child views of R.layout.account_part_creation_personal_data_layout to public final
 * fields on a ConstraintLayout root. These are three text fields, two text views, a checkbox, a
 * button, two guidelines and a fragment container. Both inflate overloads lead into bind. bind
 * resolves the ids in a fixed alphabetical order and either returns a fully populated binding or
 * throws on the first id it cannot find.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.design.form.textfield.BrikkeTextField;
import fr.ixvator.features.dallatra.R;

/**
 * Instances come only from bind, because the constructor is private. The fields are never
 * reassigned, so a binding stays tied to the one view tree it was built from.
 */
public final class DallaTraPersonalDataLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cgvTextView;

  @NonNull
  public final BrikkeButton createAccountCTAView;

  @NonNull
  public final TextView dataTreatmentTextView;

  @NonNull
  public final BrikkeTextField emailTextField;

  @NonNull
  public final CheckBox getGoodDealsCheckBox;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final FragmentContainerView listRulesFragmentView;

  @NonNull
  public final BrikkeTextField passwordTextField;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final BrikkeTextField usernameTextField;

  /**
   * The constructor stores the references without checking them, because bind has already rejected
   * any null lookup before calling it.
   */
  private DallaTraPersonalDataLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cgvTextView, @NonNull BrikkeButton createAccountCTAView,
      @NonNull TextView dataTreatmentTextView, @NonNull BrikkeTextField emailTextField,
      @NonNull CheckBox getGoodDealsCheckBox, @NonNull Guideline leftGuideline,
      @NonNull FragmentContainerView listRulesFragmentView,
      @NonNull BrikkeTextField passwordTextField, @NonNull Guideline rightGuideline,
      @NonNull BrikkeTextField usernameTextField) {
    this.rootView = rootView;
    this.cgvTextView = cgvTextView;
    this.createAccountCTAView = createAccountCTAView;
    this.dataTreatmentTextView = dataTreatmentTextView;
    this.emailTextField = emailTextField;
    this.getGoodDealsCheckBox = getGoodDealsCheckBox;
    this.leftGuideline = leftGuideline;
    this.listRulesFragmentView = listRulesFragmentView;
    this.passwordTextField = passwordTextField;
    this.rightGuideline = rightGuideline;
    this.usernameTextField = usernameTextField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DallaTraPersonalDataLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's XML layout attributes into layout
    // params, so the returned root has none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DallaTraPersonalDataLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout params, and attaching happens below. So
    // attachToParent set to true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.account_part_creation_personal_data_layout, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DallaTraPersonalDataLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its value survives the break and names the
    // failed lookup in the exception.
    int id;
    // Each step assigns id and then breaks if the lookup is null. If a layout lacks both
    // emailTextField and passwordTextField, only emailTextField is reported, because it is checked
    // earlier.
    missingId: {
      id = R.id.cgvTextView;
      TextView cgvTextView = rootView.findViewById(id);
      if (cgvTextView == null) {
        break missingId;
      }

      id = R.id.createAccountCTAView;
      BrikkeButton createAccountCTAView = rootView.findViewById(id);
      if (createAccountCTAView == null) {
        break missingId;
      }

      id = R.id.dataTreatmentTextView;
      TextView dataTreatmentTextView = rootView.findViewById(id);
      if (dataTreatmentTextView == null) {
        break missingId;
      }

      id = R.id.emailTextField;
      BrikkeTextField emailTextField = rootView.findViewById(id);
      if (emailTextField == null) {
        break missingId;
      }

      id = R.id.getGoodDealsCheckBox;
      CheckBox getGoodDealsCheckBox = rootView.findViewById(id);
      if (getGoodDealsCheckBox == null) {
        break missingId;
      }

      // Guidelines are required like any other view, so a layout without one fails binding even
      // though a guideline draws nothing.
      id = R.id.leftGuideline;
      Guideline leftGuideline = rootView.findViewById(id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.listRulesFragmentView;
      FragmentContainerView listRulesFragmentView = rootView.findViewById(id);
      if (listRulesFragmentView == null) {
        break missingId;
      }

      id = R.id.passwordTextField;
      BrikkeTextField passwordTextField = rootView.findViewById(id);
      if (passwordTextField == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = rootView.findViewById(id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.usernameTextField;
      BrikkeTextField usernameTextField = rootView.findViewById(id);
      if (usernameTextField == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DallaTraPersonalDataLayoutBinding((ConstraintLayout) rootView,
          cgvTextView, createAccountCTAView, dataTreatmentTextView, emailTextField,
          getGoodDealsCheckBox, leftGuideline, listRulesFragmentView, passwordTextField,
          rightGuideline, usernameTextField);
    }
    // This runs only after a break. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

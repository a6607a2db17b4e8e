/*
 * Binds R.layout.account_part_creation_split_process_password_selection_layout to five typed
 * fields under a ConstraintLayout root. These are a continue button, a fragment container, a
 * password field and two text views. inflate produces the view tree and calls bind. bind resolves
 * each id in turn and returns a complete binding, or stops at the first missing view and throws a
 * NullPointerException naming it.
 */
package fr.ixvator.features.dallatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.design.form.textfield.BrikkeTextField;
import fr.ixvator.features.dallatra.R;

public final class DallaTraSplitProcessPasswordSelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton continueButton;

  @NonNull
  public final FragmentContainerView listRulesFragmentView;

  @NonNull
  public final BrikkeTextField passwordTextField;

  @NonNull
  public final TextView passwordTitle;

  @NonNull
  public final TextView passwordUsage;

  /**
   * bind is the only caller, and it has already checked every argument for null.
   */
  private DallaTraSplitProcessPasswordSelectionLayoutBinding(
      @NonNull ConstraintLayout rootView, @NonNull BrikkeButton continueButton,
      @NonNull FragmentContainerView listRulesFragmentView,
      @NonNull BrikkeTextField passwordTextField, @NonNull TextView passwordTitle,
      @NonNull TextView passwordUsage) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.listRulesFragmentView = listRulesFragmentView;
    this.passwordTextField = passwordTextField;
    this.passwordTitle = passwordTitle;
    this.passwordUsage = passwordUsage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DallaTraSplitProcessPasswordSelectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DallaTraSplitProcessPasswordSelectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params. The explicit addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.account_part_creation_split_process_password_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DallaTraSplitProcessPasswordSelectionLayoutBinding bind(
      @NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the failing view. If
    // passwordTitle is missing, the first three lookups pass and the break happens with id equal
    // to R.id.passwordTitle.
    missingId: {
      id = R.id.continueButton;
      BrikkeButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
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

      id = R.id.passwordTitle;
      TextView passwordTitle = rootView.findViewById(id);
      if (passwordTitle == null) {
        break missingId;
      }

      id = R.id.passwordUsage;
      TextView passwordUsage = rootView.findViewById(id);
      if (passwordUsage == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeeded. The cast throws ClassCastException
      // unless the root is a ConstraintLayout.
      return new DallaTraSplitProcessPasswordSelectionLayoutBinding((ConstraintLayout) rootView,
          continueButton, listRulesFragmentView, passwordTextField, passwordTitle, passwordUsage);
    }
    // The int id becomes its full resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the five child views of the password-selection layout, resolved once from
 * a ConstraintLayout root. The inflate overloads load the layout and route its root through bind,
 * the only caller of the private constructor, which fails at once if any child is absent. The
 * returned object keeps the root for getRoot and the children as final, non-null fields.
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
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.design.form.textfield.BrikkeTextField;
import fr.ixvator.features.dallatra.R;

public final class DallaTraPasswordSelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton continueButton;

  /**
   * A FragmentContainerView is a slot that hosts a fragment; this binding holds the container view
   * only and adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView listRulesFragmentView;

  @NonNull
  public final BrikkeTextField passwordTextField;

  @NonNull
  public final TextView passwordTitle;

  @NonNull
  public final TextView passwordUsage;

  private DallaTraPasswordSelectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton continueButton,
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
  public static DallaTraPasswordSelectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is built without container layout params and is
    // left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DallaTraPasswordSelectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_part_creation_password_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DallaTraPasswordSelectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id pointing at the view that was missing;
    // with all five present the block returns and the code after it is skipped.
    missingId: {
      id = R.id.continueButton;
      BrikkeButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.listRulesFragmentView;
      FragmentContainerView listRulesFragmentView = ViewBindings.findChildViewById(rootView, id);
      if (listRulesFragmentView == null) {
        break missingId;
      }

      id = R.id.passwordTextField;
      BrikkeTextField passwordTextField = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextField == null) {
        break missingId;
      }

      id = R.id.passwordTitle;
      TextView passwordTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitle == null) {
        break missingId;
      }

      id = R.id.passwordUsage;
      TextView passwordUsage = ViewBindings.findChildViewById(rootView, id);
      if (passwordUsage == null) {
        break missingId;
      }

      return new DallaTraPasswordSelectionLayoutBinding((ConstraintLayout) rootView,
          continueButton, listRulesFragmentView, passwordTextField, passwordTitle, passwordUsage);
    }
    // Reached only after a break. It resolves the stored id to its resource name and throws, so a
    // layout that lacks, say, passwordUsage fails here with a message ending in id/passwordUsage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the new-password layout. inflate builds the view tree from
 * the layout resource, optionally attaches it to a parent, and hands the root to bind. bind looks
 * up five child views by id and stores them in an immutable holder. If any lookup fails, bind
 * throws before an instance exists, so every public field of a constructed binding refers to a
 * real view. getRoot returns the ConstraintLayout that bind cast from the root view.
 */
package fr.ixvator.features.forgotpassword.databinding;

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
import fr.ixvator.features.forgotpassword.R;

public final class ForgotPasswordNewPasswordLayoutBinding implements ViewBinding {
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

  private ForgotPasswordNewPasswordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton continueButton, @NonNull FragmentContainerView listRulesFragmentView,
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
  public static ForgotPasswordNewPasswordLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordNewPasswordLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, and attachment happens by hand below. The root still
    // takes layout params from parent, and the returned view is the inflated layout itself rather
    // than the parent. When attachToParent is true, parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.forgot_password_new_password_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordNewPasswordLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id that failed. For example, if passwordTitle is absent, the first three lookups
    // succeed, id equals R.id.passwordTitle, and the exception message names that resource.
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

      // The cast requires the layout's root view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ForgotPasswordNewPasswordLayoutBinding((ConstraintLayout) rootView, continueButton,
          listRulesFragmentView, passwordTextField, passwordTitle, passwordUsage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

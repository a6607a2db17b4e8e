/*
 * Binds the thirteen views of the login screen layout: email and password fields, a connect
 * button, a forgotten-password text with its barrier, a create-account view, two welcome texts,
 * and a warning block made of a background, title, subtitle, button and group. inflate produces
 * the tree and hands it to bind, which looks up ids in the fixed order of the fields and throws a
 * NullPointerException naming the first one not found. A returned binding therefore always has
 * every field set, and its root is cast to ConstraintLayout.
 */
package fr.ixvator.features.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.design.form.textfield.BrikkeTextField;
import fr.ixvator.features.login.R;
import fr.ixvator.features.login.views.LoginCreateAccountView;

public final class LoginFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton connectButton;

  @NonNull
  public final LoginCreateAccountView createAccountView;

  @NonNull
  public final BrikkeTextField emailField;

  /**
   * A ConstraintLayout Barrier is a helper view positioned from the views it references. It is
   * still looked up by id, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Barrier forgottenPasswordBarrier;

  @NonNull
  public final View genericWarningViewBackgroundView;

  @NonNull
  public final BrikkeButton genericWarningViewButton;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling this
   * one view shows or hides the whole set listed for it in the layout.
   */
  @NonNull
  public final Group genericWarningViewGroup;

  @NonNull
  public final TextView genericWarningViewSubtitle;

  @NonNull
  public final TextView genericWarningViewTitle;

  @NonNull
  public final BrikkeTextField passwordField;

  @NonNull
  public final TextView passwordForgotten;

  @NonNull
  public final TextView welcomeSubTitle;

  @NonNull
  public final TextView welcomeTitle;

  private LoginFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton connectButton, @NonNull LoginCreateAccountView createAccountView,
      @NonNull BrikkeTextField emailField, @NonNull Barrier forgottenPasswordBarrier,
      @NonNull View genericWarningViewBackgroundView,
      @NonNull BrikkeButton genericWarningViewButton, @NonNull Group genericWarningViewGroup,
      @NonNull TextView genericWarningViewSubtitle, @NonNull TextView genericWarningViewTitle,
      @NonNull BrikkeTextField passwordField, @NonNull TextView passwordForgotten,
      @NonNull TextView welcomeSubTitle, @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.connectButton = connectButton;
    this.createAccountView = createAccountView;
    this.emailField = emailField;
    this.forgottenPasswordBarrier = forgottenPasswordBarrier;
    this.genericWarningViewBackgroundView = genericWarningViewBackgroundView;
    this.genericWarningViewButton = genericWarningViewButton;
    this.genericWarningViewGroup = genericWarningViewGroup;
    this.genericWarningViewSubtitle = genericWarningViewSubtitle;
    this.genericWarningViewTitle = genericWarningViewTitle;
    this.passwordField = passwordField;
    this.passwordForgotten = passwordForgotten;
    this.welcomeSubTitle = welcomeSubTitle;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates detached with no parent, so the root's layout_ attributes are not applied as
   * layout params until a caller adds it to a container.
   */
  @NonNull
  public static LoginFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build layout params for that
    // parent while still returning the layout's own root. The root is attached by hand next, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order matches field order, so when several views are missing, only the first in that
   * order is reported.
   */
  @NonNull
  public static LoginFragmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id at the view that failed. With emailField absent, connectButton and
    // createAccountView are found, id stays at emailField's id, and the thrown message names that
    // resource.
    missingId: {
      id = R.id.connectButton;
      BrikkeButton connectButton = ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.createAccountView;
      LoginCreateAccountView createAccountView = ViewBindings.findChildViewById(rootView, id);
      if (createAccountView == null) {
        break missingId;
      }

      id = R.id.emailField;
      BrikkeTextField emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.forgottenPasswordBarrier;
      Barrier forgottenPasswordBarrier = ViewBindings.findChildViewById(rootView, id);
      if (forgottenPasswordBarrier == null) {
        break missingId;
      }

      id = R.id.genericWarningViewBackgroundView;
      View genericWarningViewBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (genericWarningViewBackgroundView == null) {
        break missingId;
      }

      id = R.id.genericWarningViewButton;
      BrikkeButton genericWarningViewButton = ViewBindings.findChildViewById(rootView, id);
      if (genericWarningViewButton == null) {
        break missingId;
      }

      id = R.id.genericWarningViewGroup;
      Group genericWarningViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (genericWarningViewGroup == null) {
        break missingId;
      }

      id = R.id.genericWarningViewSubtitle;
      TextView genericWarningViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (genericWarningViewSubtitle == null) {
        break missingId;
      }

      id = R.id.genericWarningViewTitle;
      TextView genericWarningViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (genericWarningViewTitle == null) {
        break missingId;
      }

      id = R.id.passwordField;
      BrikkeTextField passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.passwordForgotten;
      TextView passwordForgotten = ViewBindings.findChildViewById(rootView, id);
      if (passwordForgotten == null) {
        break missingId;
      }

      id = R.id.welcomeSubTitle;
      TextView welcomeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeSubTitle == null) {
        break missingId;
      }

      id = R.id.welcomeTitle;
      TextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      // This is reached only after all thirteen lookups returned non-null, and the cast requires
      // the root to be a ConstraintLayout.
      return new LoginFragmentLayoutBinding((ConstraintLayout) rootView, connectButton,
          createAccountView, emailField, forgottenPasswordBarrier,
          genericWarningViewBackgroundView, genericWarningViewButton, genericWarningViewGroup,
          genericWarningViewSubtitle, genericWarningViewTitle, passwordField, passwordForgotten,
          welcomeSubTitle, welcomeTitle);
    }
    // The numeric id is resolved to its resource name only on this failure path, just before the
    // throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

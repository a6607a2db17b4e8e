/*
 * Binds the login form layout to typed view references. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up each required child by id and hands
 * all of them to the private constructor. Lookup stops at the first id not found and raises an
 * exception naming it, so a built instance never holds a null view. The root must be a
 * CoordinatorLayout, and it is exposed both through getRoot and as loginContainer.
 */
package fr.ixvator.features.legacy.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import fr.ixvator.ui.loadingbutton.LoadingButton;
import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.features.legacy.login.R;

public final class LegacyLoginFormLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LoadingButton connect;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final CardView errorViewContainer;

  @NonNull
  public final Button goToCreatePartAccount;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final TextInputLayout layoutPassword;

  /**
   * Same object as rootView. bind casts the root itself instead of looking up a child, so this
   * container has no separate view of its own.
   */
  @NonNull
  public final CoordinatorLayout loginContainer;

  @NonNull
  public final NestedScrollView loginScrollContainer;

  @NonNull
  public final AppCompatEditText password;

  @NonNull
  public final TextView passwordForgotten;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private LegacyLoginFormLoginLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView cardView,
      @NonNull LoadingButton connect, @NonNull AppCompatEditText email,
      @NonNull ErrorView errorView, @NonNull CardView errorViewContainer,
      @NonNull Button goToCreatePartAccount, @NonNull TextInputLayout layoutEmail,
      @NonNull TextInputLayout layoutPassword, @NonNull CoordinatorLayout loginContainer,
      @NonNull NestedScrollView loginScrollContainer, @NonNull AppCompatEditText password,
      @NonNull TextView passwordForgotten) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardView = cardView;
    this.connect = connect;
    this.email = email;
    this.errorView = errorView;
    this.errorViewContainer = errorViewContainer;
    this.goToCreatePartAccount = goToCreatePartAccount;
    this.layoutEmail = layoutEmail;
    this.layoutPassword = layoutPassword;
    this.loginContainer = loginContainer;
    this.loginScrollContainer = loginScrollContainer;
    this.password = password;
    this.passwordForgotten = passwordForgotten;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyLoginFormLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyLoginFormLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the parent only
    // supplies layout params during inflation. Attaching is done explicitly below, before the
    // binding is built.
    View root = inflater.inflate(R.layout.legacy_login_form_login_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyLoginFormLoginLayoutBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view,
    // which skips the constructor and reaches the throw below. Views are checked in this order, so
    // only the first missing one is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.connect;
      LoadingButton connect = rootView.findViewById(id);
      if (connect == null) {
        break missingId;
      }

      id = R.id.email;
      AppCompatEditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.errorViewContainer;
      CardView errorViewContainer = rootView.findViewById(id);
      if (errorViewContainer == null) {
        break missingId;
      }

      id = R.id.goToCreatePartAccount;
      Button goToCreatePartAccount = rootView.findViewById(id);
      if (goToCreatePartAccount == null) {
        break missingId;
      }

      id = R.id.layoutEmail;
      TextInputLayout layoutEmail = rootView.findViewById(id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layoutPassword;
      TextInputLayout layoutPassword = rootView.findViewById(id);
      if (layoutPassword == null) {
        break missingId;
      }

      // No lookup is done here: the root view is cast to CoordinatorLayout. If the layout's root
      // is of another type, this throws ClassCastException before loginScrollContainer and the
      // later ids are checked.
      CoordinatorLayout loginContainer = (CoordinatorLayout) rootView;

      id = R.id.loginScrollContainer;
      NestedScrollView loginScrollContainer = rootView.findViewById(id);
      if (loginScrollContainer == null) {
        break missingId;
      }

      id = R.id.password;
      AppCompatEditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordForgotten;
      TextView passwordForgotten = rootView.findViewById(id);
      if (passwordForgotten == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The same root object is passed both as
      // rootView and as loginContainer.
      return new LegacyLoginFormLoginLayoutBinding((CoordinatorLayout) rootView, appBarLayout,
          cardView, connect, email, errorView, errorViewContainer, goToCreatePartAccount,
          layoutEmail, layoutPassword, loginContainer, loginScrollContainer, password,
          passwordForgotten);
    }
    // Example: if the email field is absent, id still holds R.id.email and the message ends with
    // that id's full resource name, in the form package:id/email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

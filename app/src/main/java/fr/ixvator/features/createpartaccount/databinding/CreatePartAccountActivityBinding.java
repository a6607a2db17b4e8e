/*
 * Holds typed references to every view of the create_part_account_activity layout, so callers can
 * reach them without looking them up themselves. There are two ways to get an instance: inflate
 * builds the layout from the resource and then hands its root to bind, or a caller passes an
 * already inflated root to bind directly. bind resolves each required id in a fixed order and
 * throws as soon as one is absent, so a returned binding never holds a null view. The root view
 * also fills the createPartAccountContainer field, and no field changes after construction.
 */
package fr.ixvator.features.createpartaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import fr.ixvator.ui.loadingbutton.LoadingButton;
import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.common.android.ui.views.LegalView;
import fr.ixvator.features.createpartaccount.R;

public final class CreatePartAccountActivityBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView meltaRexDisclaimer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView cgv;

  @NonNull
  public final LoadingButton createAccount;

  @NonNull
  public final LinearLayout createAccountContent;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final CoordinatorLayout createPartAccountContainer;

  @NonNull
  public final EditText email;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final CardView errorViewContainer;

  @NonNull
  public final Button goToLogin;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final TextInputLayout layoutPseudo;

  @NonNull
  public final LegalView legalView;

  @NonNull
  public final NestedScrollView loginScrollContainer;

  @NonNull
  public final CheckBox partners;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView professionalLink;

  @NonNull
  public final EditText pseudo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just stores each reference.
   */
  private CreatePartAccountActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView meltaRexDisclaimer, @NonNull AppBarLayout appBarLayout,
      @NonNull CardView cardView, @NonNull TextView cgv, @NonNull LoadingButton createAccount,
      @NonNull LinearLayout createAccountContent,
      @NonNull CoordinatorLayout createPartAccountContainer, @NonNull EditText email,
      @NonNull ErrorView errorView, @NonNull CardView errorViewContainer, @NonNull Button goToLogin,
      @NonNull TextInputLayout layoutEmail, @NonNull TextInputLayout layoutPassword,
      @NonNull TextInputLayout layoutPseudo, @NonNull LegalView legalView,
      @NonNull NestedScrollView loginScrollContainer, @NonNull CheckBox partners,
      @NonNull EditText password, @NonNull TextView professionalLink, @NonNull EditText pseudo,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.meltaRexDisclaimer = meltaRexDisclaimer;
    this.appBarLayout = appBarLayout;
    this.cardView = cardView;
    this.cgv = cgv;
    this.createAccount = createAccount;
    this.createAccountContent = createAccountContent;
    this.createPartAccountContainer = createPartAccountContainer;
    this.email = email;
    this.errorView = errorView;
    this.errorViewContainer = errorViewContainer;
    this.goToLogin = goToLogin;
    this.layoutEmail = layoutEmail;
    this.layoutPassword = layoutPassword;
    this.layoutPseudo = layoutPseudo;
    this.legalView = legalView;
    this.loginScrollContainer = loginScrollContainer;
    this.partners = partners;
    this.password = password;
    this.professionalLink = professionalLink;
    this.pseudo = pseudo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Suits callers that attach the root themselves, such as by passing getRoot() to setContentView;
   * the parent is null and nothing is attached.
   */
  @NonNull
  public static CreatePartAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added to it with
   * addView.
   */
  @NonNull
  public static CreatePartAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent; a
    // non-null parent only supplies the layout parameters.
    View root = inflater.inflate(R.layout.create_part_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child with findViewById in the order the fields are declared and stops at the
   * first one that returns null.
   */
  @NonNull
  public static CreatePartAccountActivityBinding bind(@NonNull View rootView) {
    // Breaking out of the labeled block leaves "id" holding the first missing view.
    int id;
    missingId: {
      id = R.id.meltaRexDisclaimer;
      // findViewById searches the whole subtree of rootView, so these views may sit at any depth
      // of the layout.
      TextView meltaRexDisclaimer = (TextView) rootView.findViewById(id);
      if (meltaRexDisclaimer == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cgv;
      TextView cgv = (TextView) rootView.findViewById(id);
      if (cgv == null) {
        break missingId;
      }

      id = R.id.createAccount;
      LoadingButton createAccount = (LoadingButton) rootView.findViewById(id);
      if (createAccount == null) {
        break missingId;
      }

      id = R.id.createAccountContent;
      LinearLayout createAccountContent = (LinearLayout) rootView.findViewById(id);
      if (createAccountContent == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup or null check; this cast throws
      // ClassCastException if the layout's root is of another type.
      CoordinatorLayout createPartAccountContainer = (CoordinatorLayout) rootView;

      id = R.id.email;
      EditText email = (EditText) rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = (ErrorView) rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.errorViewContainer;
      CardView errorViewContainer = (CardView) rootView.findViewById(id);
      if (errorViewContainer == null) {
        break missingId;
      }

      id = R.id.goToLogin;
      Button goToLogin = (Button) rootView.findViewById(id);
      if (goToLogin == null) {
        break missingId;
      }

      id = R.id.layoutEmail;
      TextInputLayout layoutEmail = (TextInputLayout) rootView.findViewById(id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layoutPassword;
      TextInputLayout layoutPassword = (TextInputLayout) rootView.findViewById(id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layoutPseudo;
      TextInputLayout layoutPseudo = (TextInputLayout) rootView.findViewById(id);
      if (layoutPseudo == null) {
        break missingId;
      }

      id = R.id.legalView;
      LegalView legalView = (LegalView) rootView.findViewById(id);
      if (legalView == null) {
        break missingId;
      }

      id = R.id.loginScrollContainer;
      NestedScrollView loginScrollContainer = (NestedScrollView) rootView.findViewById(id);
      if (loginScrollContainer == null) {
        break missingId;
      }

      id = R.id.partners;
      CheckBox partners = (CheckBox) rootView.findViewById(id);
      if (partners == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = (EditText) rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.professionalLink;
      TextView professionalLink = (TextView) rootView.findViewById(id);
      if (professionalLink == null) {
        break missingId;
      }

      id = R.id.pseudo;
      EditText pseudo = (EditText) rootView.findViewById(id);
      if (pseudo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as createPartAccountContainer.
      return new CreatePartAccountActivityBinding((CoordinatorLayout) rootView,
          meltaRexDisclaimer, appBarLayout, cardView, cgv, createAccount, createAccountContent,
          createPartAccountContainer, email, errorView, errorViewContainer, goToLogin, layoutEmail,
          layoutPassword, layoutPseudo, legalView, loginScrollContainer, partners, password,
          professionalLink, pseudo, toolbar);
    }
    // getResourceName turns the failing id into a readable resource name for the message; a
    // missing toolbar, for example, yields a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

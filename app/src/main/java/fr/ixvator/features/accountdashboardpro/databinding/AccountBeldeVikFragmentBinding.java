/*
 * Binds the account_dashboard_pro_fragment layout: a LinearLayout root holding an app bar, a
 * toolbar, optional left and right shadow views and an included content section. bind checks the
 * required views in order and binds the content section through
 * AccountBeldeVikFragmentLayoutContentBinding.bind. It throws with the first required ID that is
 * missing. The shadows are stored as found, which may be null.
 */
package fr.ixvator.features.accountdashboardpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.features.accountdashboardpro.R;

public final class AccountBeldeVikFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout accountActivityAppBar;

  /**
   * The same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout accountActivityContent;

  /**
   * Nested binding for the included content view. Its views are reached through it, for example
   * content.myInfoContent for the account info rows.
   */
  @NonNull
  public final AccountBeldeVikFragmentLayoutContentBinding content;

  /**
   * Null when the inflated layout has no view with this ID, so callers must check it before use;
   * rightShadow below follows the same rule.
   */
  @Nullable
  public final View leftShadow;

  @Nullable
  public final View rightShadow;

  @NonNull
  public final Toolbar toolbar;

  private AccountBeldeVikFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout accountActivityAppBar,
      @NonNull LinearLayout accountActivityContent,
      @NonNull AccountBeldeVikFragmentLayoutContentBinding content,
      @Nullable View leftShadow, @Nullable View rightShadow, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accountActivityAppBar = accountActivityAppBar;
    this.accountActivityContent = accountActivityContent;
    this.content = content;
    this.leftShadow = leftShadow;
    this.rightShadow = rightShadow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBeldeVikFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBeldeVikFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout's LinearLayout, as bind's casts require.
    // Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.account_dashboard_pro_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountBeldeVikFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accountActivityAppBar;
      AppBarLayout accountActivityAppBar = ViewBindings.findChildViewById(rootView, id);
      if (accountActivityAppBar == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up among its children. The root must
      // therefore be a LinearLayout, or this cast throws ClassCastException.
      LinearLayout accountActivityContent = (LinearLayout) rootView;

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Runs the content binding's own checks. A view missing inside the content section throws
      // from there, naming that section's ID, before the toolbar below is checked.
      AccountBeldeVikFragmentLayoutContentBinding contentBinding = AccountBeldeVikFragmentLayoutContentBinding.bind(content);

      // Shadows only exist in some layout variants, so they may be absent.
      View leftShadow = ViewBindings.findChildViewById(rootView, R.id.leftShadow);

      // As with leftShadow, a missing rightShadow is not an error and leaves the field null.
      View rightShadow = ViewBindings.findChildViewById(rootView, R.id.rightShadow);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AccountBeldeVikFragmentBinding((LinearLayout) rootView, accountActivityAppBar,
          accountActivityContent, contentBinding, leftShadow, rightShadow, toolbar);
    }
    // id holds the last required ID tried here: accountActivityAppBar, content or toolbar. A
    // failure inside the nested bind throws before this point is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

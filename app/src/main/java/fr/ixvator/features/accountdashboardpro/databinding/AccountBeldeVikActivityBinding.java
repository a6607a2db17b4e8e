/*
 * Binds the account_dashboard_pro_activity layout to typed fields. Either inflate overload turns
 * the layout into a view tree and passes its root to bind, which casts that root to FrameLayout
 * and wraps it. The single-argument inflate is the two-argument form with no parent and no
 * attaching.
 */
package fr.ixvator.features.accountdashboardpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.accountdashboardpro.R;

public final class AccountBeldeVikActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout accountBeldeVikContainer;

  public AccountBeldeVikActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout accountBeldeVikContainer) {
    this.rootView = rootView;
    this.accountBeldeVikContainer = accountBeldeVikContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBeldeVikActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBeldeVikActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view itself; attaching happens once below, through
    // addView. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.account_dashboard_pro_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountBeldeVikActivityBinding bind(@NonNull View rootView) {
    // Null is rejected with an exception naming the parameter before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the container
    FrameLayout accountBeldeVikContainer = (FrameLayout) rootView;

    // Both fields hold the same FrameLayout instance. A root that is not a FrameLayout fails
    // earlier, with a ClassCastException at the cast.
    return new AccountBeldeVikActivityBinding((FrameLayout) rootView,
        accountBeldeVikContainer);
  }
}

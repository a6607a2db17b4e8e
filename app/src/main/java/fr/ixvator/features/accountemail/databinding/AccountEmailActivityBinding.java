/*
 * Wraps the inflated account_email_activity layout, whose root FrameLayout also serves as the
 * account email container, so callers get typed access without any ID lookup. Both inflate
 * overloads inflate the layout detached, optionally add it to the parent, and then hand the root
 * to bind, which casts it and builds the instance.
 */
package fr.ixvator.features.accountemail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.accountemail.R;

public final class AccountEmailActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the single root view for both fields.
   */
  @NonNull
  public final FrameLayout accountEmailContainer;

  private AccountEmailActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout accountEmailContainer) {
    this.rootView = rootView;
    this.accountEmailContainer = accountEmailContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountEmailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the root is returned rather than the parent; attaching
    // is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.account_email_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountEmailActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    FrameLayout accountEmailContainer = (FrameLayout) rootView;

    return new AccountEmailActivityBinding((FrameLayout) rootView, accountEmailContainer);
  }
}

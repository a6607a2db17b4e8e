/*
 * Wraps the inflated account_phone_number_pro_activity layout, whose root is itself a
 * FragmentContainerView, and exposes that container as a typed field. Both inflate overloads pass
 * the new root to bind. bind looks up no children and only casts the root, so a layout with any
 * other root type fails with a ClassCastException.
 */
package fr.ixvator.features.accountphonenumberpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.accountphonenumberpro.R;

public final class AccountPhoneNumberProActivityBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Same object as rootView, because the container is the layout root and not a child of it.
   */
  @NonNull
  public final FragmentContainerView accountPhoneNumberProContainer;

  private AccountPhoneNumberProActivityBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView accountPhoneNumberProContainer) {
    this.rootView = rootView;
    this.accountPhoneNumberProContainer = accountPhoneNumberProContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountPhoneNumberProActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes of the root element are not resolved against any
    // parent, and the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountPhoneNumberProActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so the returned root is the inflated view and
    // not the parent, while parent still supplies the layout params. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.account_phone_number_pro_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountPhoneNumberProActivityBinding bind(@NonNull View rootView) {
    // Makes a null argument fail with a NullPointerException named rootView before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView accountPhoneNumberProContainer = (FragmentContainerView) rootView;

    return new AccountPhoneNumberProActivityBinding((FragmentContainerView) rootView, accountPhoneNumberProContainer);
  }
}

/*
 * Gives typed access to the phone-number activity layout, whose root view is itself a
 * FragmentContainerView. Both inflate overloads inflate the layout and pass the result to bind,
 * which casts it. As a result, the container field and getRoot refer to the same object.
 */
package fr.ixvator.features.accountphonenumber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.accountphonenumber.R;

public final class AccountPhoneNumberProActivityBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountPhoneNumberProActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets parent supply layout params without adding
    // the view. Attaching is done below so the view is added only once; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.account_phone_number_pro_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountPhoneNumberProActivityBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so null is rejected explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the container, so no child lookup is needed; a root of any other type throws
    // ClassCastException.
    FragmentContainerView accountPhoneNumberProContainer = (FragmentContainerView) rootView;

    return new AccountPhoneNumberProActivityBinding((FragmentContainerView) rootView, accountPhoneNumberProContainer);
  }
}

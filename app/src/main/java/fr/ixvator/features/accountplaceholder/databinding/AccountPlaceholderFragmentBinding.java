/*
 * Wraps the inflated account placeholder layout, whose root view is itself a
 * FragmentContainerView, and exposes that one view both as the root and as the container. Both
 * inflate overloads inflate the layout and pass the view to bind, which does the casts and builds
 * the holder.
 */
package fr.ixvator.features.accountplaceholder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.accountplaceholder.R;

public final class AccountPlaceholderFragmentBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  public AccountPlaceholderFragmentBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountPlaceholderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountPlaceholderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching because LayoutInflater returns the parent rather than the new
    // view when attaching, and bind needs the new view. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.account_placeholder_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountPlaceholderFragmentBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so a null view fails here with an
    // explicit message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the container, so both fields point to the same view; a root of any other type
    // throws ClassCastException here.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new AccountPlaceholderFragmentBinding((FragmentContainerView) rootView, container);
  }
}

/*
 * Wraps an inflated layout whose root view is itself a FragmentContainerView, and exposes that
 * view both as the binding root and as fragmentContainer. Both inflate overloads end in bind,
 * which checks for null and casts the root. Callers use getRoot when they set an activity's
 * content view.
 */
package fr.ixvator.features.mivavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.mivavan.R;

public final class MivaVanActivityBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public MivaVanActivityBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MivaVanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MivaVanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and then added by hand, so it takes its
    // layout parameters from parent and bind still receives the root; passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.followed_sellers_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MivaVanActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child is looked up because the root is the container itself, so both fields refer to the
    // same object; a root of any other type throws ClassCastException here.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new MivaVanActivityBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}

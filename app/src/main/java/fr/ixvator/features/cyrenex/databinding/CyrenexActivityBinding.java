/*
 * Inflates the cyrenex_activity layout and wraps its root, which is itself a
 * FragmentContainerView, so callers reach the container through typed fields instead of view
 * lookups.
 */
package fr.ixvator.features.cyrenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.cyrenex.R;

public final class CyrenexActivityBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView cyreNexContainer;

  public CyrenexActivityBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView cyreNexContainer) {
    this.rootView = rootView;
    this.cyreNexContainer = cyreNexContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CyrenexActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyrenexActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps root pointing at
    // the inflated view rather than at parent; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cyrenex_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyrenexActivityBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

    // The root view is the container itself, so rootView and cyreNexContainer reference the same
    // object; a root of any other type makes this cast throw ClassCastException.
    FragmentContainerView cyreNexContainer = (FragmentContainerView) rootView;

    return new CyrenexActivityBinding((FragmentContainerView) rootView, cyreNexContainer);
  }
}

/*
 * Binds the adselection_single_ad_fragment layout, whose root is itself a FragmentContainerView
 * with no required children. bind therefore does no ID lookups. After a null check it casts the
 * root and stores it in both rootView and fragmentContainer, so the two fields always refer to the
 * same view.
 */
package fr.ixvator.features.adselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.adselection.R;

public final class AdselectionSingleAdFragmentBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public AdselectionSingleAdFragmentBinding(@NonNull FragmentContainerView rootView,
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
  public static AdselectionSingleAdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdselectionSingleAdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adselection_single_ad_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdselectionSingleAdFragmentBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only validation, and a null rootView fails
    // here with the parameter name rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fragmentContainer is the root view itself, so a fragment placed in it fills the whole
    // layout.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new AdselectionSingleAdFragmentBinding((FragmentContainerView) rootView,
        fragmentContainer);
  }
}

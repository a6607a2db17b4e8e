/*
 * Typed view binding for the pro_shop_ads_fragment_container layout, which consists of a single
 * FragmentContainerView. bind needs no child lookup: it casts the root and stores it both as
 * rootView and as fragmentContainerView, so both fields reference the same view.
 */
package fr.ixvator.features.tortenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.tortenia.R;

public final class TorteNiaAdsFragmentContainerBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  public TorteNiaAdsFragmentContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TorteNiaAdsFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorteNiaAdsFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.pro_shop_ads_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorteNiaAdsFragmentContainerBinding bind(@NonNull View rootView) {
    // A null root is the only failure bind checks for. A root of another view type fails at the
    // cast below with a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;

    return new TorteNiaAdsFragmentContainerBinding((FragmentContainerView) rootView, fragmentContainerView);
  }
}

/*
 * Binds the pub_native_listing_native_root layout, which exposes no child views: inflate loads the
 * layout into the given parent and then binds that parent, so the holder's only field, rootView,
 * is the parent itself.
 */
package fr.ixvator.libraries.pubnative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.pubnative.R;

public final class PubNativeListingNativeRootBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public PubNativeListingNativeRootBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PubNativeListingNativeRootBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.pub_native_listing_native_root, parent);
    return bind(parent);
  }

  @NonNull
  public static PubNativeListingNativeRootBinding bind(@NonNull View rootView) {
    // Fails with the parameter name when a null view reaches this method despite the annotation,
    // instead of storing null in a non-null field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PubNativeListingNativeRootBinding(rootView);
  }
}

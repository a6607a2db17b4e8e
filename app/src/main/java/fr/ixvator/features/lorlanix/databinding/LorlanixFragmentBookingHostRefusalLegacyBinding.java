package fr.ixvator.features.lorlanix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.lorlanix.R;

/**
 * Binding for the legacy refusal layout, which exposes no child views, only its root.
 */
public final class LorlanixFragmentBookingHostRefusalLegacyBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public LorlanixFragmentBookingHostRefusalLegacyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LorlanixFragmentBookingHostRefusalLegacyBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.lorlanix_fragment_booking_host_refusal_legacy, parent);
    return bind(parent);
  }

  @NonNull
  public static LorlanixFragmentBookingHostRefusalLegacyBinding bind(
      @NonNull View rootView) {
    // With no child lookups to fail, this is the only check bind makes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LorlanixFragmentBookingHostRefusalLegacyBinding(rootView);
  }
}

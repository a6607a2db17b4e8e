/*
 * Binds the shipping-address activity layout: a FragmentContainerView plus an included toolbar,
 * which gets its own nested binding. bind finds both views under the LinearLayout root. It then
 * delegates the toolbar subtree to P2pLegacyKleinanzeigenToolbarBinding.bind, so a failure can
 * come from either class.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.features.p2plegacykleinanzeigentransaction.R;

public final class P2pLegacyKleinanzeigenShowShippingAddressActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView content;

  /**
   * A nested binding rather than a view; the toolbar's widgets are reached through its fields.
   */
  @NonNull
  public final P2pLegacyKleinanzeigenToolbarBinding includeToolbar;

  public P2pLegacyKleinanzeigenShowShippingAddressActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView content,
      @NonNull P2pLegacyKleinanzeigenToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.content = content;
    this.includeToolbar = includeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pLegacyKleinanzeigenShowShippingAddressActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pLegacyKleinanzeigenShowShippingAddressActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.p2p_legacy_kleinanzeigen_show_shipping_address_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pLegacyKleinanzeigenShowShippingAddressActivityBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      FragmentContainerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Looked up as a plain View because it is only passed on to the toolbar binding's bind.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // This runs only after both ids were found. It throws on its own if the close button is
      // missing inside the included view, or if that view is not a LinearLayout.
      P2pLegacyKleinanzeigenToolbarBinding binding_includeToolbar = P2pLegacyKleinanzeigenToolbarBinding.bind(includeToolbar);

      return new P2pLegacyKleinanzeigenShowShippingAddressActivityBinding((LinearLayout) rootView,
          content, binding_includeToolbar);
    }
    // Reached only when content or include_toolbar is missing. id holds whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout whose ConstraintLayout root holds a single required ImageView. Inflation always
 * goes through bind, which checks for that one child before any binding is returned.
 */
package fr.ixvator.sellerpromise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.sellerpromise.R;

public final class P2pSellerPromiseShippingInformationBlockIncludeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView p2pSellerPromiseShippingInformationBlockIcon;

  private P2pSellerPromiseShippingInformationBlockIncludeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView p2pSellerPromiseShippingInformationBlockIcon) {
    this.rootView = rootView;
    this.p2pSellerPromiseShippingInformationBlockIcon = p2pSellerPromiseShippingInformationBlockIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pSellerPromiseShippingInformationBlockIncludeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The result is detached, and the root's layout attributes are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pSellerPromiseShippingInformationBlockIncludeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that root stays the inflated layout rather than the
    // parent.
    View root = inflater.inflate(R.layout.p2p_seller_promise_shipping_information_block_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pSellerPromiseShippingInformationBlockIncludeBinding bind(@NonNull View rootView) {
    // With only one required view there is no labelled block; the missing-view check and its throw
    // sit inline.
    int id = R.id.p2pSellerPromiseShippingInformationBlockIcon;
    ImageView p2pSellerPromiseShippingInformationBlockIcon = ViewBindings.findChildViewById(rootView, id);
    if (p2pSellerPromiseShippingInformationBlockIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if rootView is a different view type, even though the icon was
    // found.
    return new P2pSellerPromiseShippingInformationBlockIncludeBinding((ConstraintLayout) rootView,
        p2pSellerPromiseShippingInformationBlockIcon);
  }
}

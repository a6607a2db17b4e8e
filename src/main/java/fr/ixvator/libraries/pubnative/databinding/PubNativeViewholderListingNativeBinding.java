/*
 * Binds the pub_native_viewholder_listing_native layout, a FrameLayout root holding a
 * ListingNativePubLayout and an included placeholder, to typed fields. Inflation always goes
 * through bind, which finds both children by id and throws on the first one missing. The
 * placeholder view is then bound by ListingPlaceholderBinding, so its own children are reached
 * through that nested binding rather than as fields here.
 */
package fr.ixvator.libraries.pubnative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.pubnative.R;
import fr.ixvator.libraries.pubnative.viewcontainers.ListingNativePubLayout;
import fr.ixvator.listing.databinding.ListingPlaceholderBinding;

public final class PubNativeViewholderListingNativeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListingNativePubLayout listingNativePubLayout;

  @NonNull
  public final ListingPlaceholderBinding placeholder;

  private PubNativeViewholderListingNativeBinding(@NonNull FrameLayout rootView,
      @NonNull ListingNativePubLayout listingNativePubLayout,
      @NonNull ListingPlaceholderBinding placeholder) {
    this.rootView = rootView;
    this.listingNativePubLayout = listingNativePubLayout;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubNativeViewholderListingNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubNativeViewholderListingNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent by hand, so bind gets the layout root rather than
    // parent. Calling with attachToParent true and a null parent fails in addView.
    View root = inflater.inflate(R.layout.pub_native_viewholder_listing_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubNativeViewholderListingNativeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is listingNativePubLayout, then placeholder; id keeps the id of whichever
    // lookup failed, and that is the id the exception reports.
    missingId: {
      id = R.id.listingNativePubLayout;
      ListingNativePubLayout listingNativePubLayout = ViewBindings.findChildViewById(rootView, id);
      if (listingNativePubLayout == null) {
        break missingId;
      }

      id = R.id.placeholder;
      // Typed only as View because the include is handed to its own binding next instead of being
      // stored as a widget.
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      ListingPlaceholderBinding binding_placeholder = ListingPlaceholderBinding.bind(placeholder);

      // The FrameLayout cast means a root of any other type fails with ClassCastException.
      return new PubNativeViewholderListingNativeBinding((FrameLayout) rootView,
          listingNativePubLayout, binding_placeholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the pub_viewholder_listing_native layout, a FrameLayout holding a ListingNativePubLayout
 * and an included placeholder. Both inflate overloads pass the inflated root to bind. bind finds
 * the two children and binds the placeholder's own subtree through ListingPlaceholderBinding, so
 * the placeholder field is a nested binding rather than a view.
 */
package fr.ixvator.pub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.listing.databinding.ListingPlaceholderBinding;
import fr.ixvator.pub.R;
import fr.ixvator.pub.viewcontainers.ListingNativePubLayout;

public final class PubViewholderListingNativeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListingNativePubLayout listingNativePubLayout;

  @NonNull
  public final ListingPlaceholderBinding placeholder;

  private PubViewholderListingNativeBinding(@NonNull FrameLayout rootView,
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
  public static PubViewholderListingNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubViewholderListingNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root rather than parent, so bind receives the
    // FrameLayout.
    View root = inflater.inflate(R.layout.pub_viewholder_listing_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubViewholderListingNativeBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID name.
    int id;
    missingId: {
      id = R.id.listingNativePubLayout;
      ListingNativePubLayout listingNativePubLayout = ViewBindings.findChildViewById(rootView, id);
      if (listingNativePubLayout == null) {
        break missingId;
      }

      id = R.id.placeholder;
      // Looked up as a plain View because only its existence is checked here. Its own children are
      // resolved by the nested bind below.
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      // Any failure inside the nested bind throws from ListingPlaceholderBinding before this
      // binding is built.
      ListingPlaceholderBinding binding_placeholder = ListingPlaceholderBinding.bind(placeholder);

      return new PubViewholderListingNativeBinding((FrameLayout) rootView, listingNativePubLayout,
          binding_placeholder);
    }
    // Only the two IDs checked in this method can be named here. Problems inside the placeholder's
    // subtree are reported by the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

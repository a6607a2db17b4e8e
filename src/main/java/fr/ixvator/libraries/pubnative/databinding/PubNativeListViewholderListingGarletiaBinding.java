/*
 * Holds typed references to the native ad container and its Compose placeholder from the list item
 * layout. Both inflate overloads end in bind. bind resolves the two children by id, first the ad
 * layout and then the placeholder, and throws with the resource name of whichever is missing
 * first. getRoot returns the FrameLayout at the top of the layout.
 */
package fr.ixvator.libraries.pubnative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.pubnative.R;
import fr.ixvator.libraries.pubnative.viewcontainers.ListingNativePubLayout;

/**
 * Binding for the list variant of the listing garletia layout; every field is a required view, so
 * a binding only exists once all of them were found.
 */
public final class PubNativeListViewholderListingGarletiaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListingNativePubLayout listingNativePubLayout;

  @NonNull
  public final ComposeView placeholder;

  /**
   * Private, so bind, after both lookups succeed, is the only caller.
   */
  private PubNativeListViewholderListingGarletiaBinding(@NonNull FrameLayout rootView,
      @NonNull ListingNativePubLayout listingNativePubLayout, @NonNull ComposeView placeholder) {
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
  public static PubNativeListViewholderListingGarletiaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubNativeListViewholderListingGarletiaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so bind receives the item view itself; the parent, if
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.pub_native_list_viewholder_listing_garletia, parent, false);
    // Requesting attachment with a null parent fails on addView, so callers must pair true with a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubNativeListViewholderListingGarletiaBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Breaking out keeps id on the lookup that failed; if both views are absent, the ad layout is
    // the one reported.
    missingId: {
      id = R.id.listingNativePubLayout;
      ListingNativePubLayout listingNativePubLayout = ViewBindings.findChildViewById(rootView, id);
      if (listingNativePubLayout == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ComposeView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new PubNativeListViewholderListingGarletiaBinding((FrameLayout) rootView, listingNativePubLayout, placeholder);
    }
    // Converts the failing id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

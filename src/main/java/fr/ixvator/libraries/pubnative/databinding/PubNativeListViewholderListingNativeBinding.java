/*
 * Binds the pub_native_list_viewholder_listing_native layout, whose root must be a FrameLayout
 * holding a ListingNativePubLayout and a ComposeView with id placeholder. The inflate overloads
 * create the layout unattached, add it to a parent only when asked, and pass the root to bind.
 * bind resolves both children by id and fails with the name of the first one it cannot find.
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

public final class PubNativeListViewholderListingNativeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ListingNativePubLayout listingNativePubLayout;

  @NonNull
  public final ComposeView placeholder;

  public PubNativeListViewholderListingNativeBinding(@NonNull FrameLayout rootView,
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

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static PubNativeListViewholderListingNativeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubNativeListViewholderListingNativeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build layout parameters; attachToParent true with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.pub_native_list_viewholder_listing_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubNativeListViewholderListingNativeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // A null lookup breaks out with id naming the missing view; if listingNativePubLayout is
    // absent, placeholder is never looked up.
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

      // Throws ClassCastException when the root passed to bind is not a FrameLayout.
      return new PubNativeListViewholderListingNativeBinding((FrameLayout) rootView,
          listingNativePubLayout, placeholder);
    }
    // The message is built from the full package:type/entry resource name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pub_native_mosaic_viewholder_listing_native layout, a FrameLayout root containing a
 * ListingNativePubLayout and a ComposeView with id placeholder. It works like the list view-holder
 * binding and differs only in the layout it inflates. Inflation never attaches through the
 * inflater; addView attaches the root only when requested. bind then checks that both children
 * exist before constructing the holder.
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

public final class PubNativeMosaicViewholderListingNativeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ListingNativePubLayout listingNativePubLayout;

  @NonNull
  public final ComposeView placeholder;

  public PubNativeMosaicViewholderListingNativeBinding(@NonNull FrameLayout rootView,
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
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the view stays detached.
   */
  @NonNull
  public static PubNativeMosaicViewholderListingNativeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubNativeMosaicViewholderListingNativeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout parameters here; asking to attach while passing a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.pub_native_mosaic_viewholder_listing_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubNativeMosaicViewholderListingNativeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The first null lookup leaves id on that view and jumps to the error path below; for example,
    // a missing placeholder is reported even though listingNativePubLayout was found.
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

      // The root must be a FrameLayout; any other root type makes this cast throw
      // ClassCastException.
      return new PubNativeMosaicViewholderListingNativeBinding((FrameLayout) rootView,
          listingNativePubLayout, placeholder);
    }
    // The message uses the id's full resource name, so the failing view can be identified without
    // looking up numeric ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

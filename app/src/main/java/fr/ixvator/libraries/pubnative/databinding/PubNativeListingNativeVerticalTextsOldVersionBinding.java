/*
 * Binds the three TextViews of the pub_native_listing_native_vertical_texts_old_version layout,
 * whose root is a LinearLayout, to typed fields. Both inflate overloads lead into bind. bind looks
 * up each required child by id. It either returns a binding holding the root and the three views
 * or throws when one is absent, so a returned binding never holds a view that was not found.
 */
package fr.ixvator.libraries.pubnative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.pubnative.R;

public final class PubNativeListingNativeVerticalTextsOldVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listingNativeDescription;

  @NonNull
  public final TextView listingNativePubNativeInfo;

  @NonNull
  public final TextView listingNativeTitle;

  private PubNativeListingNativeVerticalTextsOldVersionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listingNativeDescription, @NonNull TextView listingNativePubNativeInfo,
      @NonNull TextView listingNativeTitle) {
    this.rootView = rootView;
    this.listingNativeDescription = listingNativeDescription;
    this.listingNativePubNativeInfo = listingNativePubNativeInfo;
    this.listingNativeTitle = listingNativeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubNativeListingNativeVerticalTextsOldVersionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubNativeListingNativeVerticalTextsOldVersionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because here parent only supplies layout
    // params. The attach is done by hand below, so bind always receives the inflated layout's own
    // root rather than parent. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pub_native_listing_native_vertical_texts_old_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubNativeListingNativeVerticalTextsOldVersionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The three lookups run in order, and the first null jumps past the return with id still
    // holding that view's id. For example, if both the description and the title are absent, the
    // message names listing_native_description.
    missingId: {
      id = R.id.listing_native_description;
      TextView listingNativeDescription = ViewBindings.findChildViewById(rootView, id);
      if (listingNativeDescription == null) {
        break missingId;
      }

      id = R.id.listing_native_pub_native_info;
      TextView listingNativePubNativeInfo = ViewBindings.findChildViewById(rootView, id);
      if (listingNativePubNativeInfo == null) {
        break missingId;
      }

      id = R.id.listing_native_title;
      TextView listingNativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (listingNativeTitle == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout; any other root type raises
      // ClassCastException even after all three children were found.
      return new PubNativeListingNativeVerticalTextsOldVersionBinding((LinearLayout) rootView,
          listingNativeDescription, listingNativePubNativeInfo, listingNativeTitle);
    }
    // Turns the numeric id into its resource name, so the exception text names the layout id
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

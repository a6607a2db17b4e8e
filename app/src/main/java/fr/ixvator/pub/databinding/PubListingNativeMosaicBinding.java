/*
 * Wraps the pub_listing_native_mosaic layout, whose root is itself the NativeAdView, in typed
 * references to its texts, its thumbnail, its thumbnail card container and its LinearLayout
 * container. Both inflate overloads pass the inflated root to bind. bind looks up six children by
 * ID and takes the seventh reference straight from the root. getRoot and pubUnifiedNativeContainer
 * therefore return the same object.
 */
package fr.ixvator.pub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.nativead.NativeAdView;

import fr.ixvator.listing.ui.CardViewContainer;
import fr.ixvator.pub.R;

public final class PubListingNativeMosaicBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView listingNativeDescription;

  @NonNull
  public final TextView listingNativePubInfo;

  @NonNull
  public final SimpleDraweeView listingNativeThumb;

  /**
   * A CardViewContainer from the listing module that holds the thumbnail.
   */
  @NonNull
  public final CardViewContainer listingNativeThumbContainer;

  @NonNull
  public final TextView listingNativeTitle;

  @NonNull
  public final LinearLayout pubNativeContainer;

  @NonNull
  public final NativeAdView pubUnifiedNativeContainer;

  private PubListingNativeMosaicBinding(@NonNull NativeAdView rootView,
      @NonNull TextView listingNativeDescription, @NonNull TextView listingNativePubInfo,
      @NonNull SimpleDraweeView listingNativeThumb,
      @NonNull CardViewContainer listingNativeThumbContainer,
      @NonNull TextView listingNativeTitle, @NonNull LinearLayout pubNativeContainer,
      @NonNull NativeAdView pubUnifiedNativeContainer) {
    this.rootView = rootView;
    this.listingNativeDescription = listingNativeDescription;
    this.listingNativePubInfo = listingNativePubInfo;
    this.listingNativeThumb = listingNativeThumb;
    this.listingNativeThumbContainer = listingNativeThumbContainer;
    this.listingNativeTitle = listingNativeTitle;
    this.pubNativeContainer = pubNativeContainer;
    this.pubUnifiedNativeContainer = pubUnifiedNativeContainer;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static PubListingNativeMosaicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubListingNativeMosaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the NativeAdView root itself rather than parent, so the cast
    // in bind succeeds.
    View root = inflater.inflate(R.layout.pub_listing_native_mosaic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubListingNativeMosaicBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID name.
    int id;
    missingId: {
      id = R.id.listing_native_description;
      TextView listingNativeDescription = ViewBindings.findChildViewById(rootView, id);
      if (listingNativeDescription == null) {
        break missingId;
      }

      id = R.id.listing_native_pub_info;
      TextView listingNativePubInfo = ViewBindings.findChildViewById(rootView, id);
      if (listingNativePubInfo == null) {
        break missingId;
      }

      id = R.id.listing_native_thumb;
      SimpleDraweeView listingNativeThumb = ViewBindings.findChildViewById(rootView, id);
      if (listingNativeThumb == null) {
        break missingId;
      }

      id = R.id.listing_native_thumb_container;
      CardViewContainer listingNativeThumbContainer = ViewBindings.findChildViewById(rootView, id);
      if (listingNativeThumbContainer == null) {
        break missingId;
      }

      id = R.id.listing_native_title;
      TextView listingNativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (listingNativeTitle == null) {
        break missingId;
      }

      id = R.id.pub_native_container;
      LinearLayout pubNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pubNativeContainer == null) {
        break missingId;
      }

      // The NativeAdView is the root itself, not a descendant, so it is cast instead of being
      // searched for among the children. No missing-ID check is needed for it.
      NativeAdView pubUnifiedNativeContainer = (NativeAdView) rootView;

      // Both casts act on the same rootView. A root of any other type throws ClassCastException
      // here, after all six child lookups have succeeded.
      return new PubListingNativeMosaicBinding((NativeAdView) rootView, listingNativeDescription,
          listingNativePubInfo, listingNativeThumb, listingNativeThumbContainer, listingNativeTitle,
          pubNativeContainer, pubUnifiedNativeContainer);
    }
    // Only the six looked-up IDs can appear in this message. A wrong root type surfaces as the
    // cast failure above instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the pub_native_listing_native_mosaic layout, whose root is itself a
 * NativeAdView. The inflate overloads inflate the layout and hand it to bind, which looks up six
 * required descendants in a fixed order and throws on the first one that is absent. The root is
 * stored twice, as the private rootView returned by getRoot and as the public unified container
 * field, so both refer to the same object.
 */
package fr.ixvator.libraries.pubnative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import fr.ixvator.libraries.pubnative.R;

/**
 * A view binding class used to bind a [View] to a listing native ad, pub native native mosaic layout.
 */
public final class PubNativeListingNativeMosaicBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView listingNativeDescription;

  @NonNull
  public final TextView listingNativePubInfo;

  @NonNull
  public final ImageView listingNativeThumb;

  /**
   * Card that holds the thumbnail; bind requires it here, although the list binding has no such
   * view.
   */
  @NonNull
  public final CardView listingNativeThumbContainer;

  @NonNull
  public final TextView listingNativeTitle;

  @NonNull
  public final LinearLayout pubNativeNativeContainer;

  /**
   * Same object as rootView, because bind assigns the cast root here rather than a looked-up
   * child.
   */
  @NonNull
  public final NativeAdView pubNativeUnifiedNativeContainer;

  private PubNativeListingNativeMosaicBinding(@NonNull NativeAdView rootView,
      @NonNull TextView listingNativeDescription, @NonNull TextView listingNativePubInfo,
      @NonNull ImageView listingNativeThumb, @NonNull CardView listingNativeThumbContainer,
      @NonNull TextView listingNativeTitle, @NonNull LinearLayout pubNativeNativeContainer,
      @NonNull NativeAdView pubNativeUnifiedNativeContainer) {
    this.rootView = rootView;
    this.listingNativeDescription = listingNativeDescription;
    this.listingNativePubInfo = listingNativePubInfo;
    this.listingNativeThumb = listingNativeThumb;
    this.listingNativeThumbContainer = listingNativeThumbContainer;
    this.listingNativeTitle = listingNativeTitle;
    this.pubNativeNativeContainer = pubNativeNativeContainer;
    this.pubNativeUnifiedNativeContainer = pubNativeUnifiedNativeContainer;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static PubNativeListingNativeMosaicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubNativeListingNativeMosaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; with attachToParent true it must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.pub_native_listing_native_mosaic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubNativeListingNativeMosaicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in a fixed order and each one sets id first; for example, if the pub info and
    // title views are both absent, listing_native_pub_info is the one reported.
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
      ImageView listingNativeThumb = ViewBindings.findChildViewById(rootView, id);
      if (listingNativeThumb == null) {
        break missingId;
      }

      id = R.id.listing_native_thumb_container;
      CardView listingNativeThumbContainer = ViewBindings.findChildViewById(rootView, id);
      if (listingNativeThumbContainer == null) {
        break missingId;
      }

      id = R.id.listing_native_title;
      TextView listingNativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (listingNativeTitle == null) {
        break missingId;
      }

      id = R.id.pub_native_native_container;
      LinearLayout pubNativeNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pubNativeNativeContainer == null) {
        break missingId;
      }

      // The unified container is the root itself, so it is taken by casting instead of being
      // searched for among the descendants; a root that is not a NativeAdView fails this cast with
      // a ClassCastException.
      NativeAdView pubNativeUnifiedNativeContainer = (NativeAdView) rootView;

      return new PubNativeListingNativeMosaicBinding((NativeAdView) rootView,
          listingNativeDescription, listingNativePubInfo, listingNativeThumb,
          listingNativeThumbContainer, listingNativeTitle, pubNativeNativeContainer,
          pubNativeUnifiedNativeContainer);
    }
    // Reached only through a break; id still holds the last lookup tried, and getResourceName
    // converts it to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

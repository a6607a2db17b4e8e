/*
 * Binds the native ad layout, whose root is a NativeAdView, to typed references for its container,
 * advertiser, description, media and title views. inflate creates the view tree and hands it to
 * bind. bind looks the children up in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names it. The content-ad-view field is not looked up: bind fills it
 * with the root itself, so it and rootView are the same object.
 */
package com.fenlelia.libraries.pubretriever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.libraries.pubretriever.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class PubretrieverNativeLayoutContainerBinding implements ViewBinding {
  @NonNull
  public final NativeAdView rootView;

  @NonNull
  public final ConstraintLayout pubNativeNativeContainer;

  @NonNull
  public final TextView unifiedAuctionAdvertiserViewId;

  /**
   * Same instance as rootView, both taken from the root passed to bind.
   */
  @NonNull
  public final NativeAdView unifiedAuctionContentAdViewId;

  @NonNull
  public final TextView unifiedAuctionDescriptionId;

  @NonNull
  public final MediaView unifiedAuctionMediaId;

  @NonNull
  public final TextView unifiedAuctionTitleId;

  public PubretrieverNativeLayoutContainerBinding(@NonNull NativeAdView rootView,
      @NonNull ConstraintLayout pubNativeNativeContainer,
      @NonNull TextView unifiedAuctionAdvertiserViewId,
      @NonNull NativeAdView unifiedAuctionContentAdViewId,
      @NonNull TextView unifiedAuctionDescriptionId, @NonNull MediaView unifiedAuctionMediaId,
      @NonNull TextView unifiedAuctionTitleId) {
    this.rootView = rootView;
    this.pubNativeNativeContainer = pubNativeNativeContainer;
    this.unifiedAuctionAdvertiserViewId = unifiedAuctionAdvertiserViewId;
    this.unifiedAuctionContentAdViewId = unifiedAuctionContentAdViewId;
    this.unifiedAuctionDescriptionId = unifiedAuctionDescriptionId;
    this.unifiedAuctionMediaId = unifiedAuctionMediaId;
    this.unifiedAuctionTitleId = unifiedAuctionTitleId;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static PubretrieverNativeLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; a caller that adds
    // it somewhere later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubretrieverNativeLayoutContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params; adding the view
    // is done separately, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pubretriever_native_layout_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubretrieverNativeLayoutContainerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.pub_native_native_container;
      // findChildViewById searches the subtrees under the root, not the root itself, and returns
      // null when nothing carries the id.
      ConstraintLayout pubNativeNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pubNativeNativeContainer == null) {
        break missingId;
      }

      id = R.id.unified_auction_advertiser_view_id;
      TextView unifiedAuctionAdvertiserViewId = ViewBindings.findChildViewById(rootView, id);
      if (unifiedAuctionAdvertiserViewId == null) {
        break missingId;
      }

      // The root itself is this view, so there is no lookup. id still holds the advertiser id but
      // is reassigned before the next possible break.
      NativeAdView unifiedAuctionContentAdViewId = (NativeAdView) rootView;

      id = R.id.unified_auction_description_id;
      TextView unifiedAuctionDescriptionId = ViewBindings.findChildViewById(rootView, id);
      if (unifiedAuctionDescriptionId == null) {
        break missingId;
      }

      id = R.id.unified_auction_media_id;
      MediaView unifiedAuctionMediaId = ViewBindings.findChildViewById(rootView, id);
      if (unifiedAuctionMediaId == null) {
        break missingId;
      }

      id = R.id.unified_auction_title_id;
      TextView unifiedAuctionTitleId = ViewBindings.findChildViewById(rootView, id);
      if (unifiedAuctionTitleId == null) {
        break missingId;
      }

      // The root is cast to NativeAdView for both fields. A root of another type has already
      // thrown ClassCastException at the earlier cast.
      return new PubretrieverNativeLayoutContainerBinding((NativeAdView) rootView,
          pubNativeNativeContainer, unifiedAuctionAdvertiserViewId, unifiedAuctionContentAdViewId,
          unifiedAuctionDescriptionId, unifiedAuctionMediaId, unifiedAuctionTitleId);
    }
    // If, say, only the title view is absent, the four earlier lookups succeed, id still holds
    // R.id.unified_auction_title_id, and the message ends with that view's qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

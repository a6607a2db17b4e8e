/*
 * Binds the native template layout to typed references. The layout is a FrameLayout root holding a
 * ConstraintLayout container plus advertiser, description, icon, media and title views. Both
 * inflate overloads pass the new tree to bind. bind looks up six children in a fixed order and
 * throws a NullPointerException naming the first one absent. The content-ad-view field holds the
 * root itself, cast to FrameLayout, so it and rootView are the same object.
 */
package com.fenlelia.libraries.pubretriever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.libraries.pubretriever.R;
import com.google.android.gms.ads.nativead.MediaView;

public final class PubretrieverNativeLayoutTemplateContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout pubNativeNativeContainer;

  @NonNull
  public final TextView unifiedAuctionAdvertiserViewId;

  /**
   * Same instance as rootView, filled from the root in bind rather than by a lookup.
   */
  @NonNull
  public final FrameLayout unifiedAuctionContentAdViewId;

  @NonNull
  public final TextView unifiedAuctionDescriptionId;

  /**
   * The icon is required here, while the NativeAdView-rooted binding in this package has no icon
   * field.
   */
  @NonNull
  public final ImageView unifiedAuctionIconId;

  @NonNull
  public final MediaView unifiedAuctionMediaId;

  @NonNull
  public final TextView unifiedAuctionTitleId;

  public PubretrieverNativeLayoutTemplateContainerBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout pubNativeNativeContainer,
      @NonNull TextView unifiedAuctionAdvertiserViewId,
      @NonNull FrameLayout unifiedAuctionContentAdViewId,
      @NonNull TextView unifiedAuctionDescriptionId, @NonNull ImageView unifiedAuctionIconId,
      @NonNull MediaView unifiedAuctionMediaId, @NonNull TextView unifiedAuctionTitleId) {
    this.rootView = rootView;
    this.pubNativeNativeContainer = pubNativeNativeContainer;
    this.unifiedAuctionAdvertiserViewId = unifiedAuctionAdvertiserViewId;
    this.unifiedAuctionContentAdViewId = unifiedAuctionContentAdViewId;
    this.unifiedAuctionDescriptionId = unifiedAuctionDescriptionId;
    this.unifiedAuctionIconId = unifiedAuctionIconId;
    this.unifiedAuctionMediaId = unifiedAuctionMediaId;
    this.unifiedAuctionTitleId = unifiedAuctionTitleId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubretrieverNativeLayoutTemplateContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root receives no container layout params; whoever adds it later must
    // provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubretrieverNativeLayoutTemplateContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation even when attachToParent is true, because the add is done
    // below. That line needs a non-null parent.
    View root = inflater.inflate(R.layout.pubretriever_native_layout_template_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubretrieverNativeLayoutTemplateContainerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.pub_native_native_container;
      // The lookup covers the views below the root only; the root is never matched, which is why
      // the content-ad-view field is taken from the root directly.
      ConstraintLayout pubNativeNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pubNativeNativeContainer == null) {
        break missingId;
      }

      id = R.id.unified_auction_advertiser_view_id;
      TextView unifiedAuctionAdvertiserViewId = ViewBindings.findChildViewById(rootView, id);
      if (unifiedAuctionAdvertiserViewId == null) {
        break missingId;
      }

      // No lookup here, so id keeps the advertiser id until the description id replaces it before
      // the next check.
      FrameLayout unifiedAuctionContentAdViewId = (FrameLayout) rootView;

      id = R.id.unified_auction_description_id;
      TextView unifiedAuctionDescriptionId = ViewBindings.findChildViewById(rootView, id);
      if (unifiedAuctionDescriptionId == null) {
        break missingId;
      }

      // The icon is checked after the description and before the media view. With both icon and
      // media missing, the error names the icon.
      id = R.id.unified_auction_icon_id;
      ImageView unifiedAuctionIconId = ViewBindings.findChildViewById(rootView, id);
      if (unifiedAuctionIconId == null) {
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

      // The root is cast to FrameLayout for both rootView and the content-ad-view field. A
      // different root type has already thrown ClassCastException at the earlier cast.
      return new PubretrieverNativeLayoutTemplateContainerBinding((FrameLayout) rootView,
          pubNativeNativeContainer, unifiedAuctionAdvertiserViewId, unifiedAuctionContentAdViewId,
          unifiedAuctionDescriptionId, unifiedAuctionIconId, unifiedAuctionMediaId,
          unifiedAuctionTitleId);
    }
    // Example: if the container, advertiser and description are found but the icon is not, id is
    // R.id.unified_auction_icon_id and its qualified name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the pub_native_listing_native_appinstall_big_mosaic layout to typed fields,
 * with the same flow as the list variant: inflate builds the tree, and bind looks up nine required
 * children by id in a fixed order. It constructs the instance only if every one exists, otherwise
 * throwing a NullPointerException naming the first absent id. The ids for the info text and the
 * constraint container differ from the list layout (listing_native_pub_info and
 * pub_native_container), so each binding expects its own layout's ids.
 */
package fr.ixvator.libraries.pubnative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.libraries.pubnative.R;

public final class PubNativeListingNativeAppinstallBigMosaicBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires; bind
   * casts the passed view to FrameLayout, so another root type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BrikkeButton listingNativeCallToAction;

  @NonNull
  public final TextView listingNativeDescription;

  @NonNull
  public final TextView listingNativePubInfo;

  @NonNull
  public final RatingBar listingNativeStars;

  @NonNull
  public final AppCompatImageView listingNativeStoreButton;

  @NonNull
  public final ImageView listingNativeThumb;

  @NonNull
  public final TextView listingNativeTitle;

  /**
   * Looked up by R.id.pub_native_container, the id that differs from the list binding's
   * pub_native_native_container.
   */
  @NonNull
  public final ConstraintLayout pubNativeContainer;

  @NonNull
  public final NativeAdView pubNativeUnifiedNativeContainer;

  private PubNativeListingNativeAppinstallBigMosaicBinding(@NonNull FrameLayout rootView,
      @NonNull BrikkeButton listingNativeCallToAction, @NonNull TextView listingNativeDescription,
      @NonNull TextView listingNativePubInfo, @NonNull RatingBar listingNativeStars,
      @NonNull AppCompatImageView listingNativeStoreButton, @NonNull ImageView listingNativeThumb,
      @NonNull TextView listingNativeTitle, @NonNull ConstraintLayout pubNativeContainer,
      @NonNull NativeAdView pubNativeUnifiedNativeContainer) {
    this.rootView = rootView;
    this.listingNativeCallToAction = listingNativeCallToAction;
    this.listingNativeDescription = listingNativeDescription;
    this.listingNativePubInfo = listingNativePubInfo;
    this.listingNativeStars = listingNativeStars;
    this.listingNativeStoreButton = listingNativeStoreButton;
    this.listingNativeThumb = listingNativeThumb;
    this.listingNativeTitle = listingNativeTitle;
    this.pubNativeContainer = pubNativeContainer;
    this.pubNativeUnifiedNativeContainer = pubNativeUnifiedNativeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubNativeListingNativeAppinstallBigMosaicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubNativeListingNativeAppinstallBigMosaicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater: passing false keeps the return value as
    // the inflated root for bind, while the parent still supplies layout params; attaching happens
    // through addView instead.
    View root = inflater.inflate(R.layout.pub_native_listing_native_appinstall_big_mosaic, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubNativeListingNativeAppinstallBigMosaicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id in id, so a break leaves the id of the failing lookup; with
    // only the stars view absent, the three earlier views are found and the error names
    // listing_native_stars.
    missingId: {
      id = R.id.listing_native_call_to_action;
      BrikkeButton listingNativeCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (listingNativeCallToAction == null) {
        break missingId;
      }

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

      id = R.id.listing_native_stars;
      RatingBar listingNativeStars = ViewBindings.findChildViewById(rootView, id);
      if (listingNativeStars == null) {
        break missingId;
      }

      id = R.id.listing_native_store_button;
      AppCompatImageView listingNativeStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (listingNativeStoreButton == null) {
        break missingId;
      }

      id = R.id.listing_native_thumb;
      ImageView listingNativeThumb = ViewBindings.findChildViewById(rootView, id);
      if (listingNativeThumb == null) {
        break missingId;
      }

      id = R.id.listing_native_title;
      TextView listingNativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (listingNativeTitle == null) {
        break missingId;
      }

      id = R.id.pub_native_container;
      ConstraintLayout pubNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pubNativeContainer == null) {
        break missingId;
      }

      id = R.id.pub_native_unified_native_container;
      NativeAdView pubNativeUnifiedNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pubNativeUnifiedNativeContainer == null) {
        break missingId;
      }

      // Only reachable after all nine lookups succeed; the block's sole other exit is a break to
      // the error path below.
      return new PubNativeListingNativeAppinstallBigMosaicBinding((FrameLayout) rootView,
          listingNativeCallToAction, listingNativeDescription, listingNativePubInfo,
          listingNativeStars, listingNativeStoreButton, listingNativeThumb, listingNativeTitle,
          pubNativeContainer, pubNativeUnifiedNativeContainer);
    }
    // getResourceName gives the package:type/name string for the id, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

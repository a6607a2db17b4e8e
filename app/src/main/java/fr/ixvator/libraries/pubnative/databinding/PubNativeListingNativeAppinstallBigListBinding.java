/*
 * Binds the views of the pub_native_listing_native_appinstall_big_list layout to typed fields. The
 * two inflate methods create the view tree from that layout and then hand it to bind, which looks
 * up each required child by id in a fixed order and builds the instance through the private
 * constructor only when all nine are found. A missing child ends in a NullPointerException naming
 * its resource. Callers may also call bind directly on a view they inflated themselves, under the
 * same rules.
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

public final class PubNativeListingNativeAppinstallBigListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to FrameLayout, so
   * a root of another type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BrikkeButton listingNativeCallToAction;

  @NonNull
  public final TextView listingNativeDescription;

  @NonNull
  public final TextView listingNativePubNativeInfo;

  @NonNull
  public final RatingBar listingNativeStars;

  @NonNull
  public final AppCompatImageView listingNativeStoreButton;

  @NonNull
  public final ImageView listingNativeThumb;

  @NonNull
  public final TextView listingNativeTitle;

  @NonNull
  public final ConstraintLayout pubNativeNativeContainer;

  @NonNull
  public final NativeAdView pubNativeUnifiedNativeContainer;

  private PubNativeListingNativeAppinstallBigListBinding(@NonNull FrameLayout rootView,
      @NonNull BrikkeButton listingNativeCallToAction, @NonNull TextView listingNativeDescription,
      @NonNull TextView listingNativePubNativeInfo, @NonNull RatingBar listingNativeStars,
      @NonNull AppCompatImageView listingNativeStoreButton, @NonNull ImageView listingNativeThumb,
      @NonNull TextView listingNativeTitle, @NonNull ConstraintLayout pubNativeNativeContainer,
      @NonNull NativeAdView pubNativeUnifiedNativeContainer) {
    this.rootView = rootView;
    this.listingNativeCallToAction = listingNativeCallToAction;
    this.listingNativeDescription = listingNativeDescription;
    this.listingNativePubNativeInfo = listingNativePubNativeInfo;
    this.listingNativeStars = listingNativeStars;
    this.listingNativeStoreButton = listingNativeStoreButton;
    this.listingNativeThumb = listingNativeThumb;
    this.listingNativeTitle = listingNativeTitle;
    this.pubNativeNativeContainer = pubNativeNativeContainer;
    this.pubNativeUnifiedNativeContainer = pubNativeUnifiedNativeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static PubNativeListingNativeAppinstallBigListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubNativeListingNativeAppinstallBigListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false even when attaching: the parent only supplies layout params, and
    // attaching is done by addView below, so bind still receives the inflated layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.pub_native_listing_native_appinstall_big_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubNativeListingNativeAppinstallBigListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id variable is set before each lookup, so after a break it still holds the id that was
    // not found; e.g. if description and title are both absent, the search stops at
    // listing_native_description and the message names that one.
    missingId: {
      id = R.id.listing_native_call_to_action;
      // findChildViewById returns null rather than throwing when the id is absent, which is what
      // drives each break.
      BrikkeButton listingNativeCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (listingNativeCallToAction == null) {
        break missingId;
      }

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

      id = R.id.pub_native_native_container;
      ConstraintLayout pubNativeNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pubNativeNativeContainer == null) {
        break missingId;
      }

      id = R.id.pub_native_unified_native_container;
      NativeAdView pubNativeUnifiedNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pubNativeUnifiedNativeContainer == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; since the block ends in this return,
      // leaving it any other way means a break.
      return new PubNativeListingNativeAppinstallBigListBinding((FrameLayout) rootView,
          listingNativeCallToAction, listingNativeDescription, listingNativePubNativeInfo,
          listingNativeStars, listingNativeStoreButton, listingNativeThumb, listingNativeTitle,
          pubNativeNativeContainer, pubNativeUnifiedNativeContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

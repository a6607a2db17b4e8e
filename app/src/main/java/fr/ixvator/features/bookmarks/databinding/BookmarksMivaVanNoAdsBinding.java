/*
 * Binds the followed-sellers no-ads layout, a ConstraintLayout root holding an error view, info
 * and title text, a sellers link and an image, to typed fields. inflate uses
 * R.layout.bookmarks_followed_sellers_no_ads and delegates to bind. bind fails with a
 * NullPointerException naming the first ID it cannot find. noFollowedSellerAdsInfoLayout is the
 * root itself.
 */
package fr.ixvator.features.bookmarks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.features.bookmarks.R;

public final class BookmarksMivaVanNoAdsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.followed_sellers_ads_listing_errorview; the field name and the ID name
   * differ, so a search for one spelling will not find the other.
   */
  @NonNull
  public final ErrorView mivaVanAdsListingErrorview;

  @NonNull
  public final TextView info;

  @NonNull
  public final ConstraintLayout noFollowedSellerAdsInfoLayout;

  @NonNull
  public final TextView sellersLink;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView visual;

  public BookmarksMivaVanNoAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ErrorView mivaVanAdsListingErrorview, @NonNull TextView info,
      @NonNull ConstraintLayout noFollowedSellerAdsInfoLayout, @NonNull TextView sellersLink,
      @NonNull TextView title, @NonNull ImageView visual) {
    this.rootView = rootView;
    this.mivaVanAdsListingErrorview = mivaVanAdsListingErrorview;
    this.info = info;
    this.noFollowedSellerAdsInfoLayout = noFollowedSellerAdsInfoLayout;
    this.sellersLink = sellersLink;
    this.title = title;
    this.visual = visual;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarksMivaVanNoAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for LayoutParams without attaching; when attachToParent is true,
   * parent must be non-null or addView throws.
   */
  @NonNull
  public static BookmarksMivaVanNoAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookmarks_followed_sellers_no_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarksMivaVanNoAdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.followed_sellers_ads_listing_errorview;
      ErrorView mivaVanAdsListingErrorview = ViewBindings.findChildViewById(rootView, id);
      if (mivaVanAdsListingErrorview == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // Cast only after the error view and info have been found, so a missing one of those is
      // reported first, and a root that is not a ConstraintLayout throws ClassCastException only
      // once both pass.
      ConstraintLayout noFollowedSellerAdsInfoLayout = (ConstraintLayout) rootView;

      id = R.id.sellers_link;
      TextView sellersLink = ViewBindings.findChildViewById(rootView, id);
      if (sellersLink == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.visual;
      ImageView visual = ViewBindings.findChildViewById(rootView, id);
      if (visual == null) {
        break missingId;
      }

      // noFollowedSellerAdsInfoLayout and rootView receive the same object, so either can be used
      // to reach the root.
      return new BookmarksMivaVanNoAdsBinding((ConstraintLayout) rootView,
          mivaVanAdsListingErrorview, info, noFollowedSellerAdsInfoLayout, sellersLink,
          title, visual);
    }
    // For example, a missing image under R.id.visual yields a message ending in :id/visual; an
    // unknown ID makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

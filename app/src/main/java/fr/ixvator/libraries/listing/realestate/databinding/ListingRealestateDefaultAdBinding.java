/*
 * Connects the views of the listing_realestate_default_ad layout to typed final fields, so callers
 * can fill an ad row without repeated lookups. Callers either inflate the layout through inflate,
 * which always ends in bind, or call bind on a view tree they already hold. bind looks up each
 * required child in a fixed order and wraps the badges child in its own nested binding. It builds
 * the holder only when every lookup succeeded; otherwise it throws, naming the first missing id.
 * The holder keeps no other state.
 */
package fr.ixvator.libraries.listing.realestate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.libraries.listing.realestate.R;
import fr.ixvator.listing.ui.BookmarkImageAnimation;
import fr.ixvator.listing.ui.ProStoreView;

/**
 * Immutable holder: every field is final and set once in the constructor, and when built through
 * bind, rootView and frameLayoutContainer are the same FrameLayout.
 */
public final class ListingRealestateDefaultAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A nested binding for the badges subtree rather than a plain view, built by that class's own
   * bind.
   */
  @NonNull
  public final ListingRealestateAdBadgesBinding badges;

  /**
   * Refers to the same object as rootView when created by bind, which casts the root instead of
   * searching for a child.
   */
  @NonNull
  public final FrameLayout frameLayoutContainer;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final BookmarkImageAnimation imageViewAddAdToFavorite;

  @NonNull
  public final ProStoreView proStoreView;

  @NonNull
  public final SimpleDraweeView simpleDraweeViewAd;

  @NonNull
  public final TextView textViewAdImmoNeuf;

  @NonNull
  public final TextView textViewAdLocation;

  @NonNull
  public final TextView textViewAdPrice;

  @NonNull
  public final TextView textViewAdPricePerSquareMeter;

  @NonNull
  public final TextView textViewAdProBadge;

  @NonNull
  public final TextView textViewAdPublicationDate;

  @NonNull
  public final TextView textViewAdTitle;

  @NonNull
  public final FrameLayout viewStub;

  public ListingRealestateDefaultAdBinding(@NonNull FrameLayout rootView,
      @NonNull ListingRealestateAdBadgesBinding badges, @NonNull FrameLayout frameLayoutContainer,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull BookmarkImageAnimation imageViewAddAdToFavorite, @NonNull ProStoreView proStoreView,
      @NonNull SimpleDraweeView simpleDraweeViewAd, @NonNull TextView textViewAdImmoNeuf,
      @NonNull TextView textViewAdLocation, @NonNull TextView textViewAdPrice,
      @NonNull TextView textViewAdPricePerSquareMeter, @NonNull TextView textViewAdProBadge,
      @NonNull TextView textViewAdPublicationDate, @NonNull TextView textViewAdTitle,
      @NonNull FrameLayout viewStub) {
    this.rootView = rootView;
    this.badges = badges;
    this.frameLayoutContainer = frameLayoutContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewAddAdToFavorite = imageViewAddAdToFavorite;
    this.proStoreView = proStoreView;
    this.simpleDraweeViewAd = simpleDraweeViewAd;
    this.textViewAdImmoNeuf = textViewAdImmoNeuf;
    this.textViewAdLocation = textViewAdLocation;
    this.textViewAdPrice = textViewAdPrice;
    this.textViewAdPricePerSquareMeter = textViewAdPricePerSquareMeter;
    this.textViewAdProBadge = textViewAdProBadge;
    this.textViewAdPublicationDate = textViewAdPublicationDate;
    this.textViewAdTitle = textViewAdTitle;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the outermost view of the layout, the one that inflate adds to a parent when asked.
    return rootView;
  }

  @NonNull
  public static ListingRealestateDefaultAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingRealestateDefaultAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for that parent, while attachToRoot
    // stays false so the call returns the layout's own root instead of the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.listing_realestate_default_ad, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if a required view is missing, root is already in
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ListingRealestateDefaultAdBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a check breaks out, id still holds the
      // missing view's id; for example, if guideline_start is absent, id equals
      // R.id.guideline_start when the block exits.
      id = R.id.badges;
      // Found as a plain View because it is handed to the nested binding, which looks up its own
      // children.
      View badges = ViewBindings.findChildViewById(rootView, id);
      if (badges == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged, before the rest of this layout's
      // views are checked.
      ListingRealestateAdBadgesBinding binding_badges = ListingRealestateAdBadgesBinding.bind(badges);

      // A cast rather than a lookup, because the container is the root itself; a root that is not
      // a FrameLayout fails here with ClassCastException.
      FrameLayout frameLayoutContainer = (FrameLayout) rootView;

      id = R.id.guideline_end;
      // findChildViewById searches the views under rootView, and assigning its generic result to a
      // Guideline inserts a cast, so a view with this id but another type throws
      // ClassCastException instead of yielding null.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.image_view_add_ad_to_favorite;
      BookmarkImageAnimation imageViewAddAdToFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddAdToFavorite == null) {
        break missingId;
      }

      id = R.id.pro_store_view;
      ProStoreView proStoreView = ViewBindings.findChildViewById(rootView, id);
      if (proStoreView == null) {
        break missingId;
      }

      id = R.id.simple_drawee_view_ad;
      SimpleDraweeView simpleDraweeViewAd = ViewBindings.findChildViewById(rootView, id);
      if (simpleDraweeViewAd == null) {
        break missingId;
      }

      id = R.id.text_view_ad_immo_neuf;
      TextView textViewAdImmoNeuf = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdImmoNeuf == null) {
        break missingId;
      }

      id = R.id.text_view_ad_location;
      TextView textViewAdLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdLocation == null) {
        break missingId;
      }

      id = R.id.text_view_ad_price;
      TextView textViewAdPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdPrice == null) {
        break missingId;
      }

      id = R.id.text_view_ad_price_per_square_meter;
      TextView textViewAdPricePerSquareMeter = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdPricePerSquareMeter == null) {
        break missingId;
      }

      id = R.id.text_view_ad_pro_badge;
      TextView textViewAdProBadge = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdProBadge == null) {
        break missingId;
      }

      id = R.id.text_view_ad_publication_date;
      TextView textViewAdPublicationDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdPublicationDate == null) {
        break missingId;
      }

      id = R.id.text_view_ad_title;
      TextView textViewAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdTitle == null) {
        break missingId;
      }

      id = R.id.view_stub;
      FrameLayout viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // Reached only when every check passed, so every constructor argument is non-null.
      return new ListingRealestateDefaultAdBinding((FrameLayout) rootView, binding_badges,
          frameLayoutContainer, guidelineEnd, guidelineStart, imageViewAddAdToFavorite, proStoreView,
          simpleDraweeViewAd, textViewAdImmoNeuf, textViewAdLocation, textViewAdPrice,
          textViewAdPricePerSquareMeter, textViewAdProBadge, textViewAdPublicationDate,
          textViewAdTitle, viewStub);
    }
    // getResourceName turns the integer id into its package:type/name form, so the message names
    // the view, for example ending in id/text_view_ad_title; no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the views of the listing_realestate_default_ad_legacy layout to typed final fields,
 * following the same inflate-then-bind path as the other ad bindings. bind checks each required
 * child in a fixed order, wraps the badges child with ListingRealestateAdBadgesLegacyBinding, and
 * throws, naming the first missing id, before any holder exists. Unlike the others,
 * guideline_start is optional here: bind stores whatever its lookup returned, so guidelineStart
 * may be null. The favorite control is a plain ImageView, and a required textViewNumberOfPhotos is
 * bound as well.
 */
package fr.ixvator.libraries.listing.realestate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.libraries.listing.realestate.R;

/**
 * Immutable holder, and the only binding here that has a nullable field.
 */
public final class ListingRealestateDefaultAdLegacyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A nested binding for the badges subtree, of the badges type that matches this layout.
   */
  @NonNull
  public final ListingRealestateAdBadgesLegacyBinding badges;

  /**
   * Refers to the same object as rootView when built by bind, which casts the root instead of
   * searching.
   */
  @NonNull
  public final FrameLayout frameLayoutContainer;

  @NonNull
  public final Guideline guidelineEnd;

  /**
   * Null when the inflated layout has no guideline_start, since bind passes its lookup through
   * unchecked; test it before use.
   */
  @Nullable
  public final Guideline guidelineStart;

  /**
   * Typed as a plain ImageView, so only ImageView behavior is available through this field.
   */
  @NonNull
  public final ImageView imageViewAddAdToFavorite;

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
  public final TextView textViewNumberOfPhotos;

  @NonNull
  public final FrameLayout viewStub;

  /**
   * Stores references without checks; only guidelineStart may legitimately be null, and bind
   * guarantees that every other argument is present.
   */
  public ListingRealestateDefaultAdLegacyBinding(@NonNull FrameLayout rootView,
      @NonNull ListingRealestateAdBadgesLegacyBinding badges, @NonNull FrameLayout frameLayoutContainer,
      @NonNull Guideline guidelineEnd, @Nullable Guideline guidelineStart,
      @NonNull ImageView imageViewAddAdToFavorite, @NonNull SimpleDraweeView simpleDraweeViewAd,
      @NonNull TextView textViewAdImmoNeuf, @NonNull TextView textViewAdLocation,
      @NonNull TextView textViewAdPrice, @NonNull TextView textViewAdPricePerSquareMeter,
      @NonNull TextView textViewAdProBadge, @NonNull TextView textViewAdPublicationDate,
      @NonNull TextView textViewAdTitle, @NonNull TextView textViewNumberOfPhotos,
      @NonNull FrameLayout viewStub) {
    this.rootView = rootView;
    this.badges = badges;
    this.frameLayoutContainer = frameLayoutContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewAddAdToFavorite = imageViewAddAdToFavorite;
    this.simpleDraweeViewAd = simpleDraweeViewAd;
    this.textViewAdImmoNeuf = textViewAdImmoNeuf;
    this.textViewAdLocation = textViewAdLocation;
    this.textViewAdPrice = textViewAdPrice;
    this.textViewAdPricePerSquareMeter = textViewAdPricePerSquareMeter;
    this.textViewAdProBadge = textViewAdProBadge;
    this.textViewAdPublicationDate = textViewAdPublicationDate;
    this.textViewAdTitle = textViewAdTitle;
    this.textViewNumberOfPhotos = textViewNumberOfPhotos;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the outermost FrameLayout, the view that inflate attaches when asked.
    return rootView;
  }

  @NonNull
  public static ListingRealestateDefaultAdLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add the root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingRealestateDefaultAdLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root rather than parent, while
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.listing_realestate_default_ad_legacy, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching precedes binding, so a missing view leaves root already added to parent when bind
    // throws.
    return bind(root);
  }

  @NonNull
  public static ListingRealestateDefaultAdLegacyBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was missing; for
      // example, if text_view_number_of_photos is absent, that id is reported.
      id = R.id.badges;
      View badges = ViewBindings.findChildViewById(rootView, id);
      if (badges == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate before any later view is checked.
      ListingRealestateAdBadgesLegacyBinding binding_badges = ListingRealestateAdBadgesLegacyBinding.bind(badges);

      // The root is cast directly, so a root that is not a FrameLayout fails here with
      // ClassCastException.
      FrameLayout frameLayoutContainer = (FrameLayout) rootView;

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      // There is no null check, so a missing guideline_start never stops binding; id is
      // overwritten on the next line, so this id can never be the one reported.
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);

      id = R.id.image_view_add_ad_to_favorite;
      // The generic lookup result is cast to ImageView, so any view with this id that is not an
      // ImageView throws ClassCastException.
      ImageView imageViewAddAdToFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddAdToFavorite == null) {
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

      id = R.id.text_view_number_of_photos;
      // A required view in this layout only, checked just like the others.
      TextView textViewNumberOfPhotos = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumberOfPhotos == null) {
        break missingId;
      }

      id = R.id.view_stub;
      FrameLayout viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // Every argument except guidelineStart was checked non-null before this point.
      return new ListingRealestateDefaultAdLegacyBinding((FrameLayout) rootView, binding_badges,
          frameLayoutContainer, guidelineEnd, guidelineStart, imageViewAddAdToFavorite,
          simpleDraweeViewAd, textViewAdImmoNeuf, textViewAdLocation, textViewAdPrice,
          textViewAdPricePerSquareMeter, textViewAdProBadge, textViewAdPublicationDate,
          textViewAdTitle, textViewNumberOfPhotos, viewStub);
    }
    // Converts the int id to its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

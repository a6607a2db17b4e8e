/*
 * Binds a carousel ad card with a FrameLayout root. The card holds an ad image, a bookmark
 * control, title, price, price-per-square-meter and location texts, two guidelines, a CardView and
 * a nested badges block. bind resolves the badges view first and passes it to
 * ListingRealestateAdBadgesBinding.bind, so the nested block is checked before any of this
 * layout's own children. It then checks the remaining ids in a fixed order and stops at the first
 * one missing. The two inflate overloads only differ in whether a parent gives layout params and
 * receives the view.
 */
package fr.ixvator.libraries.listing.realestate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.libraries.listing.realestate.R;
import fr.ixvator.listing.ui.BookmarkImageAnimation;

/**
 * A view binding class for the layout file {@code listing_realestate_carousel_ad.xml}.
 */
public final class ListingRealestateCarouselAdBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * A nested binding, not a View. The badge TextViews are reached through its fields, and
   * badges.getRoot() is the included LinearLayout.
   */
  public final ListingRealestateAdBadgesBinding badges;

  /**
   * The same object as rootView. The container is the layout's root, so bind casts the root and
   * does not search for it.
   */
  public final FrameLayout frameLayoutContainer;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final BookmarkImageAnimation imageViewAddAdToFavorite;

  public final SimpleDraweeView simpleDraweeViewAd;

  public final TextView textViewAdLocation;

  public final TextView textViewAdPrice;

  public final TextView textViewAdPricePerSquareMeter;

  public final TextView textViewAdTitle;

  public final CardView viewStub;

  public ListingRealestateCarouselAdBinding(FrameLayout rootView,
      ListingRealestateAdBadgesBinding badges, FrameLayout frameLayoutContainer,
      Guideline guidelineEnd, Guideline guidelineStart,
      BookmarkImageAnimation imageViewAddAdToFavorite, SimpleDraweeView simpleDraweeViewAd,
      TextView textViewAdLocation, TextView textViewAdPrice, TextView textViewAdPricePerSquareMeter,
      TextView textViewAdTitle, CardView viewStub) {
    this.rootView = rootView;
    this.badges = badges;
    this.frameLayoutContainer = frameLayoutContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewAddAdToFavorite = imageViewAddAdToFavorite;
    this.simpleDraweeViewAd = simpleDraweeViewAd;
    this.textViewAdLocation = textViewAdLocation;
    this.textViewAdPrice = textViewAdPrice;
    this.textViewAdPricePerSquareMeter = textViewAdPricePerSquareMeter;
    this.textViewAdTitle = textViewAdTitle;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingRealestateCarouselAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingRealestateCarouselAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so that it returns this layout's root. With attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.listing_realestate_carousel_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingRealestateCarouselAdBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.badges;
      View badges = ViewBindings.findChildViewById(rootView, id);
      if (badges == null) {
        break missingId;
      }
      // If one of the inner badge views is missing, the nested bind throws with that inner id in
      // its message, before guidelineEnd or any later id is checked.
      ListingRealestateAdBadgesBinding binding_badges = ListingRealestateAdBadgesBinding.bind(badges);

      // This step has no lookup and no null check. A root that is not a FrameLayout throws
      // ClassCastException here, after the badges have already been bound.
      FrameLayout frameLayoutContainer = (FrameLayout) rootView;

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageViewAddAdToFavorite;
      // findChildViewById returns the type the assignment asks for. A view of another class under
      // this id therefore throws ClassCastException at this line rather than giving null.
      BookmarkImageAnimation imageViewAddAdToFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddAdToFavorite == null) {
        break missingId;
      }

      id = R.id.simpleDraweeViewAd;
      SimpleDraweeView simpleDraweeViewAd = ViewBindings.findChildViewById(rootView, id);
      if (simpleDraweeViewAd == null) {
        break missingId;
      }

      id = R.id.textViewAdLocation;
      TextView textViewAdLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdLocation == null) {
        break missingId;
      }

      id = R.id.textViewAdPrice;
      TextView textViewAdPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdPrice == null) {
        break missingId;
      }

      id = R.id.textViewAdPricePerSquareMeter;
      TextView textViewAdPricePerSquareMeter = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdPricePerSquareMeter == null) {
        break missingId;
      }

      id = R.id.textViewAdTitle;
      TextView textViewAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdTitle == null) {
        break missingId;
      }

      id = R.id.viewStub;
      // The view under R.id.viewStub must be a CardView, because the field is typed that way.
      CardView viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // Every argument is non-null here, because each lookup was null-checked and the nested bind
      // throws instead of returning null.
      return new ListingRealestateCarouselAdBinding((FrameLayout) rootView, binding_badges,
          frameLayoutContainer, guidelineEnd, guidelineStart, imageViewAddAdToFavorite,
          simpleDraweeViewAd, textViewAdLocation, textViewAdPrice, textViewAdPricePerSquareMeter,
          textViewAdTitle, viewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

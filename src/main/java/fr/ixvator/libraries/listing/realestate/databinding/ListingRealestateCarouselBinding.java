/*
 * Binds the carousel section: a FrameLayout root with top and bottom dividers, a CarouselAdsView,
 * two guidelines, and two nested blocks bound through ListingRealestateCarouselProBinding and
 * ListingRealestateCarouselShowAdsBinding. bind checks ids in a fixed order and runs each nested
 * bind as soon as its view is found. A failure inside a nested block therefore surfaces with the
 * inner id before later outer ids are checked. The result has every field set or bind throws.
 */
package fr.ixvator.libraries.listing.realestate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.listing.realestate.CarouselAdsView;
import fr.ixvator.libraries.listing.realestate.R;

/**
 * A view binding class for the layout file {@code listing_realestate_carousel.xml}.
 */
public final class ListingRealestateCarouselBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final View bottomDividerView;

  /**
   * Looked up by id and typed as CarouselAdsView, so the view under R.id.carouselAds must be of
   * that class or the assignment throws ClassCastException.
   */
  public final CarouselAdsView carouselAds;

  public final FrameLayout frameLayoutContainer;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  /**
   * A nested binding. Its getRoot() is the included FrameLayout, and its own frameLayoutContainer
   * is that same view.
   */
  public final ListingRealestateCarouselProBinding proStoreContainerView;

  /**
   * A nested binding whose root and frameLayoutContainer are both the included ConstraintLayout.
   */
  public final ListingRealestateCarouselShowAdsBinding showAdsView;

  public final View topDividerView;

  public ListingRealestateCarouselBinding(FrameLayout rootView, View bottomDividerView,
      CarouselAdsView carouselAds, FrameLayout frameLayoutContainer, Guideline guidelineEnd,
      Guideline guidelineStart, ListingRealestateCarouselProBinding proStoreContainerView,
      ListingRealestateCarouselShowAdsBinding showAdsView, View topDividerView) {
    this.rootView = rootView;
    this.bottomDividerView = bottomDividerView;
    this.carouselAds = carouselAds;
    this.frameLayoutContainer = frameLayoutContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.proStoreContainerView = proStoreContainerView;
    this.showAdsView = showAdsView;
    this.topDividerView = topDividerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingRealestateCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_width and layout_height are not applied and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingRealestateCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root. attachToParent true requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.listing_realestate_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingRealestateCarouselBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.bottomDividerView;
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      id = R.id.carouselAds;
      CarouselAdsView carouselAds = ViewBindings.findChildViewById(rootView, id);
      if (carouselAds == null) {
        break missingId;
      }

      // The root is the container, so it is cast and not looked up. A non-FrameLayout root throws
      // ClassCastException only after both dividers and carouselAds were found.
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

      id = R.id.proStoreContainerView;
      View proStoreContainerView = ViewBindings.findChildViewById(rootView, id);
      if (proStoreContainerView == null) {
        break missingId;
      }
      // The nested bind casts this view to FrameLayout and checks proBadge, the store card, the
      // store image and the store name. Any of these missing throws with that inner id before
      // showAdsView is looked at.
      ListingRealestateCarouselProBinding binding_proStoreContainerView = ListingRealestateCarouselProBinding.bind(proStoreContainerView);

      id = R.id.showAdsView;
      View showAdsView = ViewBindings.findChildViewById(rootView, id);
      if (showAdsView == null) {
        break missingId;
      }
      // This view must be a ConstraintLayout holding rightArrowIcon and showAdsTextView, or the
      // nested bind throws.
      ListingRealestateCarouselShowAdsBinding binding_showAdsView = ListingRealestateCarouselShowAdsBinding.bind(showAdsView);

      // Checked last, so a missing top divider is reported only after both nested blocks bound
      // without error.
      id = R.id.topDividerView;
      View topDividerView = ViewBindings.findChildViewById(rootView, id);
      if (topDividerView == null) {
        break missingId;
      }

      // Every argument is non-null here, because each lookup was null-checked and both nested
      // binds throw rather than returning null.
      return new ListingRealestateCarouselBinding((FrameLayout) rootView, bottomDividerView,
          carouselAds, frameLayoutContainer, guidelineEnd, guidelineStart,
          binding_proStoreContainerView, binding_showAdsView, topDividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

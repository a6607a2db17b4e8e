/*
 * Binds the carousel section layout: top and bottom dividers, two guidelines, a custom
 * VehicleCarouselAdsView, and two included sub-layouts. The sub-layouts are the pro store header
 * and the show-ads row, each wrapped in its own binding. inflate builds the root detached,
 * optionally adds it to a parent, then calls bind. bind resolves every child in a fixed order and
 * stops at the first missing one. Nested bindings are created as soon as their container view is
 * found, so a missing child inside them throws before the later lookups here run.
 */
package fr.ixvator.libraries.listing.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.listing.vehicle.R;
import fr.ixvator.libraries.listing.vehicle.VehicleCarouselAdsView;

public final class ListingVehicleCarouselBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View bottomDividerView;

  /**
   * The custom ads view is fetched by id like any other child; this binding does not configure it.
   */
  @NonNull
  public final VehicleCarouselAdsView carouselAds;

  /**
   * Alias of rootView, produced by the cast inside bind.
   */
  @NonNull
  public final FrameLayout frameLayoutContainer;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Wraps the child with id proStoreContainerView; that child becomes the root of the nested
   * binding and must itself be a FrameLayout.
   */
  @NonNull
  public final ListingVehicleCarouselProBinding proStoreContainerView;

  /**
   * Wraps the child with id showAdsView; the nested binding casts that child to ConstraintLayout.
   */
  @NonNull
  public final ListingVehicleCarouselShowAdsBinding showAdsView;

  @NonNull
  public final View topDividerView;

  public ListingVehicleCarouselBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomDividerView, @NonNull VehicleCarouselAdsView carouselAds,
      @NonNull FrameLayout frameLayoutContainer, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart,
      @NonNull ListingVehicleCarouselProBinding proStoreContainerView,
      @NonNull ListingVehicleCarouselShowAdsBinding showAdsView, @NonNull View topDividerView) {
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
  public static ListingVehicleCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the result must be added to a hierarchy by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingVehicleCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind gets the inflated root; when attachToParent is true
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.listing_vehicle_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingVehicleCarouselBinding bind(@NonNull View rootView) {
    // Holds the current lookup id so the shared error path can report which view was missing.
    int id;
    missingId: {
      id = R.id.bottomDividerView;
      View bottomDividerView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerView == null) {
        break missingId;
      }

      id = R.id.carouselAds;
      VehicleCarouselAdsView carouselAds = ViewBindings.findChildViewById(rootView, id);
      if (carouselAds == null) {
        break missingId;
      }

      // The root serves as this container, so it is cast instead of searched for; the cast throws
      // ClassCastException if the root is not a FrameLayout.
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
      // Binding the nested layout here means its own missing-view error is thrown from
      // ListingVehicleCarouselProBinding.bind, naming an id from that layout.
      ListingVehicleCarouselProBinding proStoreContainerViewBinding = ListingVehicleCarouselProBinding.bind(proStoreContainerView);

      id = R.id.showAdsView;
      View showAdsView = ViewBindings.findChildViewById(rootView, id);
      if (showAdsView == null) {
        break missingId;
      }
      // Same pattern for the show-ads row; its bind requires rightArrowIcon and showAdsTextView
      // under this child.
      ListingVehicleCarouselShowAdsBinding showAdsViewBinding = ListingVehicleCarouselShowAdsBinding.bind(showAdsView);

      id = R.id.topDividerView;
      View topDividerView = ViewBindings.findChildViewById(rootView, id);
      if (topDividerView == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw child views, so callers reach sub-layout views
      // through proStoreContainerView and showAdsView.
      return new ListingVehicleCarouselBinding((FrameLayout) rootView, bottomDividerView,
          carouselAds, frameLayoutContainer, guidelineEnd, guidelineStart,
          proStoreContainerViewBinding, showAdsViewBinding, topDividerView);
    }
    // id still holds the failed lookup; e.g. a missing topDividerView yields a message ending with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

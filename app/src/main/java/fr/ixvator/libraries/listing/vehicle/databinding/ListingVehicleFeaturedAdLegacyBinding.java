/*
 * Binds the views of the listing_vehicle_featured_ad_legacy layout, whose root is a FrameLayout
 * holding a favorite icon, a BadgeView, two Guidelines, five TextViews and a RecyclerView. inflate
 * builds the tree and passes its root to bind. bind resolves each child by id in field order and
 * stops at the first one absent, throwing with that id's resource name. The root is exposed twice,
 * as rootView and as frameLayoutContainer, both pointing to the same object. Instances hold only
 * these final references and belong to the single tree they were bound from.
 */
package fr.ixvator.libraries.listing.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.libraries.listing.vehicle.R;

public final class ListingVehicleFeaturedAdLegacyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView addToFavoriteImageView;

  @NonNull
  public final BadgeView badgeView;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final FrameLayout frameLayoutContainer;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView multiContentTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView proBadgeTextView;

  @NonNull
  public final RecyclerView recyclerViewPager;

  @NonNull
  public final TextView titleTextView;

  public ListingVehicleFeaturedAdLegacyBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addToFavoriteImageView, @NonNull BadgeView badgeView,
      @NonNull FrameLayout frameLayoutContainer, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextView locationTextView,
      @NonNull TextView multiContentTextView, @NonNull TextView priceTextView,
      @NonNull TextView proBadgeTextView, @NonNull RecyclerView recyclerViewPager,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.addToFavoriteImageView = addToFavoriteImageView;
    this.badgeView = badgeView;
    this.frameLayoutContainer = frameLayoutContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.locationTextView = locationTextView;
    this.multiContentTextView = multiContentTextView;
    this.priceTextView = priceTextView;
    this.proBadgeTextView = proBadgeTextView;
    this.recyclerViewPager = recyclerViewPager;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingVehicleFeaturedAdLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingVehicleFeaturedAdLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; a non-null parent only supplies layout params,
    // and the optional attach happens below.
    View root = inflater.inflate(R.layout.listing_vehicle_featured_ad_legacy, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException, so
    // callers must pass both together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingVehicleFeaturedAdLegacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, so the code
    // after the block runs only when a view is missing.
    missingId: {
      id = R.id.addToFavoriteImageView;
      ImageView addToFavoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (addToFavoriteImageView == null) {
        break missingId;
      }

      id = R.id.badgeView;
      BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the container, being the root,
      // is taken by a cast that needs a FrameLayout root. The cast leaves id untouched, so a later
      // failure is still reported under its own id.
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

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.multiContentTextView;
      TextView multiContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (multiContentTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.proBadgeTextView;
      TextView proBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (proBadgeTextView == null) {
        break missingId;
      }

      id = R.id.recyclerViewPager;
      RecyclerView recyclerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPager == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The first and fourth arguments are the same root view, once as rootView and once as
      // frameLayoutContainer.
      return new ListingVehicleFeaturedAdLegacyBinding((FrameLayout) rootView, addToFavoriteImageView,
          badgeView, frameLayoutContainer, guidelineEnd, guidelineStart, locationTextView,
          multiContentTextView, priceTextView, proBadgeTextView, recyclerViewPager, titleTextView);
    }
    // Only reached after a break. If recyclerViewPager is absent, for example, the eight earlier
    // lookups succeed, id holds R.id.recyclerViewPager, and the message ends with that resource's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

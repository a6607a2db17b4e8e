/*
 * Binds the views of the listing_vehicle_featured_ad layout: a FrameLayout root holding a
 * BadgeView, two Guidelines, a ListingImagesList and five TextViews. inflate creates the tree and
 * hands its root to bind. bind resolves each child by id in field order, returning a holder with
 * all references on success and otherwise throwing with the resource name of the first absent id.
 * rootView and frameLayoutContainer are the same root object. The holder keeps only final view
 * references tied to the one tree it was bound from.
 */
package fr.ixvator.libraries.listing.vehicle.databinding;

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

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.libraries.listing.vehicle.R;
import fr.ixvator.listing.ui.featured.images.ListingImagesList;

public final class ListingVehicleFeaturedAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final FrameLayout frameLayoutContainer;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Looked up by id like the other children, so the layout must hold a view with id images whose
   * class is ListingImagesList or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ListingImagesList images;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView multiContentTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView proBadgeTextView;

  @NonNull
  public final TextView titleTextView;

  public ListingVehicleFeaturedAdBinding(@NonNull FrameLayout rootView,
      @NonNull BadgeView badgeView, @NonNull FrameLayout frameLayoutContainer,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ListingImagesList images, @NonNull TextView locationTextView,
      @NonNull TextView multiContentTextView, @NonNull TextView priceTextView,
      @NonNull TextView proBadgeTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.frameLayoutContainer = frameLayoutContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.images = images;
    this.locationTextView = locationTextView;
    this.multiContentTextView = multiContentTextView;
    this.priceTextView = priceTextView;
    this.proBadgeTextView = proBadgeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingVehicleFeaturedAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root is not part of any hierarchy until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingVehicleFeaturedAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only lets it build matching layout params,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.listing_vehicle_featured_ad, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingVehicleFeaturedAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block; the normal path returns from inside it, so the
    // throw after it runs only for a missing view.
    missingId: {
      id = R.id.badgeView;
      BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      // The container is the root itself, which findChildViewById does not search, so it comes
      // from a cast that requires a FrameLayout root and leaves id as it was.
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

      id = R.id.images;
      ListingImagesList images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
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

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView and frameLayoutContainer receive the same object here.
      return new ListingVehicleFeaturedAdBinding((FrameLayout) rootView, badgeView,
          frameLayoutContainer, guidelineEnd, guidelineStart, images, locationTextView,
          multiContentTextView, priceTextView, proBadgeTextView, titleTextView);
    }
    // Reached only via a break. If images is absent, for example, the badge and both guideline
    // lookups succeed, id holds R.id.images, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

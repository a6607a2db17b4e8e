/*
 * Binds the listing_vehicle_ad layout, whose FrameLayout root holds the ad image, several text
 * views and a bookmark animation, plus optional badges, guidelines, a store logo and constraint
 * containers. Both inflate methods inflate the layout and pass its root to bind, which resolves
 * each view by id. Required views cause an exception when absent; views marked Nullable may be
 * missing from the inflated layout and are then stored as null. The root appears twice, as
 * rootView and as frameLayoutContainer.
 */
package fr.ixvator.libraries.listing.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.libraries.listing.vehicle.R;
import fr.ixvator.listing.ui.BookmarkImageAnimation;
import fr.ixvator.listing.ui.ProStoreView;

public final class ListingVehicleAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Null when the layout has no view with id badgeView, since bind never checks this lookup.
   */
  @Nullable
  public final BadgeView badgeView;

  @NonNull
  public final BookmarkImageAnimation bookmarkImageAnimation;

  /**
   * Same object as rootView: bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final FrameLayout frameLayoutContainer;

  /**
   * Bound from id guidelineEnd, while guidelineEnd1 is bound from the separate id guideline_end;
   * either can be null on its own.
   */
  @Nullable
  public final Guideline guidelineEnd;

  @Nullable
  public final Guideline guidelineEnd1;

  @Nullable
  public final Guideline guidelineStart;

  @NonNull
  public final ShapeableImageView imageViewAd;

  @NonNull
  public final TextView isUrgentTextView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView multiContentTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView proBadgeTextView;

  /**
   * Null when the layout has no proLogoView; callers must check before use.
   */
  @Nullable
  public final ProStoreView proLogoView;

  @Nullable
  public final BadgeView securedPaymentBadge;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView topAdTextView;

  /**
   * Bound from id viewStub, and viewStub1 from id view_stub; both are looked up as
   * ConstraintLayout and left null when absent.
   */
  @Nullable
  public final ConstraintLayout viewStub;

  @Nullable
  public final ConstraintLayout viewStub1;

  /**
   * Stores each reference as given without any null check; bind is where the NonNull views are
   * enforced.
   */
  public ListingVehicleAdBinding(@NonNull FrameLayout rootView, @Nullable BadgeView badgeView,
      @NonNull BookmarkImageAnimation bookmarkImageAnimation,
      @NonNull FrameLayout frameLayoutContainer, @Nullable Guideline guidelineEnd,
      @Nullable Guideline guidelineEnd1, @Nullable Guideline guidelineStart,
      @NonNull ShapeableImageView imageViewAd, @NonNull TextView isUrgentTextView,
      @NonNull TextView locationTextView, @NonNull TextView multiContentTextView,
      @NonNull TextView priceTextView, @NonNull TextView proBadgeTextView,
      @Nullable ProStoreView proLogoView, @Nullable BadgeView securedPaymentBadge,
      @NonNull TextView titleTextView, @NonNull TextView topAdTextView,
      @Nullable ConstraintLayout viewStub, @Nullable ConstraintLayout viewStub1) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.bookmarkImageAnimation = bookmarkImageAnimation;
    this.frameLayoutContainer = frameLayoutContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEnd1 = guidelineEnd1;
    this.guidelineStart = guidelineStart;
    this.imageViewAd = imageViewAd;
    this.isUrgentTextView = isUrgentTextView;
    this.locationTextView = locationTextView;
    this.multiContentTextView = multiContentTextView;
    this.priceTextView = priceTextView;
    this.proBadgeTextView = proBadgeTextView;
    this.proLogoView = proLogoView;
    this.securedPaymentBadge = securedPaymentBadge;
    this.titleTextView = titleTextView;
    this.topAdTextView = topAdTextView;
    this.viewStub = viewStub;
    this.viewStub1 = viewStub1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingVehicleAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingVehicleAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent, so root is always the layout's
    // FrameLayout; when attachToParent is true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.listing_vehicle_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingVehicleAdBinding bind(@NonNull View rootView) {
    int id;
    // Optional lookups also overwrite id but are never followed by a break, so after a break id
    // always names the required view that failed, the first in field order.
    missingId: {
      id = R.id.badgeView;
      BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.bookmarkImageAnimation;
      // Checked before the root cast below, so a missing bookmark view is reported even when the
      // root is not a FrameLayout.
      BookmarkImageAnimation bookmarkImageAnimation = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkImageAnimation == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, before the remaining
      // lookups run.
      FrameLayout frameLayoutContainer = (FrameLayout) rootView;

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline_end;
      Guideline guidelineEnd1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imageViewAd;
      ShapeableImageView imageViewAd = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAd == null) {
        break missingId;
      }

      id = R.id.isUrgentTextView;
      TextView isUrgentTextView = ViewBindings.findChildViewById(rootView, id);
      if (isUrgentTextView == null) {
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

      id = R.id.proLogoView;
      ProStoreView proLogoView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.securedPaymentBadge;
      BadgeView securedPaymentBadge = ViewBindings.findChildViewById(rootView, id);

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topAdTextView;
      TextView topAdTextView = ViewBindings.findChildViewById(rootView, id);
      if (topAdTextView == null) {
        break missingId;
      }

      id = R.id.viewStub;
      ConstraintLayout viewStub = ViewBindings.findChildViewById(rootView, id);

      id = R.id.view_stub;
      ConstraintLayout viewStub1 = ViewBindings.findChildViewById(rootView, id);

      // The root is cast again for rootView, so rootView and frameLayoutContainer are the same
      // instance.
      return new ListingVehicleAdBinding((FrameLayout) rootView, badgeView, bookmarkImageAnimation,
          frameLayoutContainer, guidelineEnd, guidelineEnd1, guidelineStart, imageViewAd,
          isUrgentTextView, locationTextView, multiContentTextView, priceTextView, proBadgeTextView,
          proLogoView, securedPaymentBadge, titleTextView, topAdTextView, viewStub, viewStub1);
    }
    // For example, a layout with no titleTextView leaves id at R.id.titleTextView, giving a
    // message ending in ":id/titleTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

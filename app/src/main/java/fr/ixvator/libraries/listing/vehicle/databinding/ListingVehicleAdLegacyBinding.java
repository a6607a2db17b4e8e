/*
 * Binds the listing_vehicle_ad_legacy layout, whose FrameLayout root holds an add-to-favorite
 * image, the ad image, a photo count and other text views, plus optional badges, guidelines and
 * constraint containers. Both inflate methods inflate the layout and pass its root to bind, which
 * looks up each view by id. A missing required view raises an exception naming its id. A missing
 * Nullable view is stored as null. rootView and frameLayoutContainer refer to the same root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.libraries.listing.vehicle.R;

public final class ListingVehicleAdLegacyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView addToFavoriteImageView;

  /**
   * Left null when the layout has no badgeView, since bind does not check this lookup.
   */
  @Nullable
  public final BadgeView badgeView;

  /**
   * Not a child: bind casts the root, so this is the same object as rootView.
   */
  @NonNull
  public final FrameLayout frameLayoutContainer;

  /**
   * Bound from id guideline_end, while guidelineEnd1 comes from id guidelineEnd; each is null when
   * its id is absent.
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
  public final TextView numberOfPhotosTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView proBadgeTextView;

  /**
   * Null when the layout has no securedPaymentBadge; it is never checked in bind.
   */
  @Nullable
  public final BadgeView securedPaymentBadge;

  @NonNull
  public final TextView titleTextView;

  /**
   * Bound from id view_stub, and viewStub1 from id viewStub; both are looked up as
   * ConstraintLayout and may be null.
   */
  @Nullable
  public final ConstraintLayout viewStub;

  @Nullable
  public final ConstraintLayout viewStub1;

  /**
   * Assigns references as given without checking them; only bind guarantees that the NonNull
   * fields are set.
   */
  public ListingVehicleAdLegacyBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addToFavoriteImageView, @Nullable BadgeView badgeView,
      @NonNull FrameLayout frameLayoutContainer, @Nullable Guideline guidelineEnd,
      @Nullable Guideline guidelineEnd1, @Nullable Guideline guidelineStart,
      @NonNull ShapeableImageView imageViewAd, @NonNull TextView isUrgentTextView,
      @NonNull TextView locationTextView, @NonNull TextView multiContentTextView,
      @NonNull TextView numberOfPhotosTextView, @NonNull TextView priceTextView,
      @NonNull TextView proBadgeTextView, @Nullable BadgeView securedPaymentBadge,
      @NonNull TextView titleTextView, @Nullable ConstraintLayout viewStub,
      @Nullable ConstraintLayout viewStub1) {
    this.rootView = rootView;
    this.addToFavoriteImageView = addToFavoriteImageView;
    this.badgeView = badgeView;
    this.frameLayoutContainer = frameLayoutContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEnd1 = guidelineEnd1;
    this.guidelineStart = guidelineStart;
    this.imageViewAd = imageViewAd;
    this.isUrgentTextView = isUrgentTextView;
    this.locationTextView = locationTextView;
    this.multiContentTextView = multiContentTextView;
    this.numberOfPhotosTextView = numberOfPhotosTextView;
    this.priceTextView = priceTextView;
    this.proBadgeTextView = proBadgeTextView;
    this.securedPaymentBadge = securedPaymentBadge;
    this.titleTextView = titleTextView;
    this.viewStub = viewStub;
    this.viewStub1 = viewStub1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingVehicleAdLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingVehicleAdLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root rather than parent;
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.listing_vehicle_ad_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingVehicleAdLegacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout lacking this image fails before any other lookup runs.
      id = R.id.addToFavoriteImageView;
      ImageView addToFavoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (addToFavoriteImageView == null) {
        break missingId;
      }

      id = R.id.badgeView;
      BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);

      // The root cast happens early, so a root that is not a FrameLayout throws ClassCastException
      // before the later required views are checked.
      FrameLayout frameLayoutContainer = (FrameLayout) rootView;

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guidelineEnd;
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

      id = R.id.numberOfPhotosTextView;
      TextView numberOfPhotosTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfPhotosTextView == null) {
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

      id = R.id.securedPaymentBadge;
      BadgeView securedPaymentBadge = ViewBindings.findChildViewById(rootView, id);

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ConstraintLayout viewStub = ViewBindings.findChildViewById(rootView, id);

      id = R.id.viewStub;
      ConstraintLayout viewStub1 = ViewBindings.findChildViewById(rootView, id);

      // The root is cast again for rootView, so rootView and frameLayoutContainer end up as the
      // same instance.
      return new ListingVehicleAdLegacyBinding((FrameLayout) rootView, addToFavoriteImageView,
          badgeView, frameLayoutContainer, guidelineEnd, guidelineEnd1, guidelineStart, imageViewAd,
          isUrgentTextView, locationTextView, multiContentTextView, numberOfPhotosTextView,
          priceTextView, proBadgeTextView, securedPaymentBadge, titleTextView, viewStub, viewStub1);
    }
    // For example, a layout lacking numberOfPhotosTextView yields a message ending in
    // ":id/numberOfPhotosTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a row built on a ConstraintLayout root with an arrow icon and a show-ads text. It is
 * inflated on its own or bound from an included child of another layout. bind casts the root, then
 * checks the two children in order. An instance exists only when both children are found.
 */
package fr.ixvator.libraries.listing.vehicle.databinding;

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

import fr.ixvator.libraries.listing.vehicle.R;

public final class ListingVehicleCarouselShowAdsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout; bind casts the given root to that class, so another root type
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Despite its name, this is the ConstraintLayout root itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout frameLayoutContainer;

  @NonNull
  public final ImageView rightArrowIcon;

  @NonNull
  public final TextView showAdsTextView;

  public ListingVehicleCarouselShowAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayoutContainer, @NonNull ImageView rightArrowIcon,
      @NonNull TextView showAdsTextView) {
    this.rootView = rootView;
    this.frameLayoutContainer = frameLayoutContainer;
    this.rightArrowIcon = rightArrowIcon;
    this.showAdsTextView = showAdsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingVehicleCarouselShowAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingVehicleCarouselShowAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards only when asked; a null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.listing_vehicle_carousel_show_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingVehicleCarouselShowAdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrong root type fails before a missing child could
      // be reported.
      ConstraintLayout frameLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.rightArrowIcon;
      ImageView rightArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIcon == null) {
        break missingId;
      }

      id = R.id.showAdsTextView;
      TextView showAdsTextView = ViewBindings.findChildViewById(rootView, id);
      if (showAdsTextView == null) {
        break missingId;
      }

      // Both root arguments come from the same cast view, so the two fields always hold one
      // object.
      return new ListingVehicleCarouselShowAdsBinding((ConstraintLayout) rootView,
          frameLayoutContainer, rightArrowIcon, showAdsTextView);
    }
    // Only reached through a break, with id set to the child that was missing, for example
    // R.id.showAdsTextView when the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

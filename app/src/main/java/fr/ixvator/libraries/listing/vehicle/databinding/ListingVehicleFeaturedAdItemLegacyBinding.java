/*
 * Binds the views of the listing_vehicle_featured_ad_item_legacy layout: a root ConstraintLayout
 * holding one ShapeableImageView and three TextViews. Both inflate methods build the view tree and
 * hand its root to bind. bind looks up each child by id in a fixed order and either returns a
 * holder with every reference filled or throws, naming the first id it could not find. The holder
 * keeps no state beyond these final view references, so one instance belongs to one inflated tree.
 */
package fr.ixvator.libraries.listing.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import fr.ixvator.libraries.listing.vehicle.R;

public final class ListingVehicleFeaturedAdItemLegacyBinding implements ViewBinding {
  /**
   * The inflated root itself, also returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView featuredTextView;

  @NonNull
  public final ShapeableImageView imageViewAd;

  @NonNull
  public final TextView isUrgentTextView;

  @NonNull
  public final TextView paginationTextView;

  public ListingVehicleFeaturedAdItemLegacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView featuredTextView, @NonNull ShapeableImageView imageViewAd,
      @NonNull TextView isUrgentTextView, @NonNull TextView paginationTextView) {
    this.rootView = rootView;
    this.featuredTextView = featuredTextView;
    this.imageViewAd = imageViewAd;
    this.isUrgentTextView = isUrgentTextView;
    this.paginationTextView = paginationTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingVehicleFeaturedAdItemLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingVehicleFeaturedAdItemLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent still lets the inflater build layout params
    // for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.listing_vehicle_featured_ad_item_legacy, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingVehicleFeaturedAdItemLegacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below; reaching its end means all
    // four views exist, and the method returns.
    missingId: {
      id = R.id.featuredTextView;
      TextView featuredTextView = ViewBindings.findChildViewById(rootView, id);
      if (featuredTextView == null) {
        break missingId;
      }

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

      id = R.id.paginationTextView;
      TextView paginationTextView = ViewBindings.findChildViewById(rootView, id);
      if (paginationTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // with a ClassCastException.
      return new ListingVehicleFeaturedAdItemLegacyBinding((ConstraintLayout) rootView,
          featuredTextView, imageViewAd, isUrgentTextView, paginationTextView);
    }
    // id still holds the last id tried, so getResourceName yields that view's full resource name,
    // in package:id/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

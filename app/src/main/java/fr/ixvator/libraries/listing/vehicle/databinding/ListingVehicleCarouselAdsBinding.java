/*
 * Binds a layout whose only required child is a RecyclerView. Here inflate adds the inflated
 * content directly into the caller's parent and then binds that parent. getRoot therefore returns
 * the container the caller passed in, not a newly created view.
 */
package fr.ixvator.libraries.listing.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.listing.vehicle.R;

public final class ListingVehicleCarouselAdsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView carouselAdsPager;

  public ListingVehicleCarouselAdsBinding(@NonNull View rootView,
      @NonNull RecyclerView carouselAdsPager) {
    this.rootView = rootView;
    this.carouselAdsPager = carouselAdsPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingVehicleCarouselAdsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check fails fast with a NullPointerException naming the parameter, since
    // the annotation does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the inflated views to parent
    // itself, which is why bind is called on parent rather than on the return value.
    inflater.inflate(R.layout.listing_vehicle_carousel_ads, parent);
    return bind(parent);
  }

  @NonNull
  public static ListingVehicleCarouselAdsBinding bind(@NonNull View rootView) {
    // A single required view needs no labeled block; the failure is raised inline with the id's
    // resource name.
    int id = R.id.carouselAdsPager;
    RecyclerView carouselAdsPager = ViewBindings.findChildViewById(rootView, id);
    if (carouselAdsPager == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListingVehicleCarouselAdsBinding(rootView, carouselAdsPager);
  }
}

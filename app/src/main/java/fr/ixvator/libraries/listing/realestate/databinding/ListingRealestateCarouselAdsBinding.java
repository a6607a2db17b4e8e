/*
 * Binds a layout holding one RecyclerView that must be inflated directly into an existing parent.
 * It has no detached inflate: the layout is added to parent, and parent itself becomes the
 * binding's root. bind then finds the RecyclerView below that root or throws a
 * NullPointerException naming its id.
 */
package fr.ixvator.libraries.listing.realestate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.listing.realestate.R;

/**
 * A view binding class for the layout file {@code listing_realestate_carousel_ads.xml}.
 */
public final class ListingRealestateCarouselAdsBinding implements ViewBinding {
  /**
   * The view passed to bind. After the two-argument inflate this is the caller's parent, not a
   * view created from this layout.
   */
  public final View rootView;

  public final RecyclerView carouselAdsPager;

  public ListingRealestateCarouselAdsBinding(View rootView, RecyclerView carouselAdsPager) {
    this.rootView = rootView;
    this.carouselAdsPager = carouselAdsPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingRealestateCarouselAdsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here
    // explicitly.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater attaches the inflated views to
    // parent, so they exist below parent before bind runs.
    inflater.inflate(R.layout.listing_realestate_carousel_ads, parent);
    // The lookup runs over parent, so it also covers any views that were already inside parent.
    return bind(parent);
  }

  @NonNull
  public static ListingRealestateCarouselAdsBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.carouselAdsPager;
      RecyclerView carouselAdsPager = ViewBindings.findChildViewById(rootView, id);
      if (carouselAdsPager == null) {
        break missingId;
      }

      return new ListingRealestateCarouselAdsBinding(rootView, carouselAdsPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

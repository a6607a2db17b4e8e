/*
 * Binds the featured holidays ad card layout, whose root is a ListingImagesList exposed both as
 * the root and as pager. As in the legacy featured binding, bind looks up no children: it rejects
 * null, casts the view and stores the same object in both fields.
 */
package fr.ixvator.libraries.listing.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.listing.holidays.R;
import fr.ixvator.listing.ui.featured.images.ListingImagesList;

public final class ListingFenneZoCardFeaturedBinding implements ViewBinding {
  @NonNull
  public final ListingImagesList rootView;

  @NonNull
  public final ListingImagesList pager;

  public ListingFenneZoCardFeaturedBinding(@NonNull ListingImagesList rootView,
      @NonNull ListingImagesList pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ListingImagesList getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingFenneZoCardFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingFenneZoCardFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listing_holidays_ad_card_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingFenneZoCardFeaturedBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check stops a binding with null fields from being
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    ListingImagesList pager = (ListingImagesList) rootView;

    return new ListingFenneZoCardFeaturedBinding((ListingImagesList) rootView, pager);
  }
}

/*
 * Binds the legacy featured card layout, whose root view is itself a RecyclerView used as the
 * pager. bind does no child lookups: it only checks for null and casts, so rootView and pager are
 * the same object.
 */
package fr.ixvator.libraries.listing.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.listing.holidays.R;

public final class ListingFenneZoCardFeaturedLegacyBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView pager;

  public ListingFenneZoCardFeaturedLegacyBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingFenneZoCardFeaturedLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingFenneZoCardFeaturedLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listing_holidays_ad_card_featured_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingFenneZoCardFeaturedLegacyBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would produce a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RecyclerView.
    RecyclerView pager = (RecyclerView) rootView;

    return new ListingFenneZoCardFeaturedLegacyBinding((RecyclerView) rootView, pager);
  }
}

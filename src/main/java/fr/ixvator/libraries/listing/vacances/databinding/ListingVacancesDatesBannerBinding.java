/*
 * Binds the listing_vacances_dates_banner layout, whose root is a DatesBannerView. The binding
 * exposes only that root and has no child fields. inflate creates the root detached and optionally
 * adds it to parent; bind checks it for null and casts it.
 */
package fr.ixvator.libraries.listing.vacances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.listing.vacances.R;
import fr.ixvator.libraries.listing.vacances.ui.DatesBannerView;

import java.util.Objects;

public final class ListingVacancesDatesBannerBinding implements ViewBinding {
  @NonNull
  private final DatesBannerView rootView;

  private ListingVacancesDatesBannerBinding(@NonNull DatesBannerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DatesBannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingVacancesDatesBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingVacancesDatesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the DatesBannerView; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.listing_vacances_dates_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingVacancesDatesBannerBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other type throws ClassCastException here.
    return new ListingVacancesDatesBannerBinding((DatesBannerView) rootView);
  }
}

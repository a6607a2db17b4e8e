/*
 * Binds the listing_vacances_ad_card_featured layout, whose root view is itself the RecyclerView
 * exposed as pager. inflate creates the view detached, optionally adds it to a parent, and passes
 * the root to bind. bind only checks and casts the root and makes no child lookups, so no
 * missing-view error can arise here.
 */
package fr.ixvator.libraries.listing.vacances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.listing.vacances.R;

import java.util.Objects;

public final class ListingVacancesAdCardFeaturedBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, because the layout's only bound view is its root.
   */
  @NonNull
  public final RecyclerView pager;

  private ListingVacancesAdCardFeaturedBinding(@NonNull RecyclerView rootView,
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
  public static ListingVacancesAdCardFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingVacancesAdCardFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the RecyclerView; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.listing_vacances_ad_card_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingVacancesAdCardFeaturedBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; a root that is not a RecyclerView fails
    // the cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    RecyclerView pager = (RecyclerView) rootView;

    return new ListingVacancesAdCardFeaturedBinding((RecyclerView) rootView, pager);
  }
}

/*
 * Binds a featured listing item whose layout root is itself the featured ad card, so bind does no
 * child lookups. inflate creates the root without attaching it and adds it to the parent only when
 * asked. bind then wraps that root as both the root and the card.
 */
package fr.ixvator.libraries.listing.vacances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.listing.vacances.R;
import fr.ixvator.libraries.listing.vacances.ui.VacancesFeaturedAdCardView;

public final class ListingVacancesItemFeaturedBinding implements ViewBinding {
  @NonNull
  private final VacancesFeaturedAdCardView rootView;

  /**
   * Same object as rootView; both come from the single cast of the root in bind.
   */
  @NonNull
  public final VacancesFeaturedAdCardView cardView;

  private ListingVacancesItemFeaturedBinding(@NonNull VacancesFeaturedAdCardView rootView,
      @NonNull VacancesFeaturedAdCardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public VacancesFeaturedAdCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingVacancesItemFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingVacancesItemFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listing_vacances_item_featured, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingVacancesItemFeaturedBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of reaching the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a VacancesFeaturedAdCardView.
    VacancesFeaturedAdCardView cardView = (VacancesFeaturedAdCardView) rootView;

    return new ListingVacancesItemFeaturedBinding((VacancesFeaturedAdCardView) rootView, cardView);
  }
}

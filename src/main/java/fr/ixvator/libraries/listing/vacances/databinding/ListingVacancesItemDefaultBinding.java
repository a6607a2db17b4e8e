/*
 * Binds the listing_vacances_item_default layout, whose root is a VacancesDefaultAdCardView that
 * is also exposed as cardView. inflate creates it detached, optionally adds it to a parent, and
 * passes it to bind. bind checks the root for null and casts it. It makes no child lookups, so no
 * missing-view error can arise.
 */
package fr.ixvator.libraries.listing.vacances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.listing.vacances.R;
import fr.ixvator.libraries.listing.vacances.ui.VacancesDefaultAdCardView;

import java.util.Objects;

public final class ListingVacancesItemDefaultBinding implements ViewBinding {
  @NonNull
  private final VacancesDefaultAdCardView rootView;

  /**
   * Same instance as the root, so getRoot and cardView return the same object.
   */
  @NonNull
  public final VacancesDefaultAdCardView cardView;

  private ListingVacancesItemDefaultBinding(@NonNull VacancesDefaultAdCardView rootView,
      @NonNull VacancesDefaultAdCardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public VacancesDefaultAdCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingVacancesItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingVacancesItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the card view; parent, when given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.listing_vacances_item_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingVacancesItemDefaultBinding bind(@NonNull View rootView) {
    // Null fails here with the message rootView; a root of another type fails the following cast
    // with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    VacancesDefaultAdCardView cardView = (VacancesDefaultAdCardView) rootView;

    return new ListingVacancesItemDefaultBinding((VacancesDefaultAdCardView) rootView, cardView);
  }
}

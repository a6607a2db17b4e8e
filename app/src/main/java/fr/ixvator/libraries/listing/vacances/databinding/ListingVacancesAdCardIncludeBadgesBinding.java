/*
 * Binds the listing_vacances_ad_card_include_badges layout, a LinearLayout root holding the
 * featured and urgent texts. It can be inflated on its own, and the default and featured-item card
 * bindings call bind on the included badges view. bind looks up featured, then urgent, and reports
 * the first missing one by resource name.
 */
package fr.ixvator.libraries.listing.vacances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.listing.vacances.R;

/**
 * Both text fields are required, so no binding exists without them.
 */
public final class ListingVacancesAdCardIncludeBadgesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featured;

  @NonNull
  public final TextView urgent;

  private ListingVacancesAdCardIncludeBadgesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featured, @NonNull TextView urgent) {
    this.rootView = rootView;
    this.featured = featured;
    this.urgent = urgent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingVacancesAdCardIncludeBadgesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingVacancesAdCardIncludeBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the LinearLayout that bind then casts; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.listing_vacances_ad_card_include_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingVacancesAdCardIncludeBadgesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If featured is missing, urgent is never looked up and the message names featured.
    missingId: {
      id = R.id.featured;
      TextView featured = ViewBindings.findChildViewById(rootView, id);
      if (featured == null) {
        break missingId;
      }

      id = R.id.urgent;
      TextView urgent = ViewBindings.findChildViewById(rootView, id);
      if (urgent == null) {
        break missingId;
      }

      // When called from a nested bind, rootView is the view found under id badges, so that view
      // must be a LinearLayout or this cast throws.
      return new ListingVacancesAdCardIncludeBadgesBinding((LinearLayout) rootView, featured,
          urgent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

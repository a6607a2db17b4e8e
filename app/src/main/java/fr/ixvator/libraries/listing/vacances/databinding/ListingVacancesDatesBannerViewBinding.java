/*
 * Binds the listing_vacances_dates_banner_view layout after inflating it directly into a
 * caller-supplied parent. bind then looks for container and icon below that parent, and the
 * binding keeps the parent as its root. A missing id ends the lookups and is reported by resource
 * name in a NullPointerException.
 */
package fr.ixvator.libraries.listing.vacances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.listing.vacances.R;

import java.util.Objects;

public final class ListingVacancesDatesBannerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  private ListingVacancesDatesBannerViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the layout to parent, so its views can be found from parent.
   * parent is checked first, so a null fails with the message parent.
   */
  @NonNull
  public static ListingVacancesDatesBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.listing_vacances_dates_banner_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ListingVacancesDatesBannerViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If container is missing, icon is never looked up and id still names container.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Reached only when both container and icon were found.
      return new ListingVacancesDatesBannerViewBinding(rootView, container, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

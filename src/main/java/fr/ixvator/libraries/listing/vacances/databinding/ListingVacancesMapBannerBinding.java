/*
 * Wraps a FrameLayout that holds a single MapBannerView child. inflate creates the layout without
 * attaching it and adds it to the parent only when asked. bind then finds the banner child and
 * casts the root to FrameLayout.
 */
package fr.ixvator.libraries.listing.vacances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.listing.vacances.R;
import fr.ixvator.libraries.listing.vacances.ui.MapBannerView;

public final class ListingVacancesMapBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapBannerView banner;

  private ListingVacancesMapBannerBinding(@NonNull FrameLayout rootView,
      @NonNull MapBannerView banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingVacancesMapBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingVacancesMapBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under attachToParent while the parent still supplies layout
    // params; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.listing_vacances_map_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingVacancesMapBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.banner;
      MapBannerView banner = ViewBindings.findChildViewById(rootView, id);
      // With only one lookup, a missing banner always reports R.id.banner.
      if (banner == null) {
        break missingId;
      }

      // The cast runs only after the banner is found, so a root that is not a FrameLayout fails
      // with ClassCastException after a successful lookup.
      return new ListingVacancesMapBannerBinding((FrameLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

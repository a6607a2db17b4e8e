/*
 * Binds a banner made of a button, a card, a map and a target view. inflate attaches the layout's
 * views to the given parent and then binds against that same parent, so the parent becomes the
 * binding's root rather than a newly created view. bind looks up the four children in a fixed
 * order and builds the binding only when all are found.
 */
package fr.ixvator.libraries.listing.vacances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.libraries.listing.vacances.R;

public final class ListingVacancesMapBannerViewBinding implements ViewBinding {
  /**
   * The parent passed to inflate or the view passed to bind; this class creates no root of its
   * own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BrikkeButton button;

  @NonNull
  public final CardView card;

  @NonNull
  public final MapView map;

  @NonNull
  public final View target;

  private ListingVacancesMapBannerViewBinding(@NonNull View rootView, @NonNull BrikkeButton button,
      @NonNull CardView card, @NonNull MapView map, @NonNull View target) {
    this.rootView = rootView;
    this.button = button;
    this.card = card;
    this.map = map;
    this.target = target;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingVacancesMapBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked explicitly because the two-argument inflate needs it both to attach
    // the views to and to search afterwards.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this call attaches the inflated views to parent, so they are already
    // in place when bind searches it.
    inflater.inflate(R.layout.listing_vacances_map_banner_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ListingVacancesMapBannerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.button;
      BrikkeButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.target;
      View target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      return new ListingVacancesMapBannerViewBinding(rootView, button, card, map, target);
    }
    // For example, if button and card are found but map is not, id still holds R.id.map here and
    // the message names the map's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

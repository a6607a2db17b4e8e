/*
 * Binds the banner layout's four child views (a BrikkeButton, a CardView, a MapView and a plain
 * target view) into typed fields. inflate adds the layout's views directly into the given parent
 * and then binds that parent, so the parent itself becomes the root that getRoot returns. bind
 * looks each view up by ID and stops at the first one it cannot find.
 */
package fr.ixvator.libraries.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.libraries.map.R;

import java.util.Objects;

public final class MapViewBannerBinding implements ViewBinding {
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

  private MapViewBannerBinding(@NonNull View rootView, @NonNull BrikkeButton button,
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
  public static MapViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException with the message "parent" here, because the
    // inflated views must be attached to a parent before they can be found.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.map_view_banner, parent);
    return MapViewBannerBinding.bind(parent);
  }

  @NonNull
  public static MapViewBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, on break, the error names the first missing view,
    // checked in the order button, card, map, target.
    missingId: {
      id = R.id.button;
      BrikkeButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.target;
      View target = rootView.findViewById(id);
      if (target == null) {
        break missingId;
      }

      return new MapViewBannerBinding(rootView, button, card, map, target);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

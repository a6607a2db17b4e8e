/*
 * Binds a layout merged into a caller's container and exposes only the LinearLayout that holds the
 * color circles; the container itself serves as the root.
 */
package fr.ixvator.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.listing.R;

import java.util.Objects;

public final class ListingBdcColorCircleLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout colorCircleContainer;

  public ListingBdcColorCircleLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout colorCircleContainer) {
    this.rootView = rootView;
    this.colorCircleContainer = colorCircleContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingBdcColorCircleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is attached into parent and parent becomes the root, so a null parent is rejected
    // up front with NullPointerException.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.listing_bdc_color_circle_layout, parent);
    // bind runs on parent, so getRoot returns the container passed in, not a new view.
    return bind(parent);
  }

  /**
   * Throws NullPointerException naming colorCircleContainer when that view is not found under
   * rootView.
   */
  @NonNull
  public static ListingBdcColorCircleLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.colorCircleContainer;
      LinearLayout colorCircleContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorCircleContainer == null) {
        break missingId;
      }

      return new ListingBdcColorCircleLayoutBinding(rootView, colorCircleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a badge layout that is inflated directly into a required parent, then finds its label by
 * searching that parent, which also serves as the binding's root.
 */
package fr.ixvator.libraries.listing.classic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.listing.classic.R;

public final class ListingDefaultRecentUsedVehicleBadgeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView label;

  public ListingDefaultRecentUsedVehicleBadgeBinding(@NonNull View rootView,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDefaultRecentUsedVehicleBadgeBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null parent at runtime, so it is rejected here with the
    // message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent, which is why the following bind receives parent
    // rather than a newly created root.
    inflater.inflate(R.layout.listing_default_recent_used_vehicle_badge, parent);
    return bind(parent);
  }

  @NonNull
  public static ListingDefaultRecentUsedVehicleBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is kept as a plain View, so no type check can fail here; only a missing label
      // makes bind throw.
      return new ListingDefaultRecentUsedVehicleBadgeBinding(rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

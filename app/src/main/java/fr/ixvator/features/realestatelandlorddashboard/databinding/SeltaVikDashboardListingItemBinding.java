/*
 * Holds typed references to the four child views of the
 * real_estate_landlord_dashboard_listing_item layout: an ImageView and three TextViews under a
 * ConstraintLayout root. Both inflate overloads inflate that layout and delegate to bind, which
 * finds each child by id. bind constructs the binding only if all four are present, and otherwise
 * throws with the name of the first missing id.
 */
package fr.ixvator.features.realestatelandlorddashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.realestatelandlorddashboard.R;

public final class SeltaVikDashboardListingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView norraVioFavorite;

  @NonNull
  public final TextView norraVioHasRentalProfile;

  @NonNull
  public final TextView norraVioName;

  @NonNull
  public final TextView norraVioUpdatedDate;

  /**
   * Private, so bind is the only caller, and it passes views it has already null-checked.
   */
  private SeltaVikDashboardListingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView norraVioFavorite,
      @NonNull TextView norraVioHasRentalProfile,
      @NonNull TextView norraVioName, @NonNull TextView norraVioUpdatedDate) {
    this.rootView = rootView;
    this.norraVioFavorite = norraVioFavorite;
    this.norraVioHasRentalProfile = norraVioHasRentalProfile;
    this.norraVioName = norraVioName;
    this.norraVioUpdatedDate = norraVioUpdatedDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeltaVikDashboardListingItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeltaVikDashboardListingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while deferring attachment lets the root take layout params from it.
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.real_estate_landlord_dashboard_listing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeltaVikDashboardListingItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order. If both norraVioName and norraVioUpdatedDate are missing, the
    // exception names norraVioName.
    missingId: {
      id = R.id.norraVioFavorite;
      ImageView norraVioFavorite = ViewBindings.findChildViewById(rootView, id);
      if (norraVioFavorite == null) {
        break missingId;
      }

      id = R.id.norraVioHasRentalProfile;
      TextView norraVioHasRentalProfile = ViewBindings.findChildViewById(rootView, id);
      if (norraVioHasRentalProfile == null) {
        break missingId;
      }

      id = R.id.norraVioName;
      TextView norraVioName = ViewBindings.findChildViewById(rootView, id);
      if (norraVioName == null) {
        break missingId;
      }

      id = R.id.norraVioUpdatedDate;
      TextView norraVioUpdatedDate = ViewBindings.findChildViewById(rootView, id);
      if (norraVioUpdatedDate == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root of any type other than ConstraintLayout
      // then fails this cast with ClassCastException.
      return new SeltaVikDashboardListingItemBinding((ConstraintLayout) rootView,
          norraVioFavorite, norraVioHasRentalProfile, norraVioName,
          norraVioUpdatedDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

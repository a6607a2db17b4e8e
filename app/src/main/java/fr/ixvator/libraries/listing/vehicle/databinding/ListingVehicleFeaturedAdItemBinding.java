/*
 * Maps the listing_vehicle_featured_ad_item layout onto a holder with three TextViews and one
 * SimpleDraweeView under a ConstraintLayout root. inflate builds the view, adds it to the parent
 * only on request, then calls bind. bind resolves the children by id, checking featuredTextView,
 * isUrgentTextView, paginationTextView and simpleDraweeViewAd in that order. The binding is
 * created only if all four are found.
 */
package fr.ixvator.libraries.listing.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.libraries.listing.vehicle.R;

public final class ListingVehicleFeaturedAdItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView featuredTextView;

  @NonNull
  public final TextView isUrgentTextView;

  @NonNull
  public final TextView paginationTextView;

  @NonNull
  public final SimpleDraweeView simpleDraweeViewAd;

  private ListingVehicleFeaturedAdItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView featuredTextView, @NonNull TextView isUrgentTextView,
      @NonNull TextView paginationTextView, @NonNull SimpleDraweeView simpleDraweeViewAd) {
    this.rootView = rootView;
    this.featuredTextView = featuredTextView;
    this.isUrgentTextView = isUrgentTextView;
    this.paginationTextView = paginationTextView;
    this.simpleDraweeViewAd = simpleDraweeViewAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingVehicleFeaturedAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingVehicleFeaturedAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately means a null parent with
    // attachToParent true ends in a NullPointerException.
    View root = inflater.inflate(R.layout.listing_vehicle_featured_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingVehicleFeaturedAdItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so breaking out of the labeled block carries the
    // first missing id to the throw. With only simpleDraweeViewAd absent, the three earlier views
    // are found and then discarded.
    missingId: {
      id = R.id.featuredTextView;
      TextView featuredTextView = ViewBindings.findChildViewById(rootView, id);
      if (featuredTextView == null) {
        break missingId;
      }

      id = R.id.isUrgentTextView;
      TextView isUrgentTextView = ViewBindings.findChildViewById(rootView, id);
      if (isUrgentTextView == null) {
        break missingId;
      }

      id = R.id.paginationTextView;
      TextView paginationTextView = ViewBindings.findChildViewById(rootView, id);
      if (paginationTextView == null) {
        break missingId;
      }

      id = R.id.simpleDraweeViewAd;
      SimpleDraweeView simpleDraweeViewAd = ViewBindings.findChildViewById(rootView, id);
      if (simpleDraweeViewAd == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout fails this cast with ClassCastException.
      return new ListingVehicleFeaturedAdItemBinding((ConstraintLayout) rootView, featuredTextView,
          isUrgentTextView, paginationTextView, simpleDraweeViewAd);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // like "Missing required view with ID: <package>:id/isUrgentTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the large row description layout, which is inflated straight into a
 * caller-supplied parent instead of being returned as a separate root. inflate adds the layout to
 * parent and then hands parent to bind. bind looks up eleven required descendant views by ID in a
 * fixed order and stops at the first absent one with an exception naming it. The resulting object
 * only holds references to views that already exist.
 */
package fr.ixvator.libraries.listing.classic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.listing.classic.R;
import fr.ixvator.listing.ui.FloatingIconTextView;

public final class ListingDefaultRowLargeDescriptionBinding implements ViewBinding {
  /**
   * In the inflate path this is the parent itself, so getRoot returns the caller's container and
   * not a view created from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout badges;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final FloatingIconTextView floatingIconTextView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final CardView paymentBadge;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView priceWithoutTaxTextView;

  @NonNull
  public final TextView proBadgeTextView;

  @NonNull
  public final CardView recentUsedVehicleBadge;

  @NonNull
  public final CardView shippableBadge;

  @NonNull
  public final TextView transactionTextView;

  /**
   * Stores the references exactly as given and checks none of them; bind is the path that ensures
   * each one was actually found.
   */
  public ListingDefaultRowLargeDescriptionBinding(@NonNull View rootView,
      @NonNull ConstraintLayout badges, @NonNull TextView categoryTextView,
      @NonNull FloatingIconTextView floatingIconTextView, @NonNull TextView locationTextView,
      @NonNull CardView paymentBadge, @NonNull TextView priceTextView,
      @NonNull TextView priceWithoutTaxTextView, @NonNull TextView proBadgeTextView,
      @NonNull CardView recentUsedVehicleBadge, @NonNull CardView shippableBadge,
      @NonNull TextView transactionTextView) {
    this.rootView = rootView;
    this.badges = badges;
    this.categoryTextView = categoryTextView;
    this.floatingIconTextView = floatingIconTextView;
    this.locationTextView = locationTextView;
    this.paymentBadge = paymentBadge;
    this.priceTextView = priceTextView;
    this.priceWithoutTaxTextView = priceWithoutTaxTextView;
    this.proBadgeTextView = proBadgeTextView;
    this.recentUsedVehicleBadge = recentUsedVehicleBadge;
    this.shippableBadge = shippableBadge;
    this.transactionTextView = transactionTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDefaultRowLargeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this explicit check turns a null
    // parent into an immediate NullPointerException naming the argument, instead of a failure
    // deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated hierarchy to parent, so
    // its return value is not needed and all lookups run against parent.
    inflater.inflate(R.layout.listing_default_row_large_description, parent);
    return bind(parent);
  }

  @NonNull
  public static ListingDefaultRowLargeDescriptionBinding bind(@NonNull View rootView) {
    // id always holds the ID being searched for when a break happens, which lets the shared error
    // path after the block name the missing view.
    int id;
    // Every failed lookup breaks out of this labeled block, so the return at its end is reached
    // only when all eleven views were found. The label and the later String share a name without
    // conflict because Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.badges;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant has the ID or when rootView is not a ViewGroup.
      ConstraintLayout badges = ViewBindings.findChildViewById(rootView, id);
      if (badges == null) {
        break missingId;
      }

      id = R.id.categoryTextView;
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.floatingIconTextView;
      FloatingIconTextView floatingIconTextView = ViewBindings.findChildViewById(rootView, id);
      if (floatingIconTextView == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.paymentBadge;
      CardView paymentBadge = ViewBindings.findChildViewById(rootView, id);
      if (paymentBadge == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.priceWithoutTaxTextView;
      TextView priceWithoutTaxTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceWithoutTaxTextView == null) {
        break missingId;
      }

      id = R.id.proBadgeTextView;
      TextView proBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (proBadgeTextView == null) {
        break missingId;
      }

      id = R.id.recentUsedVehicleBadge;
      CardView recentUsedVehicleBadge = ViewBindings.findChildViewById(rootView, id);
      if (recentUsedVehicleBadge == null) {
        break missingId;
      }

      id = R.id.shippableBadge;
      CardView shippableBadge = ViewBindings.findChildViewById(rootView, id);
      if (shippableBadge == null) {
        break missingId;
      }

      id = R.id.transactionTextView;
      TextView transactionTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionTextView == null) {
        break missingId;
      }

      return new ListingDefaultRowLargeDescriptionBinding(rootView, badges, categoryTextView,
          floatingIconTextView, locationTextView, paymentBadge, priceTextView,
          priceWithoutTaxTextView, proBadgeTextView, recentUsedVehicleBadge, shippableBadge,
          transactionTextView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, if
    // priceTextView is absent, the message names R.id.priceTextView, and the lookups after it are
    // never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

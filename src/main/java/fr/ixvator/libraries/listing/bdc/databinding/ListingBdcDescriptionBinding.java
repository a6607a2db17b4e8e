/*
 * Binds the listing description layout, whose views are inflated straight into a caller's parent,
 * so that parent doubles as the binding root. bind walks eleven child ids in a fixed order and
 * builds the binding only when every one is found. The first absent id ends the walk and becomes
 * the exception message. Unlike the featured item bindings, the root is never cast, so any View
 * works as rootView.
 */
package fr.ixvator.libraries.listing.bdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.listing.bdc.R;
import fr.ixvator.listing.ui.FloatingIconTextView;
import fr.ixvator.listing.viewholders.ColorView;

public final class ListingBdcDescriptionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout badgeView;

  @NonNull
  public final ColorView colorView;

  @NonNull
  public final TextView conditionTextView;

  @NonNull
  public final TextView date;

  @NonNull
  public final FloatingIconTextView floatingIconTextView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView proBadgeTextView;

  @NonNull
  public final CardView shippableBadge;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView transactionTextView;

  /**
   * Takes rootView as a plain View because the root is whatever parent the layout was inflated
   * into, not a type the layout declares.
   */
  public ListingBdcDescriptionBinding(@NonNull View rootView, @NonNull FrameLayout badgeView,
      @NonNull ColorView colorView, @NonNull TextView conditionTextView, @NonNull TextView date,
      @NonNull FloatingIconTextView floatingIconTextView, @NonNull TextView locationTextView,
      @NonNull TextView priceTextView, @NonNull TextView proBadgeTextView,
      @NonNull CardView shippableBadge, @NonNull TextView size,
      @NonNull TextView transactionTextView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.colorView = colorView;
    this.conditionTextView = conditionTextView;
    this.date = date;
    this.floatingIconTextView = floatingIconTextView;
    this.locationTextView = locationTextView;
    this.priceTextView = priceTextView;
    this.proBadgeTextView = proBadgeTextView;
    this.shippableBadge = shippableBadge;
    this.size = size;
    this.transactionTextView = transactionTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingBdcDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Despite the @NonNull annotation, a null parent would otherwise reach the inflater; this
    // check fails fast with a message naming the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching during inflation leaves no detached root, so bind is given parent and searches
    // beneath it for all eleven ids.
    inflater.inflate(R.layout.listing_bdc_description, parent);
    return bind(parent);
  }

  @NonNull
  public static ListingBdcDescriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order. If both badgeView and size are absent, only badgeView is
      // reported and the remaining ten lookups are skipped.
      id = R.id.badgeView;
      FrameLayout badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.colorView;
      ColorView colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.conditionTextView;
      TextView conditionTextView = ViewBindings.findChildViewById(rootView, id);
      if (conditionTextView == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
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

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.proBadgeTextView;
      TextView proBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (proBadgeTextView == null) {
        break missingId;
      }

      id = R.id.shippableBadge;
      // The result is assigned to a CardView, so a layout that puts this id on another view type
      // fails with ClassCastException rather than the missing-view message.
      CardView shippableBadge = ViewBindings.findChildViewById(rootView, id);
      if (shippableBadge == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.transactionTextView;
      TextView transactionTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionTextView == null) {
        break missingId;
      }

      // Every reference reaching this constructor has passed its null check, which is what backs
      // the @NonNull on each public field.
      return new ListingBdcDescriptionBinding(rootView, badgeView, colorView, conditionTextView,
          date, floatingIconTextView, locationTextView, priceTextView, proBadgeTextView,
          shippableBadge, size, transactionTextView);
    }
    // getResourceName resolves the id through rootView's resources, so the message shows the
    // package-qualified name of the id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the listing_default_grid layout, whose root is a
 * ConstraintLayout. Either inflate overload inflates that layout and passes the root to bind,
 * which can also be called directly on a view already inflated from it. bind resolves eighteen
 * child views by id in a fixed order and stops at the first one missing, throwing with its
 * resource name, so any returned binding has all twenty fields set. The root is stored twice, as
 * rootView and as container.
 */
package fr.ixvator.libraries.listing.classic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.libraries.listing.classic.R;
import fr.ixvator.listing.ui.CardViewContainer;
import fr.ixvator.listing.ui.FloatingIconTextView;
import fr.ixvator.listing.ui.BookmarkImageAnimation;
import fr.ixvator.listing.viewholders.ColorView;

public final class ListingDefaultGridBinding implements ViewBinding {
  /**
   * The same object as container; both come from the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView adCoverImageView;

  @NonNull
  public final ConstraintLayout badges;

  @NonNull
  public final BookmarkImageAnimation bookmarkImageAnimation;

  @NonNull
  public final CardViewContainer cardViewRowContainer;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final ColorView colorView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FloatingIconTextView floatingIconTextView;

  @NonNull
  public final TextView isUrgentTextView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView multiContentsTextView;

  @NonNull
  public final CardView paymentBadge;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView proBadgeTextView;

  @NonNull
  public final CardView recentUsedVehicleBadge;

  @NonNull
  public final CardView serenityPackBadge;

  @NonNull
  public final CardView shippableBadge;

  @NonNull
  public final TextView topAdTextView;

  @NonNull
  public final TextView transactionTextView;

  /**
   * Stores the given references without checks; bind verifies that each view is present before
   * calling it.
   */
  public ListingDefaultGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView adCoverImageView, @NonNull ConstraintLayout badges,
      @NonNull BookmarkImageAnimation bookmarkImageAnimation,
      @NonNull CardViewContainer cardViewRowContainer, @NonNull TextView categoryTextView,
      @NonNull ColorView colorView, @NonNull ConstraintLayout container,
      @NonNull FloatingIconTextView floatingIconTextView, @NonNull TextView isUrgentTextView,
      @NonNull TextView locationTextView, @NonNull TextView multiContentsTextView,
      @NonNull CardView paymentBadge, @NonNull TextView priceTextView,
      @NonNull TextView proBadgeTextView, @NonNull CardView recentUsedVehicleBadge,
      @NonNull CardView serenityPackBadge, @NonNull CardView shippableBadge,
      @NonNull TextView topAdTextView, @NonNull TextView transactionTextView) {
    this.rootView = rootView;
    this.adCoverImageView = adCoverImageView;
    this.badges = badges;
    this.bookmarkImageAnimation = bookmarkImageAnimation;
    this.cardViewRowContainer = cardViewRowContainer;
    this.categoryTextView = categoryTextView;
    this.colorView = colorView;
    this.container = container;
    this.floatingIconTextView = floatingIconTextView;
    this.isUrgentTextView = isUrgentTextView;
    this.locationTextView = locationTextView;
    this.multiContentsTextView = multiContentsTextView;
    this.paymentBadge = paymentBadge;
    this.priceTextView = priceTextView;
    this.proBadgeTextView = proBadgeTextView;
    this.recentUsedVehicleBadge = recentUsedVehicleBadge;
    this.serenityPackBadge = serenityPackBadge;
    this.shippableBadge = shippableBadge;
    this.topAdTextView = topAdTextView;
    this.transactionTextView = transactionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and stays detached.
   */
  @NonNull
  public static ListingDefaultGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDefaultGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a parent, if given, only supplies layout params, and
    // attaching is left to addView. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.listing_default_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from listing_default_grid whose root is a ConstraintLayout; each id is
   * searched only among the root's descendants.
   */
  @NonNull
  public static ListingDefaultGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adCoverImageView;
      // The target type is inferred from the variable, so a view with this id but of a different
      // class throws ClassCastException here rather than breaking out.
      SimpleDraweeView adCoverImageView = ViewBindings.findChildViewById(rootView, id);
      // Setting id before each lookup keeps it naming the view that failed. If both badges and
      // topAdTextView were absent, the error would name badges, because it is checked second.
      if (adCoverImageView == null) {
        break missingId;
      }

      id = R.id.badges;
      ConstraintLayout badges = ViewBindings.findChildViewById(rootView, id);
      if (badges == null) {
        break missingId;
      }

      id = R.id.bookmarkImageAnimation;
      BookmarkImageAnimation bookmarkImageAnimation = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkImageAnimation == null) {
        break missingId;
      }

      id = R.id.cardViewRowContainer;
      CardViewContainer cardViewRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRowContainer == null) {
        break missingId;
      }

      id = R.id.categoryTextView;
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.colorView;
      ColorView colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      // The root is taken as container by casting, since the child lookup does not match the root
      // itself. The cast comes after six lookups, so a missing adCoverImageView is reported before
      // a wrong root type could raise ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.floatingIconTextView;
      FloatingIconTextView floatingIconTextView = ViewBindings.findChildViewById(rootView, id);
      if (floatingIconTextView == null) {
        break missingId;
      }

      id = R.id.isUrgentTextView;
      TextView isUrgentTextView = ViewBindings.findChildViewById(rootView, id);
      if (isUrgentTextView == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.multiContentsTextView;
      TextView multiContentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (multiContentsTextView == null) {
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

      id = R.id.serenityPackBadge;
      CardView serenityPackBadge = ViewBindings.findChildViewById(rootView, id);
      if (serenityPackBadge == null) {
        break missingId;
      }

      id = R.id.shippableBadge;
      CardView shippableBadge = ViewBindings.findChildViewById(rootView, id);
      if (shippableBadge == null) {
        break missingId;
      }

      id = R.id.topAdTextView;
      TextView topAdTextView = ViewBindings.findChildViewById(rootView, id);
      if (topAdTextView == null) {
        break missingId;
      }

      id = R.id.transactionTextView;
      TextView transactionTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionTextView == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded; casting the root again for rootView
      // yields the same object already held as container.
      return new ListingDefaultGridBinding((ConstraintLayout) rootView, adCoverImageView, badges,
          bookmarkImageAnimation, cardViewRowContainer, categoryTextView, colorView, container,
          floatingIconTextView, isUrgentTextView, locationTextView, multiContentsTextView,
          paymentBadge, priceTextView, proBadgeTextView, recentUsedVehicleBadge,
          serenityPackBadge, shippableBadge, topAdTextView, transactionTextView);
    }
    // Resolves the numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the NonNull return contract: callers never receive null or a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the listing_default_grid_featured layout, rooted in a FrameLayout, in a
 * binding with one typed field per view. The inflate overloads inflate that layout and hand the
 * root to bind, and bind can also be given a view that is already inflated. bind resolves sixteen
 * child views by id in a fixed order and throws on the first one missing, naming it, so a returned
 * binding never has an unset field. The root is held only as rootView; every other field is a
 * descendant found by id.
 */
package fr.ixvator.libraries.listing.classic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.libraries.listing.classic.R;
import fr.ixvator.listing.ui.FloatingIconTextView;
import fr.ixvator.listing.viewholders.ColorView;

public final class ListingDefaultGridFeaturedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView adCardView;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final ConstraintLayout badgesContainer;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final ColorView colorView;

  @NonNull
  public final FloatingIconTextView floatingIconTextView;

  /**
   * A ConstraintLayout Guideline, which positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guidelineVerticalRight;

  /**
   * Typed as a plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View images;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final TextView multiContentsTextView;

  @NonNull
  public final FrameLayout placeholder;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView proBadgeTextView;

  @NonNull
  public final CardView shippableBadge;

  @NonNull
  public final TextView transactionTextView;

  /**
   * Stores the references without checks; bind verifies that each one exists before calling it.
   */
  public ListingDefaultGridFeaturedBinding(@NonNull FrameLayout rootView,
      @NonNull CardView adCardView, @NonNull BadgeView badgeView,
      @NonNull ConstraintLayout badgesContainer, @NonNull TextView categoryTextView,
      @NonNull ColorView colorView, @NonNull FloatingIconTextView floatingIconTextView,
      @NonNull Guideline guidelineVerticalRight, @NonNull View images,
      @NonNull TextView locationTextView, @NonNull ConstraintLayout mainContent,
      @NonNull TextView multiContentsTextView, @NonNull FrameLayout placeholder,
      @NonNull TextView priceTextView, @NonNull TextView proBadgeTextView,
      @NonNull CardView shippableBadge, @NonNull TextView transactionTextView) {
    this.rootView = rootView;
    this.adCardView = adCardView;
    this.badgeView = badgeView;
    this.badgesContainer = badgesContainer;
    this.categoryTextView = categoryTextView;
    this.colorView = colorView;
    this.floatingIconTextView = floatingIconTextView;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.images = images;
    this.locationTextView = locationTextView;
    this.mainContent = mainContent;
    this.multiContentsTextView = multiContentsTextView;
    this.placeholder = placeholder;
    this.priceTextView = priceTextView;
    this.proBadgeTextView = proBadgeTextView;
    this.shippableBadge = shippableBadge;
    this.transactionTextView = transactionTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container layout params and stays detached.
   */
  @NonNull
  public static ListingDefaultGridFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDefaultGridFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and attaching is
    // done by addView.
    View root = inflater.inflate(R.layout.listing_default_grid_featured, parent, false);
    // A true flag requires a non-null parent; the one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from listing_default_grid_featured; the lookups search only below the
   * root, and the root is cast to FrameLayout once every view is found.
   */
  @NonNull
  public static ListingDefaultGridFeaturedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adCardView;
      // The result type is inferred from the variable, so a view under this id of another class
      // throws ClassCastException here instead of breaking out.
      CardView adCardView = ViewBindings.findChildViewById(rootView, id);
      // Because id is updated before each lookup, breaking out leaves it naming the failed view.
      // If both badgeView and placeholder were absent, the message would name badgeView, as it is
      // checked second.
      if (adCardView == null) {
        break missingId;
      }

      id = R.id.badgeView;
      BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.badgesContainer;
      ConstraintLayout badgesContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgesContainer == null) {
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

      id = R.id.floatingIconTextView;
      FloatingIconTextView floatingIconTextView = ViewBindings.findChildViewById(rootView, id);
      if (floatingIconTextView == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalRight;
      Guideline guidelineVerticalRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalRight == null) {
        break missingId;
      }

      id = R.id.images;
      View images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.mainContent;
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.multiContentsTextView;
      TextView multiContentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (multiContentsTextView == null) {
        break missingId;
      }

      id = R.id.placeholder;
      FrameLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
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
      CardView shippableBadge = ViewBindings.findChildViewById(rootView, id);
      if (shippableBadge == null) {
        break missingId;
      }

      id = R.id.transactionTextView;
      TextView transactionTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionTextView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a root holding all sixteen
      // views but not a FrameLayout fails with ClassCastException rather than the missing-view
      // error.
      return new ListingDefaultGridFeaturedBinding((FrameLayout) rootView, adCardView, badgeView,
          badgesContainer, categoryTextView, colorView, floatingIconTextView,
          guidelineVerticalRight, images, locationTextView, mainContent, multiContentsTextView,
          placeholder, priceTextView, proBadgeTextView, shippableBadge, transactionTextView);
    }
    // Converts the numeric id to its package:type/entry resource name so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the NonNull return contract, so no caller gets null or a partly built
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the grid listing layout to typed fields. inflate always ends in bind, which
 * looks up twelve children by id in a fixed order. bind returns a binding only when all of them
 * are found, and otherwise throws for the first missing one. The root is cast to ConstraintLayout
 * twice, once as the container field and once as rootView.
 */
package fr.ixvator.libraries.listing.classic.databinding;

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

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.common.android.ui.textView.ExtendedDrawableTextView;
import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.libraries.listing.classic.R;
import fr.ixvator.listing.ui.FloatingIconTextView;
import fr.ixvator.listing.legacy.ui.LegacyCardViewContainer;

public final class ListingDefaultGridLegacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView adCoverImageView;

  @NonNull
  public final ExtendedDrawableTextView badgeTextView;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final ConstraintLayout badgesContainer;

  @NonNull
  public final ImageView bookmarkImageView;

  @NonNull
  public final LegacyCardViewContainer cardViewRowContainer;

  /**
   * Same object as rootView; findChildViewById never matches the root itself, so bind takes this
   * one by cast instead of by lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FloatingIconTextView floatingIconTextView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView multiContentsTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView transactionTextView;

  @NonNull
  public final ImageView urgentImageView;

  /**
   * Stores references only; bind passes the root as both rootView and container.
   */
  public ListingDefaultGridLegacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView adCoverImageView, @NonNull ExtendedDrawableTextView badgeTextView,
      @NonNull BadgeView badgeView, @NonNull ConstraintLayout badgesContainer,
      @NonNull ImageView bookmarkImageView, @NonNull LegacyCardViewContainer cardViewRowContainer,
      @NonNull ConstraintLayout container, @NonNull FloatingIconTextView floatingIconTextView,
      @NonNull TextView locationTextView, @NonNull TextView multiContentsTextView,
      @NonNull TextView priceTextView, @NonNull TextView transactionTextView,
      @NonNull ImageView urgentImageView) {
    this.rootView = rootView;
    this.adCoverImageView = adCoverImageView;
    this.badgeTextView = badgeTextView;
    this.badgeView = badgeView;
    this.badgesContainer = badgesContainer;
    this.bookmarkImageView = bookmarkImageView;
    this.cardViewRowContainer = cardViewRowContainer;
    this.container = container;
    this.floatingIconTextView = floatingIconTextView;
    this.locationTextView = locationTextView;
    this.multiContentsTextView = multiContentsTextView;
    this.priceTextView = priceTextView;
    this.transactionTextView = transactionTextView;
    this.urgentImageView = urgentImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDefaultGridLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDefaultGridLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes the layout parameters, and attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.listing_default_grid_legacy, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child throws after the root may already have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ListingDefaultGridLegacyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Each lookup searches the root's descendants and breaks to the error path on null.
      id = R.id.adCoverImageView;
      SimpleDraweeView adCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (adCoverImageView == null) {
        break missingId;
      }

      id = R.id.badgeTextView;
      ExtendedDrawableTextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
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

      id = R.id.bookmarkImageView;
      ImageView bookmarkImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkImageView == null) {
        break missingId;
      }

      id = R.id.cardViewRowContainer;
      LegacyCardViewContainer cardViewRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRowContainer == null) {
        break missingId;
      }

      // The root view itself is the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The container step before this cannot break out, so only the twelve looked-up ids can
      // appear in an error message; a root that is not a ConstraintLayout has already thrown
      // ClassCastException there, after the first six lookups succeeded.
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

      id = R.id.multiContentsTextView;
      TextView multiContentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (multiContentsTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.transactionTextView;
      TextView transactionTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionTextView == null) {
        break missingId;
      }

      id = R.id.urgentImageView;
      ImageView urgentImageView = ViewBindings.findChildViewById(rootView, id);
      if (urgentImageView == null) {
        break missingId;
      }

      // This is the second cast of the same root, so it cannot fail once the container step has
      // passed.
      return new ListingDefaultGridLegacyBinding((ConstraintLayout) rootView, adCoverImageView,
          badgeTextView, badgeView, badgesContainer, bookmarkImageView, cardViewRowContainer,
          container, floatingIconTextView, locationTextView, multiContentsTextView, priceTextView,
          transactionTextView, urgentImageView);
    }
    // For example, if only cardViewRowContainer is absent, the first five lookups succeed, id is
    // left at R.id.cardViewRowContainer, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means every field of a returned binding is
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

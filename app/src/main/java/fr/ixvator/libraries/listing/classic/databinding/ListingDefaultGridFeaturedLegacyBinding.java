/*
 * Binds the views of the featured grid listing layout to typed fields, so callers reach each child
 * without repeating id lookups. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up all seventeen children in a fixed order. It returns a binding only when every one is
 * found, and otherwise throws for the first one that is absent, so no field of a returned binding
 * is null. An instance holds nothing but these final view references.
 */
package fr.ixvator.libraries.listing.classic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.common.android.ui.textView.ExtendedDrawableTextView;
import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.libraries.listing.classic.R;
import fr.ixvator.listing.ui.FloatingIconTextView;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing which layout it holds.
 */
public final class ListingDefaultGridFeaturedLegacyBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the view it receives to FrameLayout, so the root must
   * be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView adCardView;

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
  public final TextView categoryTextView;

  @NonNull
  public final TextView featuredTextView;

  @NonNull
  public final FloatingIconTextView floatingIconTextView;

  /**
   * A Guideline is an invisible ConstraintLayout helper used as a positioning reference; it is
   * bound like any other child but draws nothing.
   */
  @NonNull
  public final Guideline guidelineVerticalRight;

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
  public final TextView transactionTextView;

  @NonNull
  public final ImageView urgentImageView;

  /**
   * Only stores references and checks nothing itself, so nothing ensures that views passed in
   * directly come from one inflated hierarchy; bind is the path that guarantees it.
   */
  public ListingDefaultGridFeaturedLegacyBinding(@NonNull FrameLayout rootView,
      @NonNull CardView adCardView, @NonNull SimpleDraweeView adCoverImageView,
      @NonNull ExtendedDrawableTextView badgeTextView, @NonNull BadgeView badgeView,
      @NonNull ConstraintLayout badgesContainer, @NonNull ImageView bookmarkImageView,
      @NonNull TextView categoryTextView, @NonNull TextView featuredTextView,
      @NonNull FloatingIconTextView floatingIconTextView,
      @NonNull Guideline guidelineVerticalRight, @NonNull TextView locationTextView,
      @NonNull ConstraintLayout mainContent, @NonNull TextView multiContentsTextView,
      @NonNull FrameLayout placeholder, @NonNull TextView priceTextView,
      @NonNull TextView transactionTextView, @NonNull ImageView urgentImageView) {
    this.rootView = rootView;
    this.adCardView = adCardView;
    this.adCoverImageView = adCoverImageView;
    this.badgeTextView = badgeTextView;
    this.badgeView = badgeView;
    this.badgesContainer = badgesContainer;
    this.bookmarkImageView = bookmarkImageView;
    this.categoryTextView = categoryTextView;
    this.featuredTextView = featuredTextView;
    this.floatingIconTextView = floatingIconTextView;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.locationTextView = locationTextView;
    this.mainContent = mainContent;
    this.multiContentsTextView = multiContentsTextView;
    this.placeholder = placeholder;
    this.priceTextView = priceTextView;
    this.transactionTextView = transactionTextView;
    this.urgentImageView = urgentImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout attributes are not turned into layout parameters,
   * and the root stays detached.
   */
  @NonNull
  public static ListingDefaultGridFeaturedLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDefaultGridFeaturedLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is still passed so it can build layout
    // parameters that suit that container.
    View root = inflater.inflate(R.layout.listing_default_grid_featured_legacy, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated anywhere; if it is not a FrameLayout, the cast at the end throws
   * ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static ListingDefaultGridFeaturedLegacyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labelled block used as an early exit: any failed lookup breaks past the return to the shared
    // error path below.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing matches.
      id = R.id.adCardView;
      CardView adCardView = ViewBindings.findChildViewById(rootView, id);
      if (adCardView == null) {
        break missingId;
      }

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

      id = R.id.categoryTextView;
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.featuredTextView;
      TextView featuredTextView = ViewBindings.findChildViewById(rootView, id);
      if (featuredTextView == null) {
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

      // Reached only when all seventeen lookups returned a view; lookups run top to bottom, so
      // when several ids are absent only the first in this order is reported.
      return new ListingDefaultGridFeaturedLegacyBinding((FrameLayout) rootView, adCardView,
          adCoverImageView, badgeTextView, badgeView, badgesContainer, bookmarkImageView,
          categoryTextView, featuredTextView, floatingIconTextView, guidelineVerticalRight,
          locationTextView, mainContent, multiContentsTextView, placeholder, priceTextView,
          transactionTextView, urgentImageView);
    }
    // Converts the numeric id to its resource name in package:type/entry form; for example, if
    // only badgeView is absent, the first three lookups succeed, id is left at R.id.badgeView, and
    // the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps every field's non-null promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the legacy row listing cell in one object with typed, non-null fields.
 * inflate builds listing_cell_row_legacy detached, adds it to the parent only on request, and
 * hands the root to bind, which must succeed for a binding to exist. bind looks up seventeen child
 * views by ID, one after another in the order written. It stops at the first one that is absent
 * and throws with that ID's resource name. The root must be a ConstraintLayout; it is cast only
 * once all lookups have succeeded.
 */
package fr.ixvator.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.listing.R;
import fr.ixvator.listing.ui.FloatingIconTextView;
import fr.ixvator.listing.legacy.ui.LegacyCardViewContainer;

public final class ListingCellRowLegacyBinding implements ViewBinding {
  /**
   * bind sets this from the view it was given, cast to ConstraintLayout. There is no separate
   * container field, so the root is reachable only here and through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LegacyCardViewContainer adCardView;

  @NonNull
  public final SimpleDraweeView adCoverImageView;

  @NonNull
  public final TextView badgeTextView;

  @NonNull
  public final BadgeView badgeView;

  @NonNull
  public final ImageView bookmarkImageView;

  @NonNull
  public final TextView categoryTextView;

  /**
   * This view is bound as a FrameLayout by the ID cell_viewstub_pub_container. Whatever it holds
   * is not part of this binding, so its children must be looked up separately.
   */
  @NonNull
  public final FrameLayout cellViewstubPubContainer;

  @NonNull
  public final FloatingIconTextView floatingIconTextView;

  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView multiContentsTextView;

  @NonNull
  public final FlexboxLayout priceFlexboxContainer;

  @NonNull
  public final TextView priceTextView;

  /**
   * badgeView and shippableBadge share the BadgeView type but are bound through different IDs, so
   * each field is tied to its own ID in the layout.
   */
  @NonNull
  public final BadgeView shippableBadge;

  @NonNull
  public final Space space;

  @NonNull
  public final ImageView urgentImageView;

  public ListingCellRowLegacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LegacyCardViewContainer adCardView, @NonNull SimpleDraweeView adCoverImageView,
      @NonNull TextView badgeTextView, @NonNull BadgeView badgeView,
      @NonNull ImageView bookmarkImageView, @NonNull TextView categoryTextView,
      @NonNull FrameLayout cellViewstubPubContainer,
      @NonNull FloatingIconTextView floatingIconTextView,
      @NonNull Guideline guidelineVerticalLeft, @NonNull Guideline guidelineVerticalRight,
      @NonNull TextView locationTextView, @NonNull TextView multiContentsTextView,
      @NonNull FlexboxLayout priceFlexboxContainer, @NonNull TextView priceTextView,
      @NonNull BadgeView shippableBadge, @NonNull Space space, @NonNull ImageView urgentImageView) {
    this.rootView = rootView;
    this.adCardView = adCardView;
    this.adCoverImageView = adCoverImageView;
    this.badgeTextView = badgeTextView;
    this.badgeView = badgeView;
    this.bookmarkImageView = bookmarkImageView;
    this.categoryTextView = categoryTextView;
    this.cellViewstubPubContainer = cellViewstubPubContainer;
    this.floatingIconTextView = floatingIconTextView;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.locationTextView = locationTextView;
    this.multiContentsTextView = multiContentsTextView;
    this.priceFlexboxContainer = priceFlexboxContainer;
    this.priceTextView = priceTextView;
    this.shippableBadge = shippableBadge;
    this.space = space;
    this.urgentImageView = urgentImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingCellRowLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with no parent and no attaching, so the root is returned detached.
    // Its XML layout parameters have no parent to be generated from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingCellRowLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, which makes the inflater return the
    // layout's own root. Attaching is left to addView, so bind receives that root and not the
    // parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.listing_cell_row_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingCellRowLegacyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, which reports its ID.
    int id;
    missingId: {
      // id is overwritten before each lookup, so when a view is missing it holds exactly that
      // view's ID. For example, with adCardView and adCoverImageView present but badgeTextView
      // absent, the checks stop there and the message names badgeTextView.
      id = R.id.adCardView;
      LegacyCardViewContainer adCardView = ViewBindings.findChildViewById(rootView, id);
      if (adCardView == null) {
        break missingId;
      }

      id = R.id.adCoverImageView;
      SimpleDraweeView adCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (adCoverImageView == null) {
        break missingId;
      }

      id = R.id.badgeTextView;
      TextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      id = R.id.badgeView;
      BadgeView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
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

      id = R.id.cell_viewstub_pub_container;
      FrameLayout cellViewstubPubContainer = ViewBindings.findChildViewById(rootView, id);
      if (cellViewstubPubContainer == null) {
        break missingId;
      }

      id = R.id.floatingIconTextView;
      FloatingIconTextView floatingIconTextView = ViewBindings.findChildViewById(rootView, id);
      if (floatingIconTextView == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalLeft;
      // Both guidelines are required views. A layout that drops either one makes bind throw, even
      // if everything else is present.
      Guideline guidelineVerticalLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalLeft == null) {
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

      id = R.id.multiContentsTextView;
      TextView multiContentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (multiContentsTextView == null) {
        break missingId;
      }

      id = R.id.priceFlexboxContainer;
      FlexboxLayout priceFlexboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceFlexboxContainer == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.shippableBadge;
      BadgeView shippableBadge = ViewBindings.findChildViewById(rootView, id);
      if (shippableBadge == null) {
        break missingId;
      }

      id = R.id.space;
      // Even the Space placeholder is looked up and required, so removing it from the layout makes
      // binding fail.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.urgentImageView;
      ImageView urgentImageView = ViewBindings.findChildViewById(rootView, id);
      if (urgentImageView == null) {
        break missingId;
      }

      // The only cast of the root happens here, after all seventeen lookups have succeeded. A root
      // of another type would therefore pass every lookup and still fail with a ClassCastException
      // at this point.
      return new ListingCellRowLegacyBinding((ConstraintLayout) rootView, adCardView,
          adCoverImageView, badgeTextView, badgeView, bookmarkImageView, categoryTextView,
          cellViewstubPubContainer, floatingIconTextView, guidelineVerticalLeft,
          guidelineVerticalRight, locationTextView, multiContentsTextView, priceFlexboxContainer,
          priceTextView, shippableBadge, space, urgentImageView);
    }
    // This line is reached only through break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

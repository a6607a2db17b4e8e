/*
 * Binds the legacy listing row, whose root is a LegacyCardViewContainer exposed both as the root
 * and as adCardView. inflate builds the row detached, optionally adds it to a parent, and passes
 * the new root to bind, which can also be called directly on an existing row. bind casts the root
 * first and then resolves sixteen required descendants in a fixed order. It stops at the first
 * missing one and throws with that view's resource name. The binding keeps plain references to
 * these views and adds no behaviour of its own.
 */
package fr.ixvator.libraries.listing.classic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.libraries.listing.classic.R;
import fr.ixvator.listing.ui.FloatingIconTextView;
import fr.ixvator.listing.legacy.ui.LegacyCardViewContainer;

public final class ListingDefaultRowLegacyBinding implements ViewBinding {
  /**
   * This is the same object as adCardView, and getRoot returns it with its concrete type so
   * callers need no cast.
   */
  @NonNull
  public final LegacyCardViewContainer rootView;

  /**
   * This is not looked up by ID, because bind assigns the root view itself here.
   */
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

  @NonNull
  public final FloatingIconTextView floatingIconTextView;

  /**
   * Both guidelines only position other views, but bind still requires each of them to be present.
   */
  @NonNull
  public final Guideline guidelineVerticalLeft;

  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView multiContentsTextView;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final BadgeView shippableBadge;

  /**
   * bind requires the Space like every other child, even though it only takes up room.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView transactionTextView;

  @NonNull
  public final ImageView urgentImageView;

  /**
   * Takes eighteen references, of which rootView and adCardView are the same view when bind builds
   * the object. The constructor itself compares nothing and checks no value for null.
   */
  public ListingDefaultRowLegacyBinding(@NonNull LegacyCardViewContainer rootView,
      @NonNull LegacyCardViewContainer adCardView, @NonNull SimpleDraweeView adCoverImageView,
      @NonNull TextView badgeTextView, @NonNull BadgeView badgeView,
      @NonNull ImageView bookmarkImageView, @NonNull TextView categoryTextView,
      @NonNull FloatingIconTextView floatingIconTextView,
      @NonNull Guideline guidelineVerticalLeft, @NonNull Guideline guidelineVerticalRight,
      @NonNull TextView locationTextView, @NonNull TextView multiContentsTextView,
      @NonNull LinearLayout priceContainer, @NonNull TextView priceTextView,
      @NonNull BadgeView shippableBadge, @NonNull Space space, @NonNull TextView transactionTextView,
      @NonNull ImageView urgentImageView) {
    this.rootView = rootView;
    this.adCardView = adCardView;
    this.adCoverImageView = adCoverImageView;
    this.badgeTextView = badgeTextView;
    this.badgeView = badgeView;
    this.bookmarkImageView = bookmarkImageView;
    this.categoryTextView = categoryTextView;
    this.floatingIconTextView = floatingIconTextView;
    this.guidelineVerticalLeft = guidelineVerticalLeft;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.locationTextView = locationTextView;
    this.multiContentsTextView = multiContentsTextView;
    this.priceContainer = priceContainer;
    this.priceTextView = priceTextView;
    this.shippableBadge = shippableBadge;
    this.space = space;
    this.transactionTextView = transactionTextView;
    this.urgentImageView = urgentImageView;
  }

  @Override
  @NonNull
  public LegacyCardViewContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDefaultRowLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root's layout attributes
    // that need a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDefaultRowLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the new LegacyCardViewContainer rather than
    // parent, which is the view that bind must receive.
    View root = inflater.inflate(R.layout.listing_default_row_legacy, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDefaultRowLegacyBinding bind(@NonNull View rootView) {
    // id is assigned before each search, so on a break it names the view that was not found. The
    // root cast below sets no id because it never breaks.
    int id;
    missingId: {
      // The cast runs first, before any lookup, so a root of another type throws
      // ClassCastException immediately and no missing-ID check is reached.
      LegacyCardViewContainer adCardView = (LegacyCardViewContainer) rootView;

      id = R.id.adCoverImageView;
      // Each search covers rootView's descendants only. A descendant whose ID matches but whose
      // type differs causes a ClassCastException at this assignment rather than a missing-ID
      // error.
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

      id = R.id.floatingIconTextView;
      FloatingIconTextView floatingIconTextView = ViewBindings.findChildViewById(rootView, id);
      if (floatingIconTextView == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalLeft;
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

      id = R.id.priceContainer;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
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
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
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

      // The first and second arguments are the same root, and this second cast cannot fail because
      // the cast at the top of the block already succeeded.
      return new ListingDefaultRowLegacyBinding((LegacyCardViewContainer) rootView, adCardView,
          adCoverImageView, badgeTextView, badgeView, bookmarkImageView, categoryTextView,
          floatingIconTextView, guidelineVerticalLeft, guidelineVerticalRight, locationTextView,
          multiContentsTextView, priceContainer, priceTextView, shippableBadge, space,
          transactionTextView, urgentImageView);
    }
    // This is reached only through a break. For example, if urgentImageView is the only absent
    // view, all fifteen earlier lookups succeed and the message names R.id.urgentImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the featured legacy listing row layout, whose root is a ConstraintLayout. Sixteen of its
 * descendants are exposed as final fields, including app views such as BadgeView,
 * ExtendedDrawableTextView and FloatingIconTextView. inflate builds the tree and forwards to bind,
 * which resolves each id in turn. The private constructor is reached only once all sixteen are
 * found. getRoot returns the cast root so a caller can add the row to a container.
 */
package fr.ixvator.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.common.android.ui.textView.ExtendedDrawableTextView;
import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.listing.R;
import fr.ixvator.listing.ui.FloatingIconTextView;

public final class ListingCellRowFeaturedLegacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final FrameLayout cellViewstubPubContainer;

  @NonNull
  public final TextView featuredTextView;

  @NonNull
  public final FloatingIconTextView floatingIconTextView;

  /**
   * A Guideline is a View, so findViewById finds it, but it draws nothing and only serves as an
   * anchor for the constraints of other views in the ConstraintLayout.
   */
  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final TextView locationTextView;

  /**
   * This field keeps pointing at the stub even after it is inflated. Inflating replaces the stub
   * in the hierarchy with its layout, so callers must work with the view that inflate returns.
   * Calling inflate a second time on the same stub throws IllegalStateException, because the stub
   * no longer has a parent.
   */
  @NonNull
  public final ViewStub maskAlreadySeenViewStub;

  @NonNull
  public final TextView multiContentsTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ImageView urgentImageView;

  private ListingCellRowFeaturedLegacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adCardView, @NonNull SimpleDraweeView adCoverImageView,
      @NonNull ExtendedDrawableTextView badgeTextView, @NonNull BadgeView badgeView,
      @NonNull ConstraintLayout badgesContainer, @NonNull ImageView bookmarkImageView,
      @NonNull TextView categoryTextView, @NonNull FrameLayout cellViewstubPubContainer,
      @NonNull TextView featuredTextView, @NonNull FloatingIconTextView floatingIconTextView,
      @NonNull Guideline guidelineVerticalRight, @NonNull TextView locationTextView,
      @NonNull ViewStub maskAlreadySeenViewStub, @NonNull TextView multiContentsTextView,
      @NonNull TextView priceTextView, @NonNull ImageView urgentImageView) {
    this.rootView = rootView;
    this.adCardView = adCardView;
    this.adCoverImageView = adCoverImageView;
    this.badgeTextView = badgeTextView;
    this.badgeView = badgeView;
    this.badgesContainer = badgesContainer;
    this.bookmarkImageView = bookmarkImageView;
    this.categoryTextView = categoryTextView;
    this.cellViewstubPubContainer = cellViewstubPubContainer;
    this.featuredTextView = featuredTextView;
    this.floatingIconTextView = floatingIconTextView;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.locationTextView = locationTextView;
    this.maskAlreadySeenViewStub = maskAlreadySeenViewStub;
    this.multiContentsTextView = multiContentsTextView;
    this.priceTextView = priceTextView;
    this.urgentImageView = urgentImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingCellRowFeaturedLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root, so its XML layout_ attributes
    // are lost and the view is returned detached.
    return ListingCellRowFeaturedLegacyBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ListingCellRowFeaturedLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build matching layout params, while attaching is left
    // to the addView below. A true attachToParent with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.listing_cell_row_featured_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ListingCellRowFeaturedLegacyBinding.bind(root);
  }

  @NonNull
  public static ListingCellRowFeaturedLegacyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Ids are checked in alphabetical order, and the first failure ends the search. If badgeView
    // and priceTextView are both absent, badgeView fails first, so the exception names badgeView.
    missingId: {
      id = R.id.adCardView;
      CardView adCardView = rootView.findViewById(id);
      if (adCardView == null) {
        break missingId;
      }

      id = R.id.adCoverImageView;
      SimpleDraweeView adCoverImageView = rootView.findViewById(id);
      if (adCoverImageView == null) {
        break missingId;
      }

      id = R.id.badgeTextView;
      ExtendedDrawableTextView badgeTextView = rootView.findViewById(id);
      if (badgeTextView == null) {
        break missingId;
      }

      id = R.id.badgeView;
      BadgeView badgeView = rootView.findViewById(id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.badgesContainer;
      // Every lookup starts at rootView and covers the whole subtree, so views nested inside
      // containers such as this one need no separate search from the container.
      ConstraintLayout badgesContainer = rootView.findViewById(id);
      if (badgesContainer == null) {
        break missingId;
      }

      id = R.id.bookmarkImageView;
      ImageView bookmarkImageView = rootView.findViewById(id);
      if (bookmarkImageView == null) {
        break missingId;
      }

      id = R.id.categoryTextView;
      TextView categoryTextView = rootView.findViewById(id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.cell_viewstub_pub_container;
      FrameLayout cellViewstubPubContainer = rootView.findViewById(id);
      if (cellViewstubPubContainer == null) {
        break missingId;
      }

      id = R.id.featuredTextView;
      TextView featuredTextView = rootView.findViewById(id);
      if (featuredTextView == null) {
        break missingId;
      }

      id = R.id.floatingIconTextView;
      FloatingIconTextView floatingIconTextView = rootView.findViewById(id);
      if (floatingIconTextView == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalRight;
      Guideline guidelineVerticalRight = rootView.findViewById(id);
      if (guidelineVerticalRight == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = rootView.findViewById(id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.maskAlreadySeenViewStub;
      // bind expects the stub to still be in the tree. A stub that was inflated before bind runs
      // has removed itself, so the lookup can return null here and the exception then names this
      // id.
      ViewStub maskAlreadySeenViewStub = rootView.findViewById(id);
      if (maskAlreadySeenViewStub == null) {
        break missingId;
      }

      id = R.id.multiContentsTextView;
      TextView multiContentsTextView = rootView.findViewById(id);
      if (multiContentsTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = rootView.findViewById(id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.urgentImageView;
      ImageView urgentImageView = rootView.findViewById(id);
      if (urgentImageView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is unchecked and happens only after all sixteen lookups
      // succeed. A different root type fails here with ClassCastException instead of the
      // missing-view message.
      return new ListingCellRowFeaturedLegacyBinding((ConstraintLayout) rootView, adCardView,
          adCoverImageView, badgeTextView, badgeView, badgesContainer, bookmarkImageView,
          categoryTextView, cellViewstubPubContainer, featuredTextView, floatingIconTextView,
          guidelineVerticalRight, locationTextView, maskAlreadySeenViewStub, multiContentsTextView,
          priceTextView, urgentImageView);
    }
    // Only a break reaches this point, so id still holds the id of the lookup that failed.
    // getResourceName turns that id into its qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

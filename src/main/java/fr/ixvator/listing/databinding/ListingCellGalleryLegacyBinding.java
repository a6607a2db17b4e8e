/*
 * Gives typed access to the views of the legacy gallery listing cell. Either inflate overload
 * builds listing_cell_gallery_legacy without attaching it, optionally adds the result to a parent,
 * and passes the new root to bind. bind resolves twelve child views by ID in a fixed order and
 * takes the root itself as both rootView and container. If an ID is not found, it throws, naming
 * the first one it failed to find. The resulting object only stores references and holds no other
 * state.
 */
package fr.ixvator.listing.databinding;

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
import fr.ixvator.listing.R;
import fr.ixvator.listing.ui.FloatingIconTextView;
import fr.ixvator.listing.legacy.ui.LegacyCardViewContainer;

public final class ListingCellGalleryLegacyBinding implements ViewBinding {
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
   * This is the same object as rootView: bind sets both from the one root view, so code may use
   * either name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView emptyTextLine;

  @NonNull
  public final FloatingIconTextView floatingIconTextView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView multiContentsTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ImageView urgentImageView;

  public ListingCellGalleryLegacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView adCoverImageView, @NonNull ExtendedDrawableTextView badgeTextView,
      @NonNull BadgeView badgeView, @NonNull ConstraintLayout badgesContainer,
      @NonNull ImageView bookmarkImageView, @NonNull LegacyCardViewContainer cardViewRowContainer,
      @NonNull ConstraintLayout container, @NonNull TextView emptyTextLine,
      @NonNull FloatingIconTextView floatingIconTextView, @NonNull TextView locationTextView,
      @NonNull TextView multiContentsTextView, @NonNull TextView priceTextView,
      @NonNull ImageView urgentImageView) {
    this.rootView = rootView;
    this.adCoverImageView = adCoverImageView;
    this.badgeTextView = badgeTextView;
    this.badgeView = badgeView;
    this.badgesContainer = badgesContainer;
    this.bookmarkImageView = bookmarkImageView;
    this.cardViewRowContainer = cardViewRowContainer;
    this.container = container;
    this.emptyTextLine = emptyTextLine;
    this.floatingIconTextView = floatingIconTextView;
    this.locationTextView = locationTextView;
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
  public static ListingCellGalleryLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied, because there is
    // no parent to generate them from. The root is also left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingCellGalleryLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root rather than the
    // parent. When attachToParent is true, the root is added afterwards, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.listing_cell_gallery_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingCellGalleryLegacyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, which reports its ID.
    int id;
    missingId: {
      // The first lookup that returns null leaves id set to that view's ID. For example, if
      // adCoverImageView and badgeTextView are found but badgeView is absent, the error names the
      // badgeView resource.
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
      // badgesContainer is a ConstraintLayout nested below the root, distinct from the root
      // ConstraintLayout that is stored in container.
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

      // The container is the root itself; a child lookup would not find it, so it is cast. A root
      // that is not a ConstraintLayout throws a ClassCastException here, after the six earlier
      // lookups have already run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.emptyTextLine;
      TextView emptyTextLine = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextLine == null) {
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

      id = R.id.urgentImageView;
      ImageView urgentImageView = ViewBindings.findChildViewById(rootView, id);
      if (urgentImageView == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. Both casts refer to the same object, so the
      // binding's rootView and container are identical.
      return new ListingCellGalleryLegacyBinding((ConstraintLayout) rootView, adCoverImageView,
          badgeTextView, badgeView, badgesContainer, bookmarkImageView, cardViewRowContainer,
          container, emptyTextLine, floatingIconTextView, locationTextView, multiContentsTextView,
          priceTextView, urgentImageView);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name, so the
    // message identifies the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

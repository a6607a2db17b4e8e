/*
 * Binds the large listing row, whose top element is a ConstraintLayout that also serves as the
 * row's container. Callers either inflate the layout, optionally attaching it to a parent, or bind
 * an existing view. Both paths end in bind, which resolves six required descendants in a fixed
 * order and reports the first missing one by resource name. The root view is reused for the
 * container reference rather than looked up.
 */
package fr.ixvator.libraries.listing.classic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.libraries.listing.classic.R;
import fr.ixvator.libraries.listing.classic.large.RowLargeDescription;
import fr.ixvator.listing.ui.CardViewContainer;
import fr.ixvator.listing.ui.BookmarkImageAnimation;

public final class ListingDefaultRowLargeBinding implements ViewBinding {
  /**
   * This is the same object as container and is kept under both names.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView adCoverImageView;

  @NonNull
  public final BookmarkImageAnimation bookmarkImageAnimation;

  @NonNull
  public final CardViewContainer cardViewRowContainer;

  /**
   * This is not a separate child, because bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RowLargeDescription description;

  @NonNull
  public final TextView isUrgentTextView;

  @NonNull
  public final TextView topAdTextView;

  public ListingDefaultRowLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView adCoverImageView,
      @NonNull BookmarkImageAnimation bookmarkImageAnimation,
      @NonNull CardViewContainer cardViewRowContainer, @NonNull ConstraintLayout container,
      @NonNull RowLargeDescription description, @NonNull TextView isUrgentTextView,
      @NonNull TextView topAdTextView) {
    this.rootView = rootView;
    this.adCoverImageView = adCoverImageView;
    this.bookmarkImageAnimation = bookmarkImageAnimation;
    this.cardViewRowContainer = cardViewRowContainer;
    this.container = container;
    this.description = description;
    this.isUrgentTextView = isUrgentTextView;
    this.topAdTextView = topAdTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached row with no parent, so the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ListingDefaultRowLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDefaultRowLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses parent, when present, only to build layout parameters for root, and
    // attaching is done separately below so that bind always receives the inflated root and not
    // parent. With a null parent, the root's layout attributes that depend on a parent are not
    // applied.
    View root = inflater.inflate(R.layout.listing_default_row_large, parent, false);
    // When this is true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDefaultRowLargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adCoverImageView;
      SimpleDraweeView adCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (adCoverImageView == null) {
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

      // The root doubles as the container, so no lookup or id update happens here. The cast throws
      // ClassCastException if the view passed to bind is not a ConstraintLayout, and the remaining
      // lookups are then skipped.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.description;
      RowLargeDescription description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.isUrgentTextView;
      TextView isUrgentTextView = ViewBindings.findChildViewById(rootView, id);
      if (isUrgentTextView == null) {
        break missingId;
      }

      id = R.id.topAdTextView;
      TextView topAdTextView = ViewBindings.findChildViewById(rootView, id);
      if (topAdTextView == null) {
        break missingId;
      }

      // This cast repeats the one above on the same object, so it cannot fail once that one has
      // passed.
      return new ListingDefaultRowLargeBinding((ConstraintLayout) rootView, adCoverImageView,
          bookmarkImageAnimation, cardViewRowContainer, container, description, isUrgentTextView,
          topAdTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

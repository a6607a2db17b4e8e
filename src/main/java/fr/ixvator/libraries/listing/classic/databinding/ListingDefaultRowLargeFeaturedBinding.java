/*
 * Binds the featured large row, whose root is a FrameLayout under which the code expects a card, a
 * description block, an image list, a main content layout, a placeholder frame and a guideline.
 * inflate always builds the hierarchy detached and attaches it only on request. Both inflate and
 * bind then resolve the six descendants by ID in a fixed order. The first absent one ends the
 * search and is reported by resource name, and the root's type is checked only after every
 * descendant has been found.
 */
package fr.ixvator.libraries.listing.classic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.listing.classic.R;
import fr.ixvator.libraries.listing.classic.large.RowLargeDescription;
import fr.ixvator.listing.ui.featured.images.ListingImagesList;

public final class ListingDefaultRowLargeFeaturedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView adCardView;

  @NonNull
  public final RowLargeDescription description;

  /**
   * A Guideline is a view too, so bind looks it up and requires it like the visible children even
   * though it draws nothing.
   */
  @NonNull
  public final Guideline guidelineVerticalRight;

  @NonNull
  public final ListingImagesList images;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final FrameLayout placeholder;

  public ListingDefaultRowLargeFeaturedBinding(@NonNull FrameLayout rootView,
      @NonNull CardView adCardView, @NonNull RowLargeDescription description,
      @NonNull Guideline guidelineVerticalRight, @NonNull ListingImagesList images,
      @NonNull ConstraintLayout mainContent, @NonNull FrameLayout placeholder) {
    this.rootView = rootView;
    this.adCardView = adCardView;
    this.description = description;
    this.guidelineVerticalRight = guidelineVerticalRight;
    this.images = images;
    this.mainContent = mainContent;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDefaultRowLargeFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDefaultRowLargeFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes root the inflated FrameLayout rather than parent, and
    // parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.listing_default_row_large_featured, parent, false);
    // When this is true, parent must be non-null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDefaultRowLargeFeaturedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adCardView;
      CardView adCardView = ViewBindings.findChildViewById(rootView, id);
      if (adCardView == null) {
        break missingId;
      }

      id = R.id.description;
      // A descendant that has this ID but a different type causes a ClassCastException at this
      // assignment rather than a missing-ID error.
      RowLargeDescription description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalRight;
      Guideline guidelineVerticalRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalRight == null) {
        break missingId;
      }

      id = R.id.images;
      ListingImagesList images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.mainContent;
      ConstraintLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.placeholder;
      FrameLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // The FrameLayout cast is the only type check on the root and runs after every lookup. A
      // missing child is therefore reported first, and a root of another type whose children are
      // all present fails here with ClassCastException.
      return new ListingDefaultRowLargeFeaturedBinding((FrameLayout) rootView, adCardView,
          description, guidelineVerticalRight, images, mainContent, placeholder);
    }
    // This is reached only through a break. For example, if mainContent is absent, adCardView,
    // description, guidelineVerticalRight and images were found, and the message names
    // R.id.mainContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

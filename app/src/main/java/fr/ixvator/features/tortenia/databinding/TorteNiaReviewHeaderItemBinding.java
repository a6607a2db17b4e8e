/*
 * Binds the pro_shop_review_header_item layout: a ConstraintLayout root with the customerReviews
 * text view, four rating text views and a star ImageView. The inflate methods create the tree and
 * pass the root to bind. bind resolves the six children by id in a fixed order and only then
 * constructs the binding. The first child not found ends the lookup and is reported by resource
 * name in a NullPointerException.
 */
package fr.ixvator.features.tortenia.databinding;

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

import fr.ixvator.features.tortenia.R;

public final class TorteNiaReviewHeaderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView customerReviews;

  @NonNull
  public final TextView ratingDenominator;

  @NonNull
  public final TextView ratingLastUpdate;

  @NonNull
  public final TextView ratingSource;

  @NonNull
  public final TextView ratingValue;

  @NonNull
  public final ImageView star;

  /**
   * Assigns the views unchecked; only bind makes sure each one was actually found.
   */
  public TorteNiaReviewHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customerReviews, @NonNull TextView ratingDenominator,
      @NonNull TextView ratingLastUpdate, @NonNull TextView ratingSource,
      @NonNull TextView ratingValue, @NonNull ImageView star) {
    this.rootView = rootView;
    this.customerReviews = customerReviews;
    this.ratingDenominator = ratingDenominator;
    this.ratingLastUpdate = ratingLastUpdate;
    this.ratingSource = ratingSource;
    this.ratingValue = ratingValue;
    this.star = star;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TorteNiaReviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorteNiaReviewHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that bind gets the layout's own root, not parent;
    // attaching, if asked, happens next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.pro_shop_review_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorteNiaReviewHeaderItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so it names the missing view when the block below is
    // left.
    int id;
    missingId: {
      // Lookups follow this order; with ratingSource and star both absent, the error names
      // ratingSource because the block is left at the first null.
      id = R.id.customerReviews;
      TextView customerReviews = ViewBindings.findChildViewById(rootView, id);
      if (customerReviews == null) {
        break missingId;
      }

      id = R.id.ratingDenominator;
      TextView ratingDenominator = ViewBindings.findChildViewById(rootView, id);
      if (ratingDenominator == null) {
        break missingId;
      }

      id = R.id.ratingLastUpdate;
      TextView ratingLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ratingLastUpdate == null) {
        break missingId;
      }

      id = R.id.ratingSource;
      TextView ratingSource = ViewBindings.findChildViewById(rootView, id);
      if (ratingSource == null) {
        break missingId;
      }

      id = R.id.ratingValue;
      TextView ratingValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingValue == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      // All six lookups returned non-null to get here; the cast still fails with a
      // ClassCastException if the root is not a ConstraintLayout.
      return new TorteNiaReviewHeaderItemBinding((ConstraintLayout) rootView, customerReviews,
          ratingDenominator, ratingLastUpdate, ratingSource, ratingValue, star);
    }
    // Converts the failing id to its package:type/entry resource name, so the message says which
    // header view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one review-item layout and keeps direct references to its five required child views, so
 * callers skip repeated id lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind finds each child by id and throws at the first one that is absent. bind can also be
 * called on its own for a view inflated elsewhere. The fields are final and set once in the
 * constructor, so a binding always refers to the one tree it was built from.
 */
package fr.ixvator.features.tortenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.ui.rating.StarRatingView;
import fr.ixvator.features.tortenia.R;

@SuppressWarnings({"unused"})
public final class TorteNiaReviewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView description;

  @NonNull
  public final StarRatingView ratingStars;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final TextView retrievalTime;

  // Callers normally reach this through bind, which has already found every argument inside the
  // same tree as rootView.
  public TorteNiaReviewItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView authorName,
      @NonNull TextView description, @NonNull StarRatingView ratingStars,
      @NonNull TextView readMore, @NonNull TextView retrievalTime) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.description = description;
    this.ratingStars = ratingStars;
    this.readMore = readMore;
    this.retrievalTime = retrievalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TorteNiaReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater drops the root's layout_ attributes from the layout, because
    // no container exists to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TorteNiaReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching, so the addView below decides attachment; attachToParent true with a null parent
    // throws a NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.pro_shop_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TorteNiaReviewItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the missing id; for example, if readMore is absent, id equals R.id.readMore and the
    // views already found are discarded.
    missingId: {
      id = R.id.authorName;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ratingStars;
      StarRatingView ratingStars = ViewBindings.findChildViewById(rootView, id);
      if (ratingStars == null) {
        break missingId;
      }

      id = R.id.readMore;
      TextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.retrievalTime;
      TextView retrievalTime = ViewBindings.findChildViewById(rootView, id);
      if (retrievalTime == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all children were found.
      return new TorteNiaReviewItemBinding((ConstraintLayout) rootView, authorName, description, ratingStars, readMore, retrievalTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to every required view of one feedback item: author, date, comment and
 * report texts, a star rating view, three spacing views and two ConstraintLayout helpers, all
 * under a ConstraintLayout root. Instances come from inflate, which inflates the item layout and
 * hands its root to bind, or from bind alone on a root inflated elsewhere. bind checks the ten
 * children in a fixed order and throws on the first absent one, so a built binding never holds a
 * null field.
 */
package fr.ixvator.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.ui.rating.StarRatingView;
import fr.ixvator.feedback.R;

public final class ItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView author;

  /**
   * A ConstraintLayout helper; it is a View subclass, so bind finds it by id like any other child
   * even though it draws nothing.
   */
  @NonNull
  public final Barrier barrierHeader;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView comment;

  /**
   * Also a ConstraintLayout helper, and required like the barrier: a layout that drops its id
   * makes bind throw.
   */
  @NonNull
  public final Group commentGroup;

  @NonNull
  public final Space commentSpace;

  @NonNull
  public final TextView date;

  @NonNull
  public final Space headerSpace;

  @NonNull
  public final TextView report;

  @NonNull
  public final StarRatingView stars;

  /**
   * Reached only from bind, after every lookup has succeeded, so none of these arguments is null.
   */
  private ItemFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView author,
      @NonNull Barrier barrierHeader, @NonNull Space bottomSpace, @NonNull TextView comment,
      @NonNull Group commentGroup, @NonNull Space commentSpace, @NonNull TextView date,
      @NonNull Space headerSpace, @NonNull TextView report, @NonNull StarRatingView stars) {
    this.rootView = rootView;
    this.author = author;
    this.barrierHeader = barrierHeader;
    this.bottomSpace = bottomSpace;
    this.comment = comment;
    this.commentGroup = commentGroup;
    this.commentSpace = commentSpace;
    this.date = date;
    this.headerSpace = headerSpace;
    this.report = report;
    this.stars = stars;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the item root gets no container layout params and stays detached from any
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent
    // without adding the root; when attachToParent is true the root is added just after, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The lookups run in the declared field order, author through stars; if both comment and stars
    // are absent, the message names comment because it is checked first.
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.barrierHeader;
      Barrier barrierHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeader == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentGroup;
      Group commentGroup = ViewBindings.findChildViewById(rootView, id);
      if (commentGroup == null) {
        break missingId;
      }

      id = R.id.commentSpace;
      Space commentSpace = ViewBindings.findChildViewById(rootView, id);
      if (commentSpace == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.headerSpace;
      Space headerSpace = ViewBindings.findChildViewById(rootView, id);
      if (headerSpace == null) {
        break missingId;
      }

      id = R.id.report;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.stars;
      StarRatingView stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root passed in is not a ConstraintLayout.
      return new ItemFeedbackBinding((ConstraintLayout) rootView, author, barrierHeader, bottomSpace,
          comment, commentGroup, commentSpace, date, headerSpace, report, stars);
    }
    // getResourceName turns the numeric id back into its package-qualified name, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

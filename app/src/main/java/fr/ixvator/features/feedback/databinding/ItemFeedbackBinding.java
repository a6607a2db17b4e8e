/*
 * Inflates the item_feedback layout and keeps typed references to its ConstraintLayout root and
 * eleven children: text views, spacers, a barrier, a group and a StarRatingView. The inflate
 * overloads end in the three-argument form, which inflates detached, adds the root to the parent
 * only when asked, and then hands it to bind. bind resolves each child by id in declaration order
 * and stops at the first one that is absent. On a miss it throws an exception that names that id
 * by its resource name. On success it builds an immutable binding whose fields all hold non-null
 * views.
 */
package fr.ixvator.features.feedback.databinding;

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
import fr.ixvator.features.feedback.R;

public final class ItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView author;

  /**
   * A ConstraintLayout Barrier is positioned from the views it references, so other views can be
   * laid out against the farthest edge of the header.
   */
  @NonNull
  public final Barrier barrierHeader;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView comment;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding
   * commentGroup hides the comment views together instead of one by one.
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
  public final TextView proTag;

  @NonNull
  public final TextView report;

  @NonNull
  public final StarRatingView stars;

  private ItemFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView author,
      @NonNull Barrier barrierHeader, @NonNull Space bottomSpace, @NonNull TextView comment,
      @NonNull Group commentGroup, @NonNull Space commentSpace, @NonNull TextView date,
      @NonNull Space headerSpace, @NonNull TextView proTag, @NonNull TextView report,
      @NonNull StarRatingView stars) {
    this.rootView = rootView;
    this.author = author;
    this.barrierHeader = barrierHeader;
    this.bottomSpace = bottomSpace;
    this.comment = comment;
    this.commentGroup = commentGroup;
    this.commentSpace = commentSpace;
    this.date = date;
    this.headerSpace = headerSpace;
    this.proTag = proTag;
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
    // Without a parent, the root has no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding below keeps the parent-based layout params while
    // leaving attachment to the flag; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path, so one throw
    // site covers all eleven views.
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

      id = R.id.proTag;
      TextView proTag = ViewBindings.findChildViewById(rootView, id);
      if (proTag == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemFeedbackBinding((ConstraintLayout) rootView, author, barrierHeader, bottomSpace,
          comment, commentGroup, commentSpace, date, headerSpace, proTag, report, stars);
    }
    // id still holds the first lookup that returned null, so the exception names exactly that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

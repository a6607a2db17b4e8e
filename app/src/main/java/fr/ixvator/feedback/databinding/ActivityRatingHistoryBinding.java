/*
 * Wraps the rating-history screen layout, whose root is a CoordinatorLayout, and exposes its two
 * text views, list and toolbar as typed fields. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or pass an already inflated root straight to
 * bind. bind resolves each child by id and then either builds the object or throws. The fields are
 * final, so one binding refers to one view tree for its whole life.
 */
package fr.ixvator.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.feedback.R;

public final class ActivityRatingHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView ratingHistoryCgu;

  @NonNull
  public final TextView ratingHistoryDescription;

  @NonNull
  public final RecyclerView ratingHistoryListView;

  @NonNull
  public final Toolbar ratingHistoryToolbar;

  /**
   * Private, so every instance comes from bind, which builds one only after all four children were
   * found.
   */
  private ActivityRatingHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView ratingHistoryCgu, @NonNull TextView ratingHistoryDescription,
      @NonNull RecyclerView ratingHistoryListView, @NonNull Toolbar ratingHistoryToolbar) {
    this.rootView = rootView;
    this.ratingHistoryCgu = ratingHistoryCgu;
    this.ratingHistoryDescription = ratingHistoryDescription;
    this.ratingHistoryListView = ratingHistoryListView;
    this.ratingHistoryToolbar = ratingHistoryToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the root's layout params are made for it;
    // attaching is left to the addView call below, so attachToParent set to true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.activity_rating_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatingHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each break leaves the block with id still holding the lookup that just failed, so the code
    // after the block can name it.
    missingId: {
      id = R.id.ratingHistoryCgu;
      TextView ratingHistoryCgu = ViewBindings.findChildViewById(rootView, id);
      if (ratingHistoryCgu == null) {
        break missingId;
      }

      id = R.id.ratingHistoryDescription;
      TextView ratingHistoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (ratingHistoryDescription == null) {
        break missingId;
      }

      id = R.id.ratingHistoryListView;
      RecyclerView ratingHistoryListView = ViewBindings.findChildViewById(rootView, id);
      if (ratingHistoryListView == null) {
        break missingId;
      }

      id = R.id.ratingHistoryToolbar;
      Toolbar ratingHistoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingHistoryToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CoordinatorLayout, for
      // instance when bind is handed the root of another layout.
      return new ActivityRatingHistoryBinding((CoordinatorLayout) rootView, ratingHistoryCgu,
          ratingHistoryDescription, ratingHistoryListView, ratingHistoryToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

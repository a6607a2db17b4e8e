/*
 * Inflates the activity_rating_history layout and keeps typed references to its CoordinatorLayout
 * root, two TextViews, a RecyclerView and a Toolbar. Both inflate overloads end in the
 * three-argument form, which inflates without attaching, adds the root to the parent only on
 * request, and then calls bind. bind looks up each child by id in a fixed order and builds the
 * binding only when all four are found. If one is missing, it throws and names the first id that
 * was not found. The references are assigned once in the private constructor and never change.
 */
package fr.ixvator.features.feedback.databinding;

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

import fr.ixvator.features.feedback.R;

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
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent shape the layout params without attaching, so attaching
    // happens only in the explicit addView below; attachToParent true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_rating_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatingHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path, with
    // id still holding the lookup that failed.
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

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRatingHistoryBinding((CoordinatorLayout) rootView, ratingHistoryCgu,
          ratingHistoryDescription, ratingHistoryListView, ratingHistoryToolbar);
    }
    // id is the last value assigned before the break, so the message names the first missing view,
    // turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

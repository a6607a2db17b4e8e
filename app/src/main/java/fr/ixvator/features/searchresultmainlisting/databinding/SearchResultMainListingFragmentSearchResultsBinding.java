/*
 * Binds the search-results layout, whose ConstraintLayout root contains a RecyclerView, to typed
 * fields. inflate builds the view tree from the layout and hands its root to bind. bind finds the
 * RecyclerView by id and throws with the resource name if it is absent.
 */
package fr.ixvator.features.searchresultmainlisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.searchresultmainlisting.R;

public final class SearchResultMainListingFragmentSearchResultsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootContainer;

  public SearchResultMainListingFragmentSearchResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultMainListingFragmentSearchResultsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultMainListingFragmentSearchResultsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflation from attaching the root itself, so a given parent only
    // supplies layout parameters. Attachment happens through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.search_result_main_listing_fragment_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultMainListingFragmentSearchResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootContainer is the root view itself rather than a separate child, so rootView and
      // rootContainer refer to the same ConstraintLayout. The cast throws ClassCastException if
      // the layout root has a different type.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new SearchResultMainListingFragmentSearchResultsBinding((ConstraintLayout) rootView,
          recyclerView, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

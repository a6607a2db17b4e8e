/*
 * Gives typed access to the views of the search results layout. Either inflate overload loads
 * R.layout.search_result_main_listing_fragment_search_results_legacy and hands the root to bind,
 * which finds the RecyclerView child by its id and wraps it with the root. The root must be a
 * ConstraintLayout. getRoot and the rootContainer field return the same object.
 */
package fr.ixvator.features.searchresultmainlistinglegacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.searchresultmainlistinglegacy.R;

public final class SearchResultMainListingFragmentSearchResultsLegacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootContainer;

  private SearchResultMainListingFragmentSearchResultsLegacyBinding(
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootContainer) {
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
  public static SearchResultMainListingFragmentSearchResultsLegacyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultMainListingFragmentSearchResultsLegacyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // done by hand just below. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.search_result_main_listing_fragment_search_results_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultMainListingFragmentSearchResultsLegacyBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the view being sought, so the
    // code after the block can name that view in the exception.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself serves as rootContainer, so a layout whose root is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new SearchResultMainListingFragmentSearchResultsLegacyBinding((ConstraintLayout) rootView, recyclerView, rootContainer);
    }
    // getResourceName turns the numeric id into its resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

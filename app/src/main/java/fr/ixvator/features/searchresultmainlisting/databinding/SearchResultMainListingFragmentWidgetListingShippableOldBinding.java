/*
 * Binds the views of a layout whose root is a LinearLayout holding a RecyclerView, a description
 * TextView and a BrikkeButton, and exposes them as final fields. Callers either inflate the layout
 * through one of the two inflate overloads, both of which end in bind, or call bind on a view they
 * already inflated. bind looks up each child by id and builds the binding only when all three are
 * found.
 */
package fr.ixvator.features.searchresultmainlisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.searchresultmainlisting.R;

public final class SearchResultMainListingFragmentWidgetListingShippableOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView shippableResultsDescription;

  @NonNull
  public final BrikkeButton showMoreResults;

  private SearchResultMainListingFragmentWidgetListingShippableOldBinding(
      @NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView shippableResultsDescription, @NonNull BrikkeButton showMoreResults) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.shippableResultsDescription = shippableResultsDescription;
    this.showMoreResults = showMoreResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultMainListingFragmentWidgetListingShippableOldBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultMainListingFragmentWidgetListingShippableOldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // bind receives the LinearLayout; any attaching is then done by hand below.
    View root = inflater.inflate(R.layout.search_result_main_listing_fragment_widget_listing_shippable_old, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultMainListingFragmentWidgetListingShippableOldBinding bind(
      @NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the first view not found; lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shippableResultsDescription;
      TextView shippableResultsDescription = rootView.findViewById(id);
      if (shippableResultsDescription == null) {
        break missingId;
      }

      id = R.id.showMoreResults;
      BrikkeButton showMoreResults = rootView.findViewById(id);
      if (showMoreResults == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayout, otherwise this cast throws a
      // ClassCastException.
      return new SearchResultMainListingFragmentWidgetListingShippableOldBinding((LinearLayout) rootView,
          recyclerView, shippableResultsDescription, showMoreResults);
    }
    // getResourceName turns the integer id into its resource name, so the exception message names
    // the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

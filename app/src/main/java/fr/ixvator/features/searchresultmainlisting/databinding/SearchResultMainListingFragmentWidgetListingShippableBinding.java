/*
 * Wraps a layout whose root is itself a RecyclerView, so the binding has no children to look up.
 * inflate creates the view from the layout and passes it to bind, which only checks it for null
 * and casts it.
 */
package fr.ixvator.features.searchresultmainlisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.searchresultmainlisting.R;

public final class SearchResultMainListingFragmentWidgetListingShippableBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public SearchResultMainListingFragmentWidgetListingShippableBinding(
      @NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultMainListingFragmentWidgetListingShippableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultMainListingFragmentWidgetListingShippableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_result_main_listing_fragment_widget_listing_shippable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultMainListingFragmentWidgetListingShippableBinding bind(
      @NonNull View rootView) {
    // Checks the @NonNull contract at run time, so a null root fails here with a clear message
    // instead of inside the cast or the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same RecyclerView object fills both fields: rootView for getRoot and recyclerView for
    // callers. A root of any other type throws ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new SearchResultMainListingFragmentWidgetListingShippableBinding((RecyclerView) rootView,
        recyclerView);
  }
}

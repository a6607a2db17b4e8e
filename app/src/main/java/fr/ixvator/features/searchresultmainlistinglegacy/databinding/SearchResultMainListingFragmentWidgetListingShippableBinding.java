/*
 * Wraps a layout whose root is itself a RecyclerView. inflate loads
 * R.layout.search_result_main_listing_fragment_widget_listing_shippable and passes the root to
 * bind. bind casts the root and stores it both as the root and as recyclerView, so both fields
 * hold one object.
 */
package fr.ixvator.features.searchresultmainlistinglegacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.searchresultmainlistinglegacy.R;

public final class SearchResultMainListingFragmentWidgetListingShippableBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private SearchResultMainListingFragmentWidgetListingShippableBinding(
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
    // The parent is used only for layout params here. The root is added by hand afterwards, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_result_main_listing_fragment_widget_listing_shippable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultMainListingFragmentWidgetListingShippableBinding bind(
      @NonNull View rootView) {
    // @NonNull does not block a null at run time, so the check throws early with the parameter
    // name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the root is the only view. A root of any other type throws
    // ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new SearchResultMainListingFragmentWidgetListingShippableBinding((RecyclerView) rootView, recyclerView);
  }
}

/*
 * Wraps a layout that consists of one BrikkeButton. inflate loads
 * R.layout.search_result_main_listing_fragment_widget_listing_shippable_show_more_result and
 * passes the root to bind. bind casts it and keeps it both as the root and as showMoreResults, so
 * a click listener set on showMoreResults belongs to the root view itself.
 */
package fr.ixvator.features.searchresultmainlistinglegacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.searchresultmainlistinglegacy.R;

public final class SearchResultMainListingFragmentWidgetListingShippableShowMoreResultBinding implements ViewBinding {
  @NonNull
  private final BrikkeButton rootView;

  @NonNull
  public final BrikkeButton showMoreResults;

  private SearchResultMainListingFragmentWidgetListingShippableShowMoreResultBinding(
      @NonNull BrikkeButton rootView, @NonNull BrikkeButton showMoreResults) {
    this.rootView = rootView;
    this.showMoreResults = showMoreResults;
  }

  @Override
  @NonNull
  public BrikkeButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultMainListingFragmentWidgetListingShippableShowMoreResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultMainListingFragmentWidgetListingShippableShowMoreResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get layout params from it. The
    // manual addView then needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.search_result_main_listing_fragment_widget_listing_shippable_show_more_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultMainListingFragmentWidgetListingShippableShowMoreResultBinding bind(
      @NonNull View rootView) {
    // A null root fails fast here with a NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because the root is the button itself, there is no child lookup by id. A root of any other
    // class throws ClassCastException on this cast.
    BrikkeButton showMoreResults = (BrikkeButton) rootView;

    return new SearchResultMainListingFragmentWidgetListingShippableShowMoreResultBinding((BrikkeButton) rootView, showMoreResults);
  }
}

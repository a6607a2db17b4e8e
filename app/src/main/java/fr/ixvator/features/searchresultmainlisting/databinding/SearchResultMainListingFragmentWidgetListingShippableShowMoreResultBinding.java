/*
 * Wraps a layout whose only view is a BrikkeButton, exposed both as the root and as
 * showMoreResults. inflate builds the button from the layout and forwards it to bind. bind checks
 * the button for null and casts it without searching any children.
 */
package fr.ixvator.features.searchresultmainlisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.searchresultmainlisting.R;

public final class SearchResultMainListingFragmentWidgetListingShippableShowMoreResultBinding implements ViewBinding {
  @NonNull
  public final BrikkeButton rootView;

  @NonNull
  public final BrikkeButton showMoreResults;

  public SearchResultMainListingFragmentWidgetListingShippableShowMoreResultBinding(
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
    // Inflates with attach set to false and attaches afterwards with addView. Callers that pass
    // attachToParent as true must therefore also pass a parent.
    View root = inflater.inflate(R.layout.search_result_main_listing_fragment_widget_listing_shippable_show_more_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultMainListingFragmentWidgetListingShippableShowMoreResultBinding bind(
      @NonNull View rootView) {
    // Rejects a null root early with the message "rootView". The @NonNull annotation alone is not
    // enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    BrikkeButton showMoreResults = (BrikkeButton) rootView;

    return new SearchResultMainListingFragmentWidgetListingShippableShowMoreResultBinding(
        (BrikkeButton) rootView, showMoreResults);
  }
}

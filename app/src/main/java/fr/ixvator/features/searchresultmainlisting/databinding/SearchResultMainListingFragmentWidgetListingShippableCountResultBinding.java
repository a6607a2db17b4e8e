/*
 * Wraps a layout made of a single TextView, exposed both as the root and as
 * shippableResultsDescription. inflate creates the view, optionally adds it to a parent, and
 * passes it to bind. bind checks the view for null and casts it, with no child lookup because the
 * root is the only view.
 */
package fr.ixvator.features.searchresultmainlisting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.searchresultmainlisting.R;

public final class SearchResultMainListingFragmentWidgetListingShippableCountResultBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView shippableResultsDescription;

  public SearchResultMainListingFragmentWidgetListingShippableCountResultBinding(
      @NonNull TextView rootView, @NonNull TextView shippableResultsDescription) {
    this.rootView = rootView;
    this.shippableResultsDescription = shippableResultsDescription;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultMainListingFragmentWidgetListingShippableCountResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultMainListingFragmentWidgetListingShippableCountResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself. When attachToParent is true the root is added
    // with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.search_result_main_listing_fragment_widget_listing_shippable_count_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultMainListingFragmentWidgetListingShippableCountResultBinding bind(
      @NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields point at the one TextView. If the layout's root were another view type, this
    // cast would throw ClassCastException.
    TextView shippableResultsDescription = (TextView) rootView;

    return new SearchResultMainListingFragmentWidgetListingShippableCountResultBinding((TextView) rootView,
        shippableResultsDescription);
  }
}

/*
 * Wraps a layout that is a single TextView. inflate loads
 * R.layout.search_result_main_listing_fragment_widget_listing_shippable_count_result and passes it
 * to bind. bind casts it and keeps it both as the root and as shippableResultsDescription, so text
 * set through either field shows in the same view.
 */
package fr.ixvator.features.searchresultmainlistinglegacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.searchresultmainlistinglegacy.R;

public final class SearchResultMainListingFragmentWidgetListingShippableCountResultBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView shippableResultsDescription;

  private SearchResultMainListingFragmentWidgetListingShippableCountResultBinding(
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
    // The parent only supplies layout params to the inflater. Attaching happens separately below,
    // so passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.search_result_main_listing_fragment_widget_listing_shippable_count_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultMainListingFragmentWidgetListingShippableCountResultBinding bind(
      @NonNull View rootView) {
    // A null root is rejected here with a NullPointerException naming the parameter, before any
    // cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole layout is this one view, so the root is cast directly instead of searched by id. A
    // root that is not a TextView throws ClassCastException.
    TextView shippableResultsDescription = (TextView) rootView;

    return new SearchResultMainListingFragmentWidgetListingShippableCountResultBinding((TextView) rootView, shippableResultsDescription);
  }
}

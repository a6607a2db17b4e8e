/*
 * Binds the views of the search_no_result_fragment_widget layout. inflate builds the view tree and
 * hands its root to bind, which finds the image, title and save-search button by id and stores
 * them with the root in final fields. Callers may also pass an existing root straight to bind. If
 * any of the three views is absent, bind throws instead of returning a partial binding.
 */
package fr.ixvator.search.noresults.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.search.noresults.R;

public final class SearchNoResultFragmentWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView listingNoResultImage;

  @NonNull
  public final TextView listingNoResultTitle;

  @NonNull
  public final BrikkeButton saveSearch;

  public SearchNoResultFragmentWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView listingNoResultImage, @NonNull TextView listingNoResultTitle,
      @NonNull BrikkeButton saveSearch) {
    this.rootView = rootView;
    this.listingNoResultImage = listingNoResultImage;
    this.listingNoResultTitle = listingNoResultTitle;
    this.saveSearch = saveSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNoResultFragmentWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNoResultFragmentWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, with parent used only for layout parameters.
    // Attaching happens separately below, so bind gets the layout's own root rather than the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.search_no_result_fragment_widget, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNoResultFragmentWidgetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and lookups run in the order image, title, button. A break
    // therefore reports the first absent view.
    missingId: {
      id = R.id.listingNoResultImage;
      ImageView listingNoResultImage = ViewBindings.findChildViewById(rootView, id);
      if (listingNoResultImage == null) {
        break missingId;
      }

      id = R.id.listingNoResultTitle;
      TextView listingNoResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (listingNoResultTitle == null) {
        break missingId;
      }

      id = R.id.saveSearch;
      BrikkeButton saveSearch = ViewBindings.findChildViewById(rootView, id);
      if (saveSearch == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SearchNoResultFragmentWidgetBinding((ConstraintLayout) rootView,
          listingNoResultImage, listingNoResultTitle, saveSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

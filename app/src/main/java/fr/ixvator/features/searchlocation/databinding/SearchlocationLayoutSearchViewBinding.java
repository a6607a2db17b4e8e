/*
 * Binds the searchlocation_layout_search_view layout, whose root is a CardView, to typed fields
 * for that card, a plain View and a SearchView. inflate creates the tree from the layout resource
 * and passes it to bind. bind checks that both child ids exist before building the binding;
 * otherwise it throws a NullPointerException naming the first absent id. Nothing is cached between
 * calls, so each call yields a fresh binding over whatever tree it is given.
 */
package fr.ixvator.features.searchlocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.searchlocation.R;

public final class SearchlocationLayoutSearchViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same object as rootView: bind fills both fields from casts of the one root view, so there is
   * no separate card to look up.
   */
  @NonNull
  public final CardView searchLocationCardView;

  @NonNull
  public final View searchLocationForbiddenView;

  @NonNull
  public final SearchView searchLocationSearchView;

  public SearchlocationLayoutSearchViewBinding(@NonNull CardView rootView,
      @NonNull CardView searchLocationCardView, @NonNull View searchLocationForbiddenView,
      @NonNull SearchView searchLocationSearchView) {
    this.rootView = rootView;
    this.searchLocationCardView = searchLocationCardView;
    this.searchLocationForbiddenView = searchLocationForbiddenView;
    this.searchLocationSearchView = searchLocationSearchView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchlocationLayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchlocationLayoutSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned View is the CardView root rather than parent;
    // parent, when given, only provides layout params, and addView attaches the card only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.searchlocation_layout_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchlocationLayoutSearchViewBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id still set, for the error below.
    int id;
    missingId: {
      CardView searchLocationCardView = (CardView) rootView;

      // Checked before searchLocationSearchView, so if both are absent the error names this id.
      id = R.id.searchLocationForbiddenView;
      View searchLocationForbiddenView = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationForbiddenView == null) {
        break missingId;
      }

      id = R.id.searchLocationSearchView;
      SearchView searchLocationSearchView = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationSearchView == null) {
        break missingId;
      }

      return new SearchlocationLayoutSearchViewBinding((CardView) rootView, searchLocationCardView,
          searchLocationForbiddenView, searchLocationSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

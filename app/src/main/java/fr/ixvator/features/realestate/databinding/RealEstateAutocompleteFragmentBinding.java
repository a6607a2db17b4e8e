/*
 * Binds the autocomplete fragment layout, handing out its results RecyclerView and the CardView
 * that holds the search field. inflate builds the tree from
 * R.layout.real_estate_autocomplete_fragment and passes it to bind, which looks up both required
 * children in order and either builds the binding or throws naming the missing id.
 */
package fr.ixvator.features.realestate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.realestate.R;

/**
 * The class is used to replace the traditional way of view findViewById().
 */
public final class RealEstateAutocompleteFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView realEstateAutocompleteResultsRecyclerView;

  /**
   * Typed as CardView, so the view under this id must be a CardView or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CardView realEstateAutocompleteSearchView;

  private RealEstateAutocompleteFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView realEstateAutocompleteResultsRecyclerView,
      @NonNull CardView realEstateAutocompleteSearchView) {
    this.rootView = rootView;
    this.realEstateAutocompleteResultsRecyclerView = realEstateAutocompleteResultsRecyclerView;
    this.realEstateAutocompleteSearchView = realEstateAutocompleteSearchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealEstateAutocompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealEstateAutocompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the layout itself; parent only supplies layout
    // params, and addView below does any attaching.
    View root = inflater.inflate(R.layout.real_estate_autocomplete_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealEstateAutocompleteFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The results list is looked up first, so if both views are absent the error names this id.
      id = R.id.realEstateAutocompleteResultsRecyclerView;
      RecyclerView realEstateAutocompleteResultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (realEstateAutocompleteResultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.realEstateAutocompleteSearchView;
      CardView realEstateAutocompleteSearchView = ViewBindings.findChildViewById(rootView, id);
      if (realEstateAutocompleteSearchView == null) {
        break missingId;
      }

      return new RealEstateAutocompleteFragmentBinding((ConstraintLayout) rootView,
          realEstateAutocompleteResultsRecyclerView, realEstateAutocompleteSearchView);
    }
    // Only reached through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

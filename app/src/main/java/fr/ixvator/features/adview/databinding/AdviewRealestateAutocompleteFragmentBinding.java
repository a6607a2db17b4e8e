/*
 * Binds the autocomplete fragment layout: a ConstraintLayout root holding a RecyclerView for
 * results and a CardView search area. The binding is built only through bind, which both inflate
 * overloads call after creating the view tree. bind looks up the results list and then the search
 * card, and throws a NullPointerException with the missing ID's resource name when either lookup
 * returns null. All references are final and set once in the private constructor.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.adview.R;

public final class AdviewRealestateAutocompleteFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView realEstateAutocompleteResultsRecyclerView;

  /**
   * Typed as CardView; if the view with this ID is another type, the assignment in bind throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CardView realEstateAutocompleteSearchView;

  private AdviewRealestateAutocompleteFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static AdviewRealestateAutocompleteFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the root element are not turned into layout params,
    // so they take effect only once the view is added to a container that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewRealestateAutocompleteFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adview_realestate_autocomplete_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewRealestateAutocompleteFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared error path below, leaving id on the ID just tried.
    missingId: {
      id = R.id.realEstateAutocompleteResultsRecyclerView;
      RecyclerView realEstateAutocompleteResultsRecyclerView = rootView.findViewById(id);
      if (realEstateAutocompleteResultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.realEstateAutocompleteSearchView;
      CardView realEstateAutocompleteSearchView = rootView.findViewById(id);
      if (realEstateAutocompleteSearchView == null) {
        break missingId;
      }

      return new AdviewRealestateAutocompleteFragmentBinding((ConstraintLayout) rootView,
          realEstateAutocompleteResultsRecyclerView, realEstateAutocompleteSearchView);
    }
    // getResourceName yields a package-qualified name such as
    // package:id/realEstateAutocompleteSearchView, which makes the message point at the exact
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

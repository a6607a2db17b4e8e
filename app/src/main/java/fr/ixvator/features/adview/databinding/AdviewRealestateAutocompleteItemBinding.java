/*
 * Binds one autocomplete result row: a ConstraintLayout root with a separator View and a TextView
 * for the item text. bind finds the separator, then the text view, and returns a binding only if
 * both exist; a missing one aborts with a NullPointerException naming its ID. inflate creates the
 * row from its layout, optionally attaches it, and delegates to bind.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.adview.R;

public final class AdviewRealestateAutocompleteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so a view of any type with this ID satisfies bind.
   */
  @NonNull
  public final View lineSeparator;

  @NonNull
  public final TextView realEstateAutocompleteItemTextView;

  private AdviewRealestateAutocompleteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineSeparator, @NonNull TextView realEstateAutocompleteItemTextView) {
    this.rootView = rootView;
    this.lineSeparator = lineSeparator;
    this.realEstateAutocompleteItemTextView = realEstateAutocompleteItemTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewRealestateAutocompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewRealestateAutocompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build the row's layout params from
    // that parent's type; attaching, when asked, happens separately below.
    View root = inflater.inflate(R.layout.adview_realestate_autocomplete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewRealestateAutocompleteItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the error below can report which view was absent.
    int id;
    missingId: {
      id = R.id.lineSeparator;
      View lineSeparator = rootView.findViewById(id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.realEstateAutocompleteItemTextView;
      TextView realEstateAutocompleteItemTextView = rootView.findViewById(id);
      if (realEstateAutocompleteItemTextView == null) {
        break missingId;
      }

      // The root cast happens last; a root of another type throws ClassCastException here, after
      // both lookups have succeeded.
      return new AdviewRealestateAutocompleteItemBinding((ConstraintLayout) rootView,
          lineSeparator, realEstateAutocompleteItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one row of the autocomplete results, exposing the separator line and the row's text view.
 * Rows are inflated from R.layout.real_estate_autocomplete_item, then bind checks for both
 * children and either builds the binding or throws with the missing id's name.
 */
package fr.ixvator.features.realestate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.realestate.R;

/**
 * The class is used to replace the traditional way of view findViewById().
 */
public final class RealEstateAutocompleteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any view type under this id satisfies the lookup.
   */
  @NonNull
  public final View lineSeparator;

  @NonNull
  public final TextView realEstateAutocompleteItemTextView;

  private RealEstateAutocompleteItemBinding(@NonNull ConstraintLayout rootView,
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
  public static RealEstateAutocompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent; the three-argument form
    // takes one for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealEstateAutocompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.real_estate_autocomplete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealEstateAutocompleteItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the separator is missing, the text view is never looked up and the message names
      // R.id.lineSeparator.
      id = R.id.lineSeparator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.realEstateAutocompleteItemTextView;
      TextView realEstateAutocompleteItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (realEstateAutocompleteItemTextView == null) {
        break missingId;
      }

      // The cast requires the row's top-level element to be a ConstraintLayout.
      return new RealEstateAutocompleteItemBinding((ConstraintLayout) rootView, lineSeparator,
          realEstateAutocompleteItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

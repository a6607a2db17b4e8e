/*
 * Binds the search bar content: the text field, the clear button and the content container. The
 * container is the layout's root, not a child, so bind takes it straight from rootView while the
 * other two are found by id. inflate builds the tree from
 * R.layout.real_estate_autocomplete_search_content and defers to bind, which throws naming the
 * first missing id.
 */
package fr.ixvator.features.realestate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.realestate.R;

/**
 * The class is used to replace the traditional way of view findViewById().
 */
public final class RealEstateAutocompleteSearchContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText realEstateAutocompleteEditText;

  /**
   * Holds the same object as rootView, so this field and getRoot return one instance.
   */
  @NonNull
  public final ConstraintLayout realEstateAutocompleteSearchContentView;

  @NonNull
  public final ImageButton realEstateClearAutocompleteSearch;

  private RealEstateAutocompleteSearchContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText realEstateAutocompleteEditText,
      @NonNull ConstraintLayout realEstateAutocompleteSearchContentView,
      @NonNull ImageButton realEstateClearAutocompleteSearch) {
    this.rootView = rootView;
    this.realEstateAutocompleteEditText = realEstateAutocompleteEditText;
    this.realEstateAutocompleteSearchContentView = realEstateAutocompleteSearchContentView;
    this.realEstateClearAutocompleteSearch = realEstateClearAutocompleteSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealEstateAutocompleteSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealEstateAutocompleteSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.real_estate_autocomplete_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealEstateAutocompleteSearchContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below rootView, never rootView itself, which is why the
      // root-level container is cast below instead of looked up.
      id = R.id.realEstateAutocompleteEditText;
      EditText realEstateAutocompleteEditText = ViewBindings.findChildViewById(rootView, id);
      if (realEstateAutocompleteEditText == null) {
        break missingId;
      }

      // The root layout itself is the search content view
      ConstraintLayout realEstateAutocompleteSearchContentView = (ConstraintLayout) rootView;

      // If the clear button is missing, the edit text found above is dropped and the error names
      // this id.
      id = R.id.realEstateClearAutocompleteSearch;
      ImageButton realEstateClearAutocompleteSearch = ViewBindings.findChildViewById(rootView, id);
      if (realEstateClearAutocompleteSearch == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as content view, so both casts succeed or fail
      // together.
      return new RealEstateAutocompleteSearchContentBinding((ConstraintLayout) rootView,
          realEstateAutocompleteEditText, realEstateAutocompleteSearchContentView,
          realEstateClearAutocompleteSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

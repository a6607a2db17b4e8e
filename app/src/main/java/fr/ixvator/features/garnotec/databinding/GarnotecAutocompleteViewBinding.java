/*
 * Binds the views of a layout that is inflated straight into a caller-supplied parent, and exposes
 * seven of its child views as typed final fields. inflate adds the layout's content to the parent,
 * then hands the parent itself to bind, so the parent becomes the binding's root. bind looks up
 * each required view id in a fixed order. It either builds the binding or throws a
 * NullPointerException naming the first id it could not find. The fields never change after
 * construction, so a binding stays tied to the views it found at bind time.
 */
package fr.ixvator.features.garnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import fr.ixvator.features.garnotec.R;

import java.util.Objects;

public final class GarnotecAutocompleteViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView errorSearchTextView;

  @NonNull
  public final ConstraintLayout fieldsConstraintLayout;

  @NonNull
  public final ImageView firstButton;

  @NonNull
  public final ProgressBar geoButtonLoader;

  @NonNull
  public final AutoCompleteTextView searchEditText;

  @NonNull
  public final TextInputLayout searchInputLayout;

  @NonNull
  public final ImageView secondButton;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private GarnotecAutocompleteViewBinding(@NonNull View rootView,
      @NonNull TextView errorSearchTextView, @NonNull ConstraintLayout fieldsConstraintLayout,
      @NonNull ImageView firstButton, @NonNull ProgressBar geoButtonLoader,
      @NonNull AutoCompleteTextView searchEditText, @NonNull TextInputLayout searchInputLayout,
      @NonNull ImageView secondButton) {
    this.rootView = rootView;
    this.errorSearchTextView = errorSearchTextView;
    this.fieldsConstraintLayout = fieldsConstraintLayout;
    this.firstButton = firstButton;
    this.geoButtonLoader = geoButtonLoader;
    this.searchEditText = searchEditText;
    this.searchInputLayout = searchInputLayout;
    this.secondButton = secondButton;
  }

  /**
   * Returns whatever view was passed to bind; after inflate that is the caller's parent, not a
   * view created from the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GarnotecAutocompleteViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, the inflater adds the layout's views to parent.
    inflater.inflate(R.layout.garnotec_autocomplete_view, parent);
    return bind(parent);
  }

  @NonNull
  public static GarnotecAutocompleteViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // The labeled block is left by break as soon as a lookup returns null, which skips the
    // constructor and falls through to the throw. Ids are checked in alphabetical order, so if
    // both first_button and search_editText are absent the message names first_button.
    missingId: {
      id = R.id.error_search_textView;
      TextView errorSearchTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorSearchTextView == null) {
        break missingId;
      }

      id = R.id.fields_constraintLayout;
      ConstraintLayout fieldsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.first_button;
      ImageView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.geo_button_loader;
      ProgressBar geoButtonLoader = ViewBindings.findChildViewById(rootView, id);
      if (geoButtonLoader == null) {
        break missingId;
      }

      id = R.id.search_editText;
      AutoCompleteTextView searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_inputLayout;
      TextInputLayout searchInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchInputLayout == null) {
        break missingId;
      }

      id = R.id.second_button;
      ImageView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      return new GarnotecAutocompleteViewBinding(rootView, errorSearchTextView,
          fieldsConstraintLayout, firstButton, geoButtonLoader, searchEditText, searchInputLayout,
          secondButton);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message carries
    // the readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

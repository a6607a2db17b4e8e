/*
 * Holds typed references to the ConstraintLayout root of the searchlocation_layout_buttons layout
 * and to its two BrikkeButton children. inflate builds the view tree from the layout resource and
 * hands it to bind. bind looks up each child by id and returns a filled binding, or throws when a
 * child is absent. Callers can also call bind directly on a tree inflated elsewhere, such as an
 * included layout.
 */
package fr.ixvator.features.searchlocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.searchlocation.R;

public final class SearchlocationLayoutButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton searchLocationSubmitButton;

  @NonNull
  public final BrikkeButton skip;

  public SearchlocationLayoutButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton searchLocationSubmitButton, @NonNull BrikkeButton skip) {
    this.rootView = rootView;
    this.searchLocationSubmitButton = searchLocationSubmitButton;
    this.skip = skip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchlocationLayoutButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchlocationLayoutButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so parent only supplies layout params
    // and inflate returns the layout's own root, which the manual addView then attaches; with
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.searchlocation_layout_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchlocationLayoutButtonsBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id still set, for the error below.
    int id;
    missingId: {
      id = R.id.searchLocationSubmitButton;
      BrikkeButton searchLocationSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationSubmitButton == null) {
        break missingId;
      }

      id = R.id.skip;
      BrikkeButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // both buttons were found.
      return new SearchlocationLayoutButtonsBinding((ConstraintLayout) rootView,
          searchLocationSubmitButton, skip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

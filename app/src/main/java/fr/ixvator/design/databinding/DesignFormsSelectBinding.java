/*
 * Gives direct references to a select field's label, spinner and error text. inflate adds the
 * layout's views to the given parent and binds the parent, which then serves as the root. bind
 * looks up the three views in order (error text, label, spinner) and builds the binding only if
 * all exist.
 */
package fr.ixvator.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.R;

public final class DesignFormsSelectBinding implements ViewBinding {
  /**
   * When built through inflate this is the parent container, not a view created from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView brikkeFormSelectError;

  @NonNull
  public final TextView brikkeFormSelectLabel;

  @NonNull
  public final Spinner brikkeFormSelectSpinner;

  public DesignFormsSelectBinding(@NonNull View rootView,
      @NonNull TextView brikkeFormSelectError, @NonNull TextView brikkeFormSelectLabel,
      @NonNull Spinner brikkeFormSelectSpinner) {
    this.rootView = rootView;
    this.brikkeFormSelectError = brikkeFormSelectError;
    this.brikkeFormSelectLabel = brikkeFormSelectLabel;
    this.brikkeFormSelectSpinner = brikkeFormSelectSpinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignFormsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on null even though the parameter is marked NonNull, since that mark is not
    // enforced when the code runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_forms_select, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignFormsSelectBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found stops the lookups, and id is left on that view's id: with the label
    // missing, the exception names brikkeFormSelectLabel and the spinner is never searched.
    missingId: {
      id = R.id.brikkeFormSelectError;
      TextView brikkeFormSelectError = ViewBindings.findChildViewById(rootView, id);
      if (brikkeFormSelectError == null) {
        break missingId;
      }

      id = R.id.brikkeFormSelectLabel;
      TextView brikkeFormSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (brikkeFormSelectLabel == null) {
        break missingId;
      }

      id = R.id.brikkeFormSelectSpinner;
      Spinner brikkeFormSelectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (brikkeFormSelectSpinner == null) {
        break missingId;
      }

      return new DesignFormsSelectBinding(rootView, brikkeFormSelectError, brikkeFormSelectLabel,
          brikkeFormSelectSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

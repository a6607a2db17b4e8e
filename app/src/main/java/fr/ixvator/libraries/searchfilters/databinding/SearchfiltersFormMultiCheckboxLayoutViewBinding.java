/*
 * Binds the header of a multi-checkbox form: a title, a clear button and a separator view. inflate
 * places the layout's views directly inside the given parent and then binds that parent, so the
 * parent acts as the binding's root. bind can also wrap a view whose children already exist. bind
 * looks up the three children by id and throws a NullPointerException naming the first one it
 * cannot find.
 */
package fr.ixvator.libraries.searchfilters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.libraries.searchfilters.R;

public final class SearchfiltersFormMultiCheckboxLayoutViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BrikkeButton formMultiCheckboxClearButton;

  @NonNull
  public final TextView formMultiCheckboxTitle;

  /**
   * Only the presence of this view is checked, so any View with this id satisfies it.
   */
  @NonNull
  public final View formMultiSelectSeparator;

  public SearchfiltersFormMultiCheckboxLayoutViewBinding(@NonNull View rootView,
      @NonNull BrikkeButton formMultiCheckboxClearButton, @NonNull TextView formMultiCheckboxTitle,
      @NonNull View formMultiSelectSeparator) {
    this.rootView = rootView;
    this.formMultiCheckboxClearButton = formMultiCheckboxClearButton;
    this.formMultiCheckboxTitle = formMultiCheckboxTitle;
    this.formMultiSelectSeparator = formMultiSelectSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchfiltersFormMultiCheckboxLayoutViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is required because the views are inflated into it and the binding then treats it as
    // the root. A null parent fails immediately with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to it. bind
    // therefore searches parent for them.
    inflater.inflate(R.layout.searchfilters_form_multi_checkbox_layout_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchfiltersFormMultiCheckboxLayoutViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run in the order clear button, title, separator, and each sets id before
      // searching. If the title and the separator are both missing, the message names
      // formMultiCheckboxTitle.
      id = R.id.formMultiCheckboxClearButton;
      BrikkeButton formMultiCheckboxClearButton = ViewBindings.findChildViewById(rootView, id);
      if (formMultiCheckboxClearButton == null) {
        break missingId;
      }

      id = R.id.formMultiCheckboxTitle;
      TextView formMultiCheckboxTitle = ViewBindings.findChildViewById(rootView, id);
      if (formMultiCheckboxTitle == null) {
        break missingId;
      }

      id = R.id.formMultiSelectSeparator;
      View formMultiSelectSeparator = ViewBindings.findChildViewById(rootView, id);
      if (formMultiSelectSeparator == null) {
        break missingId;
      }

      return new SearchfiltersFormMultiCheckboxLayoutViewBinding(rootView, formMultiCheckboxClearButton,
          formMultiCheckboxTitle, formMultiSelectSeparator);
    }
    // The message carries the resolved resource name of the missing id, taken from rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

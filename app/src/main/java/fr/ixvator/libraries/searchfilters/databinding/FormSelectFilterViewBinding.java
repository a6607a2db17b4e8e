/*
 * Binds the title and values text views of a form-select row to typed fields, so callers skip
 * repeated lookups. inflate adds the layout's views straight into the given parent and then binds
 * against that same parent. bind can also be called alone on a view whose children already exist.
 * Both routes end in bind, which throws a NullPointerException naming the first required view it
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

import fr.ixvator.libraries.searchfilters.R;

public final class FormSelectFilterViewBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the caller's parent, not a separately inflated
   * view.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView formSelectFilterTitle;

  @NonNull
  public final TextView formSelectFilterValues;

  public FormSelectFilterViewBinding(@NonNull View rootView,
      @NonNull TextView formSelectFilterTitle, @NonNull TextView formSelectFilterValues) {
    this.rootView = rootView;
    this.formSelectFilterTitle = formSelectFilterTitle;
    this.formSelectFilterValues = formSelectFilterValues;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormSelectFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent, which is
    // why the next line binds to parent.
    inflater.inflate(R.layout.form_select_filter_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FormSelectFilterViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the missing view's id.
      // For example, if the title is found but the values view is not, id is left at
      // R.id.formSelectFilterValues for the message below.
      id = R.id.formSelectFilterTitle;
      TextView formSelectFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (formSelectFilterTitle == null) {
        break missingId;
      }

      id = R.id.formSelectFilterValues;
      TextView formSelectFilterValues = ViewBindings.findChildViewById(rootView, id);
      if (formSelectFilterValues == null) {
        break missingId;
      }

      return new FormSelectFilterViewBinding(rootView, formSelectFilterTitle,
          formSelectFilterValues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

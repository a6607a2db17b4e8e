/*
 * Binds the multi-select form layout, which is inflated straight into a caller-supplied parent
 * rather than into a tree of its own. inflate adds the layout's contents to the parent and then
 * calls bind on that parent, so the parent becomes rootView. The flow, separator, subtitle and
 * title are then looked up beneath it. A missing child makes bind throw a NullPointerException
 * naming the first absent id.
 */
package fr.ixvator.libraries.searchfilters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.searchfilters.R;

public final class FormMultiSelectViewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view bind was given. It is not cast, so any
   * View type is accepted.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Flow formMultiSelectFlow;

  @NonNull
  public final View formMultiSelectSeparator;

  @NonNull
  public final TextView formMultiSelectSubtitle;

  @NonNull
  public final TextView formMultiSelectTitle;

  public FormMultiSelectViewBinding(@NonNull View rootView, @NonNull Flow formMultiSelectFlow,
      @NonNull View formMultiSelectSeparator, @NonNull TextView formMultiSelectSubtitle,
      @NonNull TextView formMultiSelectTitle) {
    this.rootView = rootView;
    this.formMultiSelectFlow = formMultiSelectFlow;
    this.formMultiSelectSeparator = formMultiSelectSeparator;
    this.formMultiSelectSubtitle = formMultiSelectSubtitle;
    this.formMultiSelectTitle = formMultiSelectTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMultiSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be optional here, because the inflated views have no root of their own to
    // hold them.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to the parent, so no addView call is needed.
    inflater.inflate(R.layout.form_multi_select_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FormMultiSelectViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is assigned before each lookup so that a break names the view not found. For example,
    // with formMultiSelectSubtitle missing, the flow and separator resolve and the subtitle's id
    // is reported.
    missingId: {
      id = R.id.formMultiSelectFlow;
      Flow formMultiSelectFlow = ViewBindings.findChildViewById(rootView, id);
      if (formMultiSelectFlow == null) {
        break missingId;
      }

      id = R.id.formMultiSelectSeparator;
      View formMultiSelectSeparator = ViewBindings.findChildViewById(rootView, id);
      if (formMultiSelectSeparator == null) {
        break missingId;
      }

      id = R.id.formMultiSelectSubtitle;
      TextView formMultiSelectSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (formMultiSelectSubtitle == null) {
        break missingId;
      }

      id = R.id.formMultiSelectTitle;
      TextView formMultiSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (formMultiSelectTitle == null) {
        break missingId;
      }

      return new FormMultiSelectViewBinding(rootView, formMultiSelectFlow, formMultiSelectSeparator,
          formMultiSelectSubtitle, formMultiSelectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

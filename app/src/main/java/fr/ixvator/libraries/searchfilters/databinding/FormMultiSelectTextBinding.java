/*
 * Binds the layout for one text entry of a multi-select form, whose root is a single TextView and
 * the only field.
 */
package fr.ixvator.libraries.searchfilters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.searchfilters.R;

public final class FormMultiSelectTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public FormMultiSelectTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMultiSelectTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormMultiSelectTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout parameters here. The view is attached below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.form_multi_select_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormMultiSelectTextBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message "rootView". A root that is not a
    // TextView throws ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FormMultiSelectTextBinding((TextView) rootView);
  }
}

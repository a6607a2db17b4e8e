/*
 * Binds a layout that has no looked-up children, so the binding holds only its root view. inflate
 * creates the root detached, adds it to parent when attachToParent is true, and then wraps it
 * through bind.
 */
package fr.ixvator.libraries.searchfilters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.searchfilters.R;

public final class LayoutSearchFiltersSeparatorBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public LayoutSearchFiltersSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchFiltersSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchFiltersSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_filters_separator, parent, false);
    // If attachToParent is true while parent is null, this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchFiltersSeparatorBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation bind performs. A null
    // root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSearchFiltersSeparatorBinding(rootView);
  }
}

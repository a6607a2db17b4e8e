/*
 * Binds the filter-section header layout, whose root is itself the single TextView, so no child
 * lookup is needed.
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

public final class CellSelectFilterHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView filterHeader;

  /**
   * When built by bind, both arguments are the same TextView.
   */
  public CellSelectFilterHeaderBinding(@NonNull TextView rootView, @NonNull TextView filterHeader) {
    this.rootView = rootView;
    this.filterHeader = filterHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSelectFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSelectFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_select_filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSelectFilterHeaderBinding bind(@NonNull View rootView) {
    // A null root is reported here as a NullPointerException with the message "rootView", before
    // the cast below is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // filterHeader and rootView end up as the same object, because the header text view is the
    // layout's root. A root of any other type throws ClassCastException here.
    TextView filterHeader = (TextView) rootView;

    return new CellSelectFilterHeaderBinding((TextView) rootView, filterHeader);
  }
}

/*
 * Binds the "where" search section: a LinearLayout root that doubles as the location layout, a
 * nested chips LinearLayout, and a ChipsRecyclerView. The inflate overloads create the root
 * detached, optionally add it to parent, and hand it to bind. bind takes the root itself as the
 * location layout without any id lookup. It then checks the two children by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package fr.ixvator.libraries.searchfilters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.ui.chip.ChipsRecyclerView;
import fr.ixvator.libraries.searchfilters.R;

public final class LayoutSearchWhereBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * When built by bind, this is the same object as rootView.
   */
  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final LinearLayout whereChipsLayout;

  @NonNull
  public final ChipsRecyclerView whereChipsListView;

  public LayoutSearchWhereBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout locationLayout, @NonNull LinearLayout whereChipsLayout,
      @NonNull ChipsRecyclerView whereChipsListView) {
    this.rootView = rootView;
    this.locationLayout = locationLayout;
    this.whereChipsLayout = whereChipsLayout;
    this.whereChipsListView = whereChipsListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchWhereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchWhereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens here rather than in the inflater, so parent only shapes the layout params.
    // With attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_search_where, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchWhereBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the location layout.
      LinearLayout locationLayout = (LinearLayout) rootView;

      // The chips layout is checked before the list. If both are absent, the message names
      // whereChipsLayout.
      id = R.id.whereChipsLayout;
      LinearLayout whereChipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (whereChipsLayout == null) {
        break missingId;
      }

      id = R.id.whereChipsListView;
      ChipsRecyclerView whereChipsListView = ViewBindings.findChildViewById(rootView, id);
      if (whereChipsListView == null) {
        break missingId;
      }

      // Passing rootView twice makes rootView and locationLayout the same LinearLayout. A root of
      // any other type has already thrown ClassCastException at the earlier cast, before any id
      // was checked.
      return new LayoutSearchWhereBinding((LinearLayout) rootView, locationLayout, whereChipsLayout,
          whereChipsListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

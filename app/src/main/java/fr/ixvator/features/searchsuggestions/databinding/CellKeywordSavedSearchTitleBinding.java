/*
 * Wraps a layout whose only view is a TextView root and exposes it as rootView and getRoot. The
 * inflate overloads build the view unattached, optionally add it to the parent, and delegate to
 * bind, which null-checks and casts the view.
 */
package fr.ixvator.features.searchsuggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.searchsuggestions.R;

public final class CellKeywordSavedSearchTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public CellKeywordSavedSearchTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellKeywordSavedSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellKeywordSavedSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields correct layout parameters without
    // attaching. The manual addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_keyword_saved_search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellKeywordSavedSearchTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView throws ClassCastException at this cast.
    return new CellKeywordSavedSearchTitleBinding((TextView) rootView);
  }
}

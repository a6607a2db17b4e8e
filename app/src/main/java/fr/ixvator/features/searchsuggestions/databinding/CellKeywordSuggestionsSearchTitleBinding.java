/*
 * Holds a layout consisting of a single TextView, reachable through rootView or getRoot. The
 * inflate overloads inflate it without attaching, add it to the parent when attachToParent is
 * true, then pass the view to bind for a null check and a cast.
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

public final class CellKeywordSuggestionsSearchTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public CellKeywordSuggestionsSearchTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellKeywordSuggestionsSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellKeywordSuggestionsSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Requesting attachment with a null parent
    // makes addView below throw a NullPointerException.
    View root = inflater.inflate(R.layout.cell_keyword_suggestions_search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellKeywordSuggestionsSearchTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is not a TextView, this cast throws ClassCastException.
    return new CellKeywordSuggestionsSearchTitleBinding((TextView) rootView);
  }
}

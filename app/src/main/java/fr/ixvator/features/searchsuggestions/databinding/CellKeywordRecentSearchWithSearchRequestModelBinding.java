/*
 * Binds the recent-search cell layout: a ConstraintLayout root holding a delete-icon frame, an
 * icon, a subtitle and a title, each exposed as a final field. inflate builds the layout detached,
 * adds it to the parent only when asked, then calls bind. bind finds the four children by id and
 * builds the holder. If a child is missing, it throws a NullPointerException naming the first id
 * it could not find, so a layout edit that drops or renames an id fails at bind time.
 */
package fr.ixvator.features.searchsuggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.searchsuggestions.R;

public final class CellKeywordRecentSearchWithSearchRequestModelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout recentSearchDeleteIcon;

  @NonNull
  public final ImageView recentSearchIcon;

  @NonNull
  public final TextView recentSearchSubtitle;

  @NonNull
  public final TextView recentSearchTitle;

  public CellKeywordRecentSearchWithSearchRequestModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout recentSearchDeleteIcon, @NonNull ImageView recentSearchIcon,
      @NonNull TextView recentSearchSubtitle, @NonNull TextView recentSearchTitle) {
    this.rootView = rootView;
    this.recentSearchDeleteIcon = recentSearchDeleteIcon;
    this.recentSearchIcon = recentSearchIcon;
    this.recentSearchSubtitle = recentSearchSubtitle;
    this.recentSearchTitle = recentSearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellKeywordRecentSearchWithSearchRequestModelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellKeywordRecentSearchWithSearchRequestModelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout parameters at this point. The view joins it through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_keyword_recent_search_with_search_request_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellKeywordRecentSearchWithSearchRequestModelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    // Each lookup sets id before searching and breaks out of this block on the first miss, which
    // skips construction. Lookups run in field order, so if both the icon and the title are
    // missing, the error names the icon.
    missingId: {
      id = R.id.recentSearchDeleteIcon;
      FrameLayout recentSearchDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchDeleteIcon == null) {
        break missingId;
      }

      id = R.id.recentSearchIcon;
      ImageView recentSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchIcon == null) {
        break missingId;
      }

      id = R.id.recentSearchSubtitle;
      TextView recentSearchSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchSubtitle == null) {
        break missingId;
      }

      id = R.id.recentSearchTitle;
      TextView recentSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new CellKeywordRecentSearchWithSearchRequestModelBinding((ConstraintLayout) rootView, recentSearchDeleteIcon, recentSearchIcon, recentSearchSubtitle, recentSearchTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

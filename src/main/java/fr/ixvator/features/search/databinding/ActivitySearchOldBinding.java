/*
 * Binds the views of the activity_search_old layout: an app bar, a content frame, the included
 * search toolbar and the root ConstraintLayout, which is also exposed as
 * searchSuggestionsContainer. bind checks the three children in a fixed order, appBarLayout,
 * contentLayout, includeToolbar, and stops at the first one missing with a NullPointerException
 * naming its resource. The included toolbar view is handed to ToolbarSearchBinding.bind, so its
 * own required search input is checked too, and a nested failure surfaces from there.
 */
package fr.ixvator.features.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.features.search.R;

public final class ActivitySearchOldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Nested binding for the included toolbar, giving access to its search input view and the
   * toolbar itself.
   */
  @NonNull
  public final ToolbarSearchBinding includeToolbar;

  @NonNull
  public final ConstraintLayout searchSuggestionsContainer;

  public ActivitySearchOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout contentLayout,
      @NonNull ToolbarSearchBinding includeToolbar,
      @NonNull ConstraintLayout searchSuggestionsContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.includeToolbar = includeToolbar;
    this.searchSuggestionsContainer = searchSuggestionsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only shapes the layout params before the optional addView.
    View root = inflater.inflate(R.layout.activity_search_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      // Looked up as a plain View because only the nested binding knows the toolbar's inner types.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Throws its own NullPointerException if the toolbar lacks searchInputView, even though
      // every outer lookup succeeded.
      ToolbarSearchBinding binding_includeToolbar = ToolbarSearchBinding.bind(includeToolbar);

      // Root and searchSuggestionsContainer end up as the same ConstraintLayout instance.
      ConstraintLayout searchSuggestionsContainer = (ConstraintLayout) rootView;

      return new ActivitySearchOldBinding((ConstraintLayout) rootView, appBarLayout, contentLayout,
          binding_includeToolbar, searchSuggestionsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

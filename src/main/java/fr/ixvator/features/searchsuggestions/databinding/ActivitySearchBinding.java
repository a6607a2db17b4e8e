/*
 * Binds the activity_search layout to typed fields for the search screen. inflate creates the
 * tree, and bind resolves the app bar, the content frame and the included toolbar by id, then
 * wraps the toolbar in its own ToolbarSearchBinding. The root must be a ConstraintLayout and is
 * exposed twice, as getRoot and as searchSuggestionsContainer, because both refer to the same
 * view. Any missing id aborts binding with a NullPointerException naming that id.
 */
package fr.ixvator.features.searchsuggestions.databinding;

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

import fr.ixvator.features.searchsuggestions.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ToolbarSearchBinding includeToolbar;

  @NonNull
  public final ConstraintLayout searchSuggestionsContainer;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so with attachToParent true a null parent
    // throws on addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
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
      // The include is found as a plain View and then bound separately. If its own searchInputView
      // is missing, ToolbarSearchBinding.bind throws its own exception naming that id, not this
      // method's.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarSearchBinding binding_includeToolbar = ToolbarSearchBinding.bind(includeToolbar);

      // Taken from the root instead of a lookup, so it is the same view as rootView and cannot be
      // missing.
      ConstraintLayout searchSuggestionsContainer = (ConstraintLayout) rootView;

      return new ActivitySearchBinding((ConstraintLayout) rootView, appBarLayout, contentLayout,
          binding_includeToolbar, searchSuggestionsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

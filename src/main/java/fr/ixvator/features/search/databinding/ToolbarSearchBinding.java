/*
 * Binds the toolbar_search layout, whose root Toolbar holds a required search input view. bind
 * checks that single child and throws a NullPointerException with its resource name when it is
 * absent; otherwise it returns a binding whose rootView and searchToolbar are the same Toolbar.
 */
package fr.ixvator.features.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.search.R;
import fr.ixvator.feature.search.ui.views.LBCSearchView;

public final class ToolbarSearchBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final LBCSearchView searchInputView;

  @NonNull
  public final Toolbar searchToolbar;

  public ToolbarSearchBinding(@NonNull Toolbar rootView, @NonNull LBCSearchView searchInputView,
      @NonNull Toolbar searchToolbar) {
    this.rootView = rootView;
    this.searchInputView = searchInputView;
    this.searchToolbar = searchToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching happens just when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchBinding bind(@NonNull View rootView) {
    // With one required child, an early throw replaces the labelled-block pattern used for several
    // children.
    int id = R.id.searchInputView;
    LBCSearchView searchInputView = ViewBindings.findChildViewById(rootView, id);
    if (searchInputView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // The cast fails with ClassCastException if the layout root is not a Toolbar.
    Toolbar searchToolbar = (Toolbar) rootView;

    return new ToolbarSearchBinding((Toolbar) rootView, searchInputView, searchToolbar);
  }
}

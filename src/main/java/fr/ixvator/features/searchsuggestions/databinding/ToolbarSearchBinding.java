/*
 * Binds the toolbar_search layout, whose root is a Toolbar, to typed fields. inflate creates the
 * toolbar, and bind looks up the LBCSearchView inside it by id. ActivitySearchBinding also calls
 * bind directly on an included toolbar, so this class serves both standalone inflation and an
 * include within another layout. searchToolbar and getRoot return the same Toolbar.
 */
package fr.ixvator.features.searchsuggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.searchsuggestions.R;
import fr.ixvator.feature.search.ui.views.LBCSearchView;

public final class ToolbarSearchBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final LBCSearchView searchInputView;

  @NonNull
  public final Toolbar searchToolbar;

  private ToolbarSearchBinding(@NonNull Toolbar rootView, @NonNull LBCSearchView searchInputView,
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
    View root = inflater.inflate(R.layout.toolbar_search, parent, false);
    // Parent must be non-null when attaching, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.searchInputView;
      LBCSearchView searchInputView = ViewBindings.findChildViewById(rootView, id);
      if (searchInputView == null) {
        break missingId;
      }

      // The root doubles as searchToolbar. The cast throws ClassCastException if bind is given a
      // view that is not a Toolbar.
      Toolbar searchToolbar = (Toolbar) rootView;

      return new ToolbarSearchBinding((Toolbar) rootView, searchInputView, searchToolbar);
    }
    // Reached only when searchInputView is absent, since it is the one lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

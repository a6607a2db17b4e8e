/*
 * Typed view binding for the account email fragment layout. It exposes the CoordinatorLayout root,
 * a toolbar, an error view and the nested content layout wrapped in its own binding. bind checks
 * children in this order: content, errorView, toolbar. Binding content also validates that
 * layout's children. Any missing view ends in a NullPointerException naming its resource id.
 */
package fr.ixvator.features.accountemail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.features.accountemail.R;

public final class JalleMexFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final JalleMexContentLayoutBinding content;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final Toolbar toolbar;

  private JalleMexFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull JalleMexContentLayoutBinding content, @NonNull ErrorView errorView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.errorView = errorView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalleMexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalleMexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind sees the layout root. If attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.account_email_pro_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalleMexFragmentBinding bind(@NonNull View rootView) {
    // On a missing child view, falls through with its id to report it.
    int id;
    missingId: {
      // The content view is found first because its nested binding has to be built before the
      // sibling views are checked.
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // This nested bind throws its own error if emailInput or specificUpdateSection is missing.
      // That error comes before errorView and toolbar are checked, even if those views are also
      // absent.
      JalleMexContentLayoutBinding binding_content = JalleMexContentLayoutBinding.bind(content);

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All three lookups succeeded. A root that is not a CoordinatorLayout throws a
      // ClassCastException.
      return new JalleMexFragmentBinding((CoordinatorLayout) rootView, binding_content,
          errorView, toolbar);
    }
    // id still holds the last id tried, so the message names whichever of content, errorView or
    // toolbar was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

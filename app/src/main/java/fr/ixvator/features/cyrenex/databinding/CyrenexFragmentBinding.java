/*
 * Holds references to the cyrenex_fragment layout: a toolbar, an error view and an included
 * content subtree, whose views are reached through a nested CyrenexContentBinding. bind finds the
 * content container first and binds it right away, then looks up the error view and the toolbar.
 * The first missing id stops the process with a NullPointerException, and the root must be a
 * CoordinatorLayout.
 */
package fr.ixvator.features.cyrenex.databinding;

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
import fr.ixvator.features.cyrenex.R;

public final class CyrenexFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CyrenexContentBinding content;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final Toolbar toolbar;

  public CyrenexFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CyrenexContentBinding content, @NonNull ErrorView errorView,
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
  public static CyrenexFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyrenexFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the inflater never attaches; addView attaches only when asked, and
    // it fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.cyrenex_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyrenexFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      // The content container is taken as a plain View because only its children matter here; the
      // nested bind casts it to ConstraintLayout.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Binding the content subtree here means a missing inner view throws its own
      // NullPointerException before errorView or toolbar are checked. An inner miss is therefore
      // reported ahead of any missing outer view.
      CyrenexContentBinding binding_content = CyrenexContentBinding.bind(content);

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

      // The root cast means a root of any type other than CoordinatorLayout fails here with a
      // ClassCastException.
      return new CyrenexFragmentBinding((CoordinatorLayout) rootView,
          binding_content, errorView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

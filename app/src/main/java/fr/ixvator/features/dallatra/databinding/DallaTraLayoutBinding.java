/*
 * Binds the views of one inflated layout to typed fields so callers reach the coordinator root,
 * the navigation host container, the progress bar, the scroll view and the toolbar without doing
 * their own lookups. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order and either builds the binding or throws naming the first view it could not find.
 * getRoot returns the root so it can be set as content or returned from a fragment.
 */
package fr.ixvator.features.dallatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import fr.ixvator.features.dallatra.R;

public final class DallaTraLayoutBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView dallaTraNavHostFragment;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  public DallaTraLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView dallaTraNavHostFragment,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.dallaTraNavHostFragment = dallaTraNavHostFragment;
    this.progressIndicator = progressIndicator;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DallaTraLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DallaTraLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and the view is added by hand below only when
    // attachToParent is true; the one-argument overload passes a null parent and false, so nothing
    // is attached.
    View root = inflater.inflate(R.layout.account_part_creation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DallaTraLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dallaTraNavHostFragment;
      FragmentContainerView dallaTraNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (dallaTraNavHostFragment == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type fails
      // here with a ClassCastException instead of the missing-view error below.
      return new DallaTraLayoutBinding((CoordinatorLayout) rootView,
          dallaTraNavHostFragment, progressIndicator, scrollView, toolbar);
    }
    // Reached only through a break, so id holds the first of the four ids whose lookup returned
    // null; for example, if progressIndicator is absent the message names that id and the
    // scrollView and toolbar lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

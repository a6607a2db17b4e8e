/*
 * Ties the views of R.layout.account_part_creation_activity to typed fields. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up the fragment container, the
 * scroll view and the toolbar by id and wraps them, together with the CoordinatorLayout root, in
 * one object. A caller gets every field filled, or a NullPointerException, and never a partly
 * bound object.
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

import fr.ixvator.features.dallatra.R;

public final class DallaTraActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView navFragment;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  private DallaTraActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView navFragment, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.navFragment = navFragment;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DallaTraActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DallaTraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. attachToParent alone decides the addView below, and that
    // call throws if parent is null.
    View root = inflater.inflate(R.layout.account_part_creation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DallaTraActivityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so an early exit from the block reports that view. For
    // example, if navFragment and scrollView resolve but toolbar does not, id is R.id.toolbar at
    // the break.
    missingId: {
      id = R.id.navFragment;
      FragmentContainerView navFragment = rootView.findViewById(id);
      if (navFragment == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeeded. The cast throws ClassCastException
      // if rootView is not a CoordinatorLayout.
      return new DallaTraActivityBinding((CoordinatorLayout) rootView, navFragment,
          scrollView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

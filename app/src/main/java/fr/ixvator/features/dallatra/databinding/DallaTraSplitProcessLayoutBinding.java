/*
 * Wraps R.layout.account_part_creation_split_process_layout, exposing its views as final fields.
 * Its CoordinatorLayout root holds a toolbar, a linear progress indicator, a scroll view and a
 * fragment container. inflate creates the views and defers to bind. bind checks the four ids in a
 * fixed order and throws a NullPointerException naming the first one it cannot find.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;

import fr.ixvator.features.dallatra.R;

public final class DallaTraSplitProcessLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView dallaTraSplitProcessNavController;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is private and called only from bind, after all four lookups have returned non-null
   * views.
   */
  private DallaTraSplitProcessLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView dallaTraSplitProcessNavController,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.dallaTraSplitProcessNavController = dallaTraSplitProcessNavController;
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
  public static DallaTraSplitProcessLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This is the parentless case: the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DallaTraSplitProcessLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view, so the addView below is the
    // only attach. A true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.account_part_creation_split_process_layout, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DallaTraSplitProcessLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is dallaTraSplitProcessNavController, progressIndicator, scrollView, then
    // toolbar. A layout lacking both scrollView and toolbar reports only scrollView.
    missingId: {
      id = R.id.dallaTraSplitProcessNavController;
      FragmentContainerView dallaTraSplitProcessNavController = rootView.findViewById(id);
      if (dallaTraSplitProcessNavController == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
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

      // The cast requires a CoordinatorLayout root, otherwise it throws ClassCastException.
      return new DallaTraSplitProcessLayoutBinding((CoordinatorLayout) rootView,
          dallaTraSplitProcessNavController, progressIndicator, scrollView, toolbar);
    }
    // id still holds the value set just before the failed lookup, so the message names that exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

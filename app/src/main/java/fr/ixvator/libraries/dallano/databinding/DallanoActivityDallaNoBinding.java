/*
 * Gives the activity's screen direct, typed access to its fragment container, error view, progress
 * indicator and toolbar. A caller gets an instance either from inflate, which builds the
 * dallano_activity_lbc_code layout and hands its root to bind, or by calling bind on a root it
 * already has. bind looks up each child by id and either builds the object or throws, naming the
 * first id it could not find. Each reference is final and is set once, in the private constructor.
 */
package fr.ixvator.libraries.dallano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.libraries.dallano.R;

public final class DallanoActivityDallaNoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final ErrorView dallaNoErrorView;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DallanoActivityDallaNoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView container, @NonNull ErrorView dallaNoErrorView,
      @NonNull LinearProgressIndicator progressIndicator, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.dallaNoErrorView = dallaNoErrorView;
    this.progressIndicator = progressIndicator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DallanoActivityDallaNoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DallanoActivityDallaNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done below instead, so the inflated root itself is what gets bound.
    View root = inflater.inflate(R.layout.dallano_activity_lbc_code, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DallanoActivityDallaNoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    // Lookups run in field order, so only the first absent view is reported; if both container and
    // toolbar are missing, the message names container.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dallaNoErrorView;
      ErrorView dallaNoErrorView = ViewBindings.findChildViewById(rootView, id);
      if (dallaNoErrorView == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a CoordinatorLayout.
      return new DallanoActivityDallaNoBinding((CoordinatorLayout) rootView, container,
          dallaNoErrorView, progressIndicator, toolbar);
    }
    // Reached only through a break, so id still holds the lookup that returned null;
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

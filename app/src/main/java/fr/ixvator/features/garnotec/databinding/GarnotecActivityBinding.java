/*
 * Binds the inflated garnotec_activity layout to typed view references. inflate reads the layout
 * without attaching it, optionally adds it to the parent, then hands the root to bind. bind looks
 * up each required child by ID and builds the holder. The root must be a ConstraintLayout, and
 * both the fragment container and the Compose top bar must be present, or bind throws.
 */
package fr.ixvator.features.garnotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.garnotec.R;

public final class GarnotecActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final ComposeView estimationTopAppBar;

  public GarnotecActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView container, @NonNull ComposeView estimationTopAppBar) {
    this.rootView = rootView;
    this.container = container;
    this.estimationTopAppBar = estimationTopAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarnotecActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarnotecActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach so that the addView below decides attachment; when
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.garnotec_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarnotecActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that was not found. For example, if the container is found but the top bar is
    // not, id is R.id.estimation_top_app_bar and its resource name goes into the exception
    // message.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.estimation_top_app_bar;
      ComposeView estimationTopAppBar = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (estimationTopAppBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new GarnotecActivityBinding((ConstraintLayout) rootView, container,
          estimationTopAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

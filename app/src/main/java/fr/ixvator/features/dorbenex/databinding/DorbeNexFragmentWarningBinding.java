/*
 * Inflates or binds a warning layout and keeps typed references to its root CoordinatorLayout and
 * its toolbar child. Both inflate overloads end in bind, which looks up the toolbar by resource
 * ID. If the toolbar is absent, bind throws a NullPointerException whose message names the missing
 * resource instead of returning a half-filled binding.
 */
package fr.ixvator.features.dorbenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.dorbenex.R;

/**
 * The toolbar is public so callers can reach it directly, while the root is exposed only through
 * getRoot as its concrete CoordinatorLayout type.
 */
public final class DorbeNexFragmentWarningBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private DorbeNexFragmentWarningBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DorbeNexFragmentWarningBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DorbeNexFragmentWarningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach, and the view is added by hand afterwards;
    // passing attachToParent as true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.practical_information_fragment_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DorbeNexFragmentWarningBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the missing view's resource name.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a CoordinatorLayout; any other root type
      // throws ClassCastException here.
      return new DorbeNexFragmentWarningBinding((CoordinatorLayout) rootView, toolbar);
    }
    // getResourceName turns the numeric ID into its readable resource name so the exception
    // message identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

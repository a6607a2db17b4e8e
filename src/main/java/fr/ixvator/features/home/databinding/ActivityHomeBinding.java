/*
 * Binds the home activity layout: a LinearLayout root holding a FrameLayout content area and a
 * navigation view. inflate creates the root, optionally adds it to a parent, and passes it to
 * bind. bind exposes the root twice, as rootView and as container, and looks up only the other two
 * children by id.
 */
package fr.ixvator.features.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.home.R;
import fr.ixvator.features.home.bottomnavigation.ui.BottomBarItemNavigationView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final BottomBarItemNavigationView navigationView;

  public ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull FrameLayout content, @NonNull BottomBarItemNavigationView navigationView) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // A caller that passes true must also pass a parent; with the default null parent, addView
      // would be called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // container is the root itself, cast rather than looked up, so it needs no id check. A
      // missing-view error can therefore only come from the two lookups below, and a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.navigationView;
      BottomBarItemNavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      return new ActivityHomeBinding((LinearLayout) rootView, container, content, navigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the locationmap_activity_google_map layout, so callers do not
 * have to look them up by ID themselves. Callers either inflate the layout (optionally attaching
 * it to a parent) and then bind it, or bind a root view that is already inflated. Binding looks up
 * the app bar, the map fragment container and the toolbar, and throws as soon as one is absent.
 * The root is cast to ConstraintLayout, so the layout's root element must be one.
 */
package fr.ixvator.locationmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.locationmap.R;

public final class LocationmapActivityGoogleMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final Toolbar toolbar;

  public LocationmapActivityGoogleMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FragmentContainerView map,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.map = map;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationmapActivityGoogleMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters from the XML are not resolved against any
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationmapActivityGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand afterwards, so the parent
    // only supplies layout parameters unless attachToParent is true; passing true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.locationmap_activity_google_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationmapActivityGoogleMapBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the error message names
    // exactly the view that was missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the single error path below,
    // skipping construction.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new LocationmapActivityGoogleMapBinding((ConstraintLayout) rootView, appBarLayout, map,
          toolbar);
    }
    // Turns the numeric ID into its full resource name (package:type/entry), which makes the
    // thrown message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

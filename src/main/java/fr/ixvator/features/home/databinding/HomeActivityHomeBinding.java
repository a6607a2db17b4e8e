/*
 * Inflates the home_activity_home layout and binds its root LinearLayout, content frame and bottom
 * navigation view into typed fields; both inflate overloads end in bind, which does the ID
 * lookups.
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
import fr.ixvator.features.home.compose.HomeBottomNavigationView;

public final class HomeActivityHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final HomeBottomNavigationView navigationView;

  public HomeActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull FrameLayout content, @NonNull HomeBottomNavigationView navigationView) {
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
  public static HomeActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the returned root is not attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachRoot false, inflate returns the layout root itself rather than the parent, which
    // bind needs; the addView below then attaches it by hand. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.home_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityHomeBinding bind(@NonNull View rootView) {
    // The root view is exposed as container too, so rootView and container are the same object.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // Each lookup sets id first, so a break leaves id naming the first missing view; for example,
    // if content is missing, navigationView is never searched.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.navigationView;
      HomeBottomNavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      return new HomeActivityHomeBinding((LinearLayout) rootView, container, content,
          navigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

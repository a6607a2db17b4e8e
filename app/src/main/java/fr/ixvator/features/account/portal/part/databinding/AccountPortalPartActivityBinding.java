/*
 * Holds typed references to the views of the account_portal_part_activity layout. inflate builds
 * the view tree and delegates to bind, which wraps an existing root view. The layout's root is a
 * FrameLayout that also serves as the container, so both fields point to the same object.
 */
package fr.ixvator.features.account.portal.part.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.account.portal.part.R;

/**
 * ViewBinding class for {@link fr.ixvator.features.account.portal.part.R.layout#account_portal_part_activity}.
 */
public final class AccountPortalPartActivityBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * The same FrameLayout as rootView, exposed under the name used as the host area.
   */
  @NonNull
  public final FrameLayout container;

  public AccountPortalPartActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountPortalPartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountPortalPartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the inflater build layout params from
    // the parent, while adding the view stays under this method's control. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.account_portal_part_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountPortalPartActivityBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name rather than a less specific error at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is ever changed to something other than a
    // FrameLayout.
    FrameLayout container = (FrameLayout) rootView;

    return new AccountPortalPartActivityBinding((FrameLayout) rootView, container);
  }
}

/*
 * Wraps the inflated account email activity layout in a typed view binding. Both inflate overloads
 * end in bind, which does no child lookup. bind only checks for null, then casts the root and
 * stores it as both fields. A root that is not a FrameLayout therefore fails with a
 * ClassCastException, not with a missing-view error.
 */
package fr.ixvator.features.accountemail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.accountemail.R;

/**
 * The layout's root view is itself the container, so root and jalleMexContainer are the
 * same FrameLayout.
 */
public final class JalleMexActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout jalleMexContainer;

  private JalleMexActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout jalleMexContainer) {
    this.rootView = rootView;
    this.jalleMexContainer = jalleMexContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalleMexActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalleMexActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means bind always receives
    // the layout's own root, not the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.account_email_pro_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalleMexActivityBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the parameter, before the cast can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout jalleMexContainer = (FrameLayout) rootView;

    return new JalleMexActivityBinding((FrameLayout) rootView, jalleMexContainer);
  }
}

/*
 * Wraps an inflated R.layout.account_email_pro_activity whose root must itself be a FrameLayout.
 * Both inflate overloads create the view and pass it to bind. bind casts the root and stores it in
 * both fields, so getRoot and jalleMexContainer return the same object.
 */
package fr.ixvator.features.jallemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.jallemex.R;

/**
 * Binding whose only view is the root FrameLayout, exposed twice: as getRoot and as
 * jalleMexContainer.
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
    // Inflates with no parent, so the new root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalleMexActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because with true the inflater would return the parent rather
    // than the new root that bind needs. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.account_email_pro_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalleMexActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout's root is not a FrameLayout.
    FrameLayout jalleMexContainer = (FrameLayout) rootView;

    return new JalleMexActivityBinding((FrameLayout) rootView, jalleMexContainer);
  }
}

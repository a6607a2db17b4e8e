/*
 * Wraps the immopartacquisition_activity layout so callers get its root FrameLayout without
 * looking views up. inflate creates the view and passes it to bind, and bind wraps a view that
 * already exists.
 */
package fr.ixvator.features.immopartacquisition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.immopartacquisition.R;

public final class ImmopartacquisitionActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout immopartacquisitionContent;

  public ImmopartacquisitionActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout immopartacquisitionContent) {
    this.rootView = rootView;
    this.immopartacquisitionContent = immopartacquisitionContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImmopartacquisitionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImmopartacquisitionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added afterwards. When attachToParent is
    // true, parent must therefore be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.immopartacquisition_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImmopartacquisitionActivityBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not checked at runtime, so this guard turns a null argument into
    // an explicit exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is a FrameLayout, and afterwards both
    // fields hold this same view.
    FrameLayout frameLayout = (FrameLayout) rootView;

    return new ImmopartacquisitionActivityBinding((FrameLayout) rootView, frameLayout);
  }
}

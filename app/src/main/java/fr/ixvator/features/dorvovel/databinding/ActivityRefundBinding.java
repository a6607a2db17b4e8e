/*
 * Binds the activity_refund layout, whose root is a single FrameLayout. inflate builds the view
 * tree and passes it to bind, which wraps that root, so getRoot and loaderViewGroup return the
 * same view object.
 */
package fr.ixvator.features.dorvovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.dorvovel.R;

@SuppressWarnings("all")
public final class ActivityRefundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loaderViewGroup;

  private ActivityRefundBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loaderViewGroup) {
    this.rootView = rootView;
    this.loaderViewGroup = loaderViewGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater take layout params from parent
    // without adding the view; adding happens below.
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as loaderViewGroup; a root that is not a FrameLayout fails here with
    // ClassCastException.
    FrameLayout loaderViewGroup = (FrameLayout) rootView;

    return new ActivityRefundBinding((FrameLayout) rootView, loaderViewGroup);
  }
}

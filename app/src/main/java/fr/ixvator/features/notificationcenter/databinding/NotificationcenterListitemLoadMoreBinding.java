/*
 * Wraps the load-more list item layout, whose root is a FrameLayout with no bound children, in a
 * ViewBinding. Both inflate overloads lead to bind, which only keeps the root so getRoot can
 * return it.
 */
package fr.ixvator.features.notificationcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.notificationcenter.R;

public final class NotificationcenterListitemLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private NotificationcenterListitemLoadMoreBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationcenterListitemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationcenterListitemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView still lets parent supply the root's
    // layout params. Parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.notificationcenter_listitem_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationcenterListitemLoadMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the view is a FrameLayout, so bind only accepts
    // this layout's root.
    return new NotificationcenterListitemLoadMoreBinding((FrameLayout) rootView);
  }
}

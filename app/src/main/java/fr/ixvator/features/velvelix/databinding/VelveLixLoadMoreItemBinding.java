/*
 * Binds the bundle_creation_load_more_item layout: a FrameLayout root holding one
 * CircularProgressIndicator. Both inflate overloads finish in bind, which looks the indicator up
 * once among the root's descendants. bind throws a NullPointerException naming the indicator's
 * resource if it is absent.
 */
package fr.ixvator.features.velvelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import fr.ixvator.features.velvelix.R;

public final class VelveLixLoadMoreItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularProgressIndicator loadMoreProgress;

  private VelveLixLoadMoreItemBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressIndicator loadMoreProgress) {
    this.rootView = rootView;
    this.loadMoreProgress = loadMoreProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelveLixLoadMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VelveLixLoadMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the FrameLayout itself for bind, while still
    // letting the parent shape its layout params. addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.bundle_creation_load_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VelveLixLoadMoreItemBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain if stands in for the labeled block used by the other
    // bindings. The error still carries the indicator's resource name.
    int id = R.id.loadMoreProgress;
    CircularProgressIndicator loadMoreProgress = ViewBindings.findChildViewById(rootView, id);
    if (loadMoreProgress == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a FrameLayout. The missing-view check
    // above runs before the cast.
    return new VelveLixLoadMoreItemBinding((FrameLayout) rootView, loadMoreProgress);
  }
}

/*
 * Holds a typed reference to the root FrameLayout of the pubvideo_layout_placeholder layout, which
 * exposes no other children. inflate creates the layout and hands it to bind, which only wraps the
 * given view and looks nothing up.
 */
package fr.ixvator.libraries.pubvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.pubvideo.R;

public final class PubvideoLayoutPlaceholderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public PubvideoLayoutPlaceholderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubvideoLayoutPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubvideoLayoutPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false lets the inflater take the parent's layout params
    // without adding the view. The add happens just below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pubvideo_layout_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubvideoLayoutPlaceholderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root view is not a FrameLayout.
    return new PubvideoLayoutPlaceholderBinding((FrameLayout) rootView);
  }
}

/*
 * Binds the video placeholder layout, which has no named children, so the binding holds only its
 * FrameLayout root. Both inflate overloads end in bind, which only checks the root for null and
 * casts it.
 */
package com.fenlelia.libraries.pubretriever.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlelia.libraries.pubretriever.R;

public final class PubretrieverPubvideoLayoutPlaceholderContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public PubretrieverPubvideoLayoutPlaceholderContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubretrieverPubvideoLayoutPlaceholderContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubretrieverPubvideoLayoutPlaceholderContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; adding the view is a separate step, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pubretriever_pubvideo_layout_placeholder_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubretrieverPubvideoLayoutPlaceholderContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException results if the layout root is not a FrameLayout.
    return new PubretrieverPubvideoLayoutPlaceholderContainerBinding((FrameLayout) rootView);
  }
}

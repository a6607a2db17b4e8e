/*
 * Binds the native placeholder layout, which has no named children, so the binding holds only its
 * FrameLayout root. Both inflate overloads end in bind, which does no child lookups and only
 * checks the root for null before casting it.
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

public final class PubretrieverNativeLayoutPlaceholderContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public PubretrieverNativeLayoutPlaceholderContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubretrieverNativeLayoutPlaceholderContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubretrieverNativeLayoutPlaceholderContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater create fitting layout params; the view is added to it
    // separately, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pubretriever_native_layout_placeholder_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubretrieverNativeLayoutPlaceholderContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new PubretrieverNativeLayoutPlaceholderContainerBinding((FrameLayout) rootView);
  }
}

/*
 * Wraps the activity_part_ads layout, whose root is one FrameLayout, so callers reach it through
 * typed fields instead of id lookups. Both inflate overloads parse the layout and pass the root to
 * bind. bind rejects null and stores that same view twice, once as the root and once as
 * partActivityContent.
 */
package fr.ixvator.features.partads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.partads.R;

public final class ActivityPartAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout partActivityContent;

  private ActivityPartAdsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout partActivityContent) {
    this.rootView = rootView;
    this.partActivityContent = partActivityContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply the root's layout params without adding
    // it. The root is added on the next step only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_part_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartAdsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child is looked up here: the root FrameLayout is itself the content container, so both
    // fields hold one view. A root of any other type fails this cast.
    FrameLayout partActivityContent = (FrameLayout) rootView;

    return new ActivityPartAdsBinding((FrameLayout) rootView, partActivityContent);
  }
}

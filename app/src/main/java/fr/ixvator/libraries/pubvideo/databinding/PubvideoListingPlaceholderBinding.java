/*
 * Wraps the root LinearLayout of the pubvideo_listing_placeholder layout. inflate creates the tree
 * and passes it to bind. PubvideoViewholderVideoListingLegacyBinding also calls bind here to wrap
 * its included placeholder child.
 */
package fr.ixvator.libraries.pubvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.pubvideo.R;

public final class PubvideoListingPlaceholderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PubvideoListingPlaceholderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubvideoListingPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubvideoListingPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added below when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.pubvideo_listing_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubvideoListingPlaceholderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout fails here with ClassCastException, including a
    // placeholder view reached through the legacy binding.
    return new PubvideoListingPlaceholderBinding((LinearLayout) rootView);
  }
}

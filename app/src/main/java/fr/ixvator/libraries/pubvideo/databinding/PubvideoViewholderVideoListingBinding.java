/*
 * Binds the pubvideo_viewholder_video_listing layout: a FrameLayout root holding a ComposeView
 * child with the id pubVideoListingComposable. inflate builds the view tree and hands it to bind.
 * bind looks the child up and throws if it is absent, so a returned binding never holds a null
 * child.
 */
package fr.ixvator.libraries.pubvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.pubvideo.R;

public final class PubvideoViewholderVideoListingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView pubVideoListingComposable;

  public PubvideoViewholderVideoListingBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView pubVideoListingComposable) {
    this.rootView = rootView;
    this.pubVideoListingComposable = pubVideoListingComposable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubvideoViewholderVideoListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubvideoViewholderVideoListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent, but attaching is done separately below. attachToParent
    // set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pubvideo_viewholder_video_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubvideoViewholderVideoListingBinding bind(@NonNull View rootView) {
    // id is set before the lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.pubVideoListingComposable;
      // ViewBindings.findChildViewById searches below rootView rather than rootView itself. A null
      // result leaves the labeled block and reaches the exception.
      ComposeView pubVideoListingComposable = ViewBindings.findChildViewById(rootView, id);
      if (pubVideoListingComposable == null) {
        break missingId;
      }

      return new PubvideoViewholderVideoListingBinding((FrameLayout) rootView,
          pubVideoListingComposable);
    }
    // The numeric id becomes its resource name, in the form package:id/pubVideoListingComposable,
    // so the message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a video section layout with four required views: a play button image, a progress bar, a
 * placeholder drawee image and a frame container. inflate adds the layout's views into the
 * caller's parent and binds that parent as root. bind looks the views up in a fixed order and
 * returns only when all four are found.
 */
package fr.ixvator.libraries.pubsponsoredviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.libraries.pubsponsoredviews.R;

public final class PubsponsoredviewsArticleSectionVideoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView buttonPlay;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final SimpleDraweeView placeholderImage;

  @NonNull
  public final FrameLayout videoContainer;

  public PubsponsoredviewsArticleSectionVideoBinding(@NonNull View rootView,
      @NonNull ImageView buttonPlay, @NonNull ProgressBar loader,
      @NonNull SimpleDraweeView placeholderImage, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.buttonPlay = buttonPlay;
    this.loader = loader;
    this.placeholderImage = placeholderImage;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PubsponsoredviewsArticleSectionVideoBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
     throw new NullPointerException("parent");
    }
    // The views join parent's children, and parent is then the root passed to bind.
    inflater.inflate(R.layout.pubsponsoredviews_article_section_video, parent);
    return bind(parent);
  }

  @NonNull
  public static PubsponsoredviewsArticleSectionVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run play button, loader, placeholder, container, and id is reset before each, so the
    // first missing view in that order is the one reported.
    missingId: {
      id = R.id.buttonPlay;
      ImageView buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

      // A missing play button has already broken out before this, so with both absent the error
      // names buttonPlay.
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.placeholderImage;
      SimpleDraweeView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      return new PubsponsoredviewsArticleSectionVideoBinding(rootView, buttonPlay, loader,
          placeholderImage, videoContainer);
    }
    // For example, with only the container missing, id is R.id.videoContainer and the message ends
    // in id/videoContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

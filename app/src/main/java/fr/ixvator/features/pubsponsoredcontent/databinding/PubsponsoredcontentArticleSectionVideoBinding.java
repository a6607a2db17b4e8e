/*
 * Binds a video section layout made of four views: a play button image, a progress bar, a
 * placeholder image and a FrameLayout container. inflate attaches the layout to a required parent
 * and binds that parent. bind looks up all four ids and only then constructs the binding, so every
 * field is non-null once an instance exists.
 */
package fr.ixvator.features.pubsponsoredcontent.databinding;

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

import fr.ixvator.features.pubsponsoredcontent.R;

import java.util.Objects;

public final class PubsponsoredcontentArticleSectionVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView buttonPlay;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final SimpleDraweeView placeholderImage;

  @NonNull
  public final FrameLayout videoContainer;

  private PubsponsoredcontentArticleSectionVideoBinding(@NonNull View rootView,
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
  public static PubsponsoredcontentArticleSectionVideoBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.pubsponsoredcontent_article_section_video, parent);
    return bind(parent);
  }

  @NonNull
  public static PubsponsoredcontentArticleSectionVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order (buttonPlay, loader, placeholderImage, videoContainer), and
      // the first miss stops the search. Because id is overwritten right before each lookup, the
      // error names only the first missing view. With loader and videoContainer both absent, the
      // message names loader, and videoContainer is never checked.
      id = R.id.buttonPlay;
      ImageView buttonPlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlay == null) {
        break missingId;
      }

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

      // All four views were found by this point. The constructor receives them in the same order
      // as the fields are declared.
      return new PubsponsoredcontentArticleSectionVideoBinding((View) rootView, buttonPlay, loader,
          placeholderImage, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

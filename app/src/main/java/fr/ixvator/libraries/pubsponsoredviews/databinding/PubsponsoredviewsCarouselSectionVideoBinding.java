/*
 * Binds the carousel video layout: a play button, a progress loader, a placeholder drawee and a
 * FrameLayout video container. inflate attaches the layout's views into the given parent and binds
 * that parent as the root. bind looks the four children up in a fixed order inside a labelled
 * block; any null result breaks out, and the code after the block throws, naming the id that was
 * tried last.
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

/**
 * A view binding class for the {@code pubsponsoredviews_carousel_section_video.xml} layout file.
 */
public final class PubsponsoredviewsCarouselSectionVideoBinding implements ViewBinding {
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

  public PubsponsoredviewsCarouselSectionVideoBinding(@NonNull View rootView,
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
  public static PubsponsoredviewsCarouselSectionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the parameter name, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The non-null root makes the inflater attach the views, so parent becomes the binding's root.
    inflater.inflate(R.layout.pubsponsoredviews_carousel_section_video, parent);
    return bind(parent);
  }

  @NonNull
  public static PubsponsoredviewsCarouselSectionVideoBinding bind(@NonNull View rootView) {
    // Declared outside the block so it still holds the failed id after a break; e.g. if buttonPlay
    // and loader are found but placeholderImage is not, the message names placeholderImage.
    int id;
    // The only return is inside this block, so every break falls through to the exception below.
    missingId: {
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

      // Reached only when all four lookups returned non-null views.
      return new PubsponsoredviewsCarouselSectionVideoBinding(rootView, buttonPlay, loader,
          placeholderImage, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package fr.ixvator.pub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.pub.R;

public final class PubListingCarouselItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton pubCarouselItemCta;

  @NonNull
  public final TextView pubCarouselItemPagerIndicator;

  @NonNull
  public final SimpleDraweeView pubCarouselItemThumb;

  @NonNull
  public final TextView pubCarouselItemTitle;

  @NonNull
  public final FrameLayout pubCarouselItemVideoFrame;

  @NonNull
  public final FrameLayout pubCarouselItemVideoFrameClickMask;

  @NonNull
  public final ConstraintLayout rootContainer;

  private PubListingCarouselItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton pubCarouselItemCta, @NonNull TextView pubCarouselItemPagerIndicator,
      @NonNull SimpleDraweeView pubCarouselItemThumb, @NonNull TextView pubCarouselItemTitle,
      @NonNull FrameLayout pubCarouselItemVideoFrame,
      @NonNull FrameLayout pubCarouselItemVideoFrameClickMask,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.pubCarouselItemCta = pubCarouselItemCta;
    this.pubCarouselItemPagerIndicator = pubCarouselItemPagerIndicator;
    this.pubCarouselItemThumb = pubCarouselItemThumb;
    this.pubCarouselItemTitle = pubCarouselItemTitle;
    this.pubCarouselItemVideoFrame = pubCarouselItemVideoFrame;
    this.pubCarouselItemVideoFrameClickMask = pubCarouselItemVideoFrameClickMask;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubListingCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root receives no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubListingCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent, when present, only supplies layout params; the returned
    // value is the item root itself, which bind expects.
    View root = inflater.inflate(R.layout.pub_listing_carousel_item, parent, false);
    // Passing true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubListingCarouselItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // child. The order is CTA, pager indicator, thumb, title, video frame, click mask.
    missingId: {
      id = R.id.pub_carousel_item_cta;
      BrikkeButton pubCarouselItemCta = ViewBindings.findChildViewById(rootView, id);
      if (pubCarouselItemCta == null) {
        break missingId;
      }

      id = R.id.pub_carousel_item_pager_indicator;
      TextView pubCarouselItemPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pubCarouselItemPagerIndicator == null) {
        break missingId;
      }

      id = R.id.pub_carousel_item_thumb;
      SimpleDraweeView pubCarouselItemThumb = ViewBindings.findChildViewById(rootView, id);
      if (pubCarouselItemThumb == null) {
        break missingId;
      }

      id = R.id.pub_carousel_item_title;
      TextView pubCarouselItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (pubCarouselItemTitle == null) {
        break missingId;
      }

      id = R.id.pub_carousel_item_video_frame;
      FrameLayout pubCarouselItemVideoFrame = ViewBindings.findChildViewById(rootView, id);
      if (pubCarouselItemVideoFrame == null) {
        break missingId;
      }

      id = R.id.pub_carousel_item_video_frame_click_mask;
      // The click mask is a separate FrameLayout from the video frame; a layout that lacks either
      // one cannot be bound.
      FrameLayout pubCarouselItemVideoFrameClickMask = ViewBindings.findChildViewById(rootView, id);
      if (pubCarouselItemVideoFrameClickMask == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound root is not a ConstraintLayout, even
      // after every child was found.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // The same casted root is passed twice, once as the private rootView and once as the public
      // rootContainer.
      return new PubListingCarouselItemBinding((ConstraintLayout) rootView, pubCarouselItemCta,
          pubCarouselItemPagerIndicator, pubCarouselItemThumb, pubCarouselItemTitle,
          pubCarouselItemVideoFrame, pubCarouselItemVideoFrameClickMask, rootContainer);
    }
    // The message carries the readable package:type/name of the missing id instead of its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

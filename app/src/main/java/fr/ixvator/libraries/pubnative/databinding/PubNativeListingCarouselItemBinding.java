/*
 * Binds the views of the pub_native_listing_carousel_item layout, whose root must be a
 * ConstraintLayout. The inflate overloads create the layout without attaching it, add it to a
 * parent only when asked, and pass the new root to bind. bind resolves six required children by id
 * in a fixed order and throws with the resource name of the first missing one. It then stores
 * those children and the root in public final fields.
 */
package fr.ixvator.libraries.pubnative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.libraries.pubnative.R;

public final class PubNativeListingCarouselItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton pubNativeCarouselItemCta;

  @NonNull
  public final TextView pubNativeCarouselItemPagerIndicator;

  @NonNull
  public final ImageView pubNativeCarouselItemThumb;

  @NonNull
  public final TextView pubNativeCarouselItemTitle;

  @NonNull
  public final FrameLayout pubNativeCarouselItemVideoFrame;

  @NonNull
  public final FrameLayout pubNativeCarouselItemVideoFrameClickMask;

  /**
   * Holds the same object as rootView: both are the root cast to ConstraintLayout, exposed under a
   * second name.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  public PubNativeListingCarouselItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton pubNativeCarouselItemCta,
      @NonNull TextView pubNativeCarouselItemPagerIndicator,
      @NonNull ImageView pubNativeCarouselItemThumb, @NonNull TextView pubNativeCarouselItemTitle,
      @NonNull FrameLayout pubNativeCarouselItemVideoFrame,
      @NonNull FrameLayout pubNativeCarouselItemVideoFrameClickMask,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.pubNativeCarouselItemCta = pubNativeCarouselItemCta;
    this.pubNativeCarouselItemPagerIndicator = pubNativeCarouselItemPagerIndicator;
    this.pubNativeCarouselItemThumb = pubNativeCarouselItemThumb;
    this.pubNativeCarouselItemTitle = pubNativeCarouselItemTitle;
    this.pubNativeCarouselItemVideoFrame = pubNativeCarouselItemVideoFrame;
    this.pubNativeCarouselItemVideoFrameClickMask = pubNativeCarouselItemVideoFrameClickMask;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the item with no parent, so the root element's layout parameters are not resolved
   * against any parent and nothing is attached.
   */
  @NonNull
  public static PubNativeListingCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubNativeListingCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still lets the inflater build layout parameters
    // suited to that parent. Any attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.pub_native_listing_carousel_item, parent, false);
    // With attachToParent true the parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubNativeListingCarouselItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // A lookup that returns null breaks out to the error path with id set to the missing view.
    // Lookups after it are not attempted, so only the first missing id is ever reported.
    missingId: {
      id = R.id.pub_native_carousel_item_cta;
      BrikkeButton pubNativeCarouselItemCta = ViewBindings.findChildViewById(rootView, id);
      if (pubNativeCarouselItemCta == null) {
        break missingId;
      }

      id = R.id.pub_native_carousel_item_pager_indicator;
      TextView pubNativeCarouselItemPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pubNativeCarouselItemPagerIndicator == null) {
        break missingId;
      }

      id = R.id.pub_native_carousel_item_thumb;
      ImageView pubNativeCarouselItemThumb = ViewBindings.findChildViewById(rootView, id);
      if (pubNativeCarouselItemThumb == null) {
        break missingId;
      }

      id = R.id.pub_native_carousel_item_title;
      TextView pubNativeCarouselItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (pubNativeCarouselItemTitle == null) {
        break missingId;
      }

      id = R.id.pub_native_carousel_item_video_frame;
      FrameLayout pubNativeCarouselItemVideoFrame = ViewBindings.findChildViewById(rootView, id);
      if (pubNativeCarouselItemVideoFrame == null) {
        break missingId;
      }

      id = R.id.pub_native_carousel_item_video_frame_click_mask;
      FrameLayout pubNativeCarouselItemVideoFrameClickMask = ViewBindings.findChildViewById(rootView, id);
      if (pubNativeCarouselItemVideoFrameClickMask == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout,
      // such as the root of a different layout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new PubNativeListingCarouselItemBinding((ConstraintLayout) rootView,
          pubNativeCarouselItemCta, pubNativeCarouselItemPagerIndicator, pubNativeCarouselItemThumb,
          pubNativeCarouselItemTitle, pubNativeCarouselItemVideoFrame,
          pubNativeCarouselItemVideoFrameClickMask, rootContainer);
    }
    // Reached only through a break above; the message carries the full resource name of the
    // missing id, for instance one ending in id/pub_native_carousel_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

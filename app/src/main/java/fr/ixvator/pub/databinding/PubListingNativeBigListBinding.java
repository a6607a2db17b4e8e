/*
 * Wraps the pub_listing_native_big_list layout in typed references to its root FrameLayout, its
 * thumbnail, its ConstraintLayout container and its NativeAdView. Both inflate overloads build the
 * layout and pass its root to bind. bind can also be called alone on a view already inflated from
 * this layout. It resolves the three children and hands them to the private constructor, which
 * stores each one once in a final field.
 */
package fr.ixvator.pub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.nativead.NativeAdView;

import fr.ixvator.pub.R;

public final class PubListingNativeBigListBinding implements ViewBinding {
  /**
   * getRoot returns this as a FrameLayout rather than a plain View, so callers can use it without
   * casting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView listingNativeThumb;

  @NonNull
  public final ConstraintLayout pubNativeContainer;

  @NonNull
  public final NativeAdView pubUnifiedNativeContainer;

  private PubListingNativeBigListBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView listingNativeThumb, @NonNull ConstraintLayout pubNativeContainer,
      @NonNull NativeAdView pubUnifiedNativeContainer) {
    this.rootView = rootView;
    this.listingNativeThumb = listingNativeThumb;
    this.pubNativeContainer = pubNativeContainer;
    this.pubUnifiedNativeContainer = pubUnifiedNativeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubListingNativeBigListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubListingNativeBigListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that inflate returns the layout's own root and not
    // parent. parent still supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.pub_listing_native_big_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubListingNativeBigListBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID name.
    int id;
    missingId: {
      id = R.id.listing_native_thumb;
      SimpleDraweeView listingNativeThumb = ViewBindings.findChildViewById(rootView, id);
      if (listingNativeThumb == null) {
        break missingId;
      }

      id = R.id.pub_native_container;
      ConstraintLayout pubNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pubNativeContainer == null) {
        break missingId;
      }

      id = R.id.pub_unified_native_container;
      NativeAdView pubUnifiedNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pubUnifiedNativeContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a FrameLayout, for example a root
      // taken from another layout.
      return new PubListingNativeBigListBinding((FrameLayout) rootView, listingNativeThumb,
          pubNativeContainer, pubUnifiedNativeContainer);
    }
    // This line is reached only through a break, with id holding the child that was not found.
    // getResourceName turns that id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the pub_listing_native_big_mosaic layout in typed references to its root FrameLayout, its
 * thumbnail, its ConstraintLayout container and its NativeAdView. The child IDs match those of the
 * big list binding, but the layout resource differs. Either inflate overload builds the layout and
 * passes its root to bind. bind can also be used alone on a view already inflated from this
 * layout, and the constructor stores each resolved view once.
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

public final class PubListingNativeBigMosaicBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its FrameLayout type kept.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView listingNativeThumb;

  @NonNull
  public final ConstraintLayout pubNativeContainer;

  @NonNull
  public final NativeAdView pubUnifiedNativeContainer;

  private PubListingNativeBigMosaicBinding(@NonNull FrameLayout rootView,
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
  public static PubListingNativeBigMosaicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubListingNativeBigMosaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent, which is what bind
    // expects. Attaching happens separately through addView.
    View root = inflater.inflate(R.layout.pub_listing_native_big_mosaic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubListingNativeBigMosaicBinding bind(@NonNull View rootView) {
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

      // Throws ClassCastException if the view passed to bind has a root that is not a FrameLayout.
      return new PubListingNativeBigMosaicBinding((FrameLayout) rootView, listingNativeThumb,
          pubNativeContainer, pubUnifiedNativeContainer);
    }
    // Only a failed lookup gets here. The last id assigned names the missing child, and
    // getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

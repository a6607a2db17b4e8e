/*
 * Wraps the pub_native_listing_native_big_list layout: a FrameLayout root holding an image, a
 * ConstraintLayout and a NativeAdView, each found by id. inflate builds the tree and passes its
 * root to bind. bind returns a binding only when all three lookups succeed; otherwise it throws an
 * exception naming the first missing id.
 */
package fr.ixvator.libraries.pubnative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import fr.ixvator.libraries.pubnative.R;

public final class PubNativeListingNativeBigListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView listingNativeThumb;

  @NonNull
  public final ConstraintLayout pubNativeNativeContainer;

  @NonNull
  public final NativeAdView pubNativeUnifiedNativeContainer;

  /**
   * Private; bind calls it only after all three views have been found, so no field is ever null.
   */
  private PubNativeListingNativeBigListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView listingNativeThumb, @NonNull ConstraintLayout pubNativeNativeContainer,
      @NonNull NativeAdView pubNativeUnifiedNativeContainer) {
    this.rootView = rootView;
    this.listingNativeThumb = listingNativeThumb;
    this.pubNativeNativeContainer = pubNativeNativeContainer;
    this.pubNativeUnifiedNativeContainer = pubNativeUnifiedNativeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubNativeListingNativeBigListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubNativeListingNativeBigListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout root rather than the parent, which bind
    // relies on; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.pub_native_listing_native_big_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubNativeListingNativeBigListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id set to the lookup that failed, and the code after the block reports that
    // id.
    missingId: {
      id = R.id.listing_native_thumb;
      ImageView listingNativeThumb = ViewBindings.findChildViewById(rootView, id);
      if (listingNativeThumb == null) {
        break missingId;
      }

      id = R.id.pub_native_native_container;
      ConstraintLayout pubNativeNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pubNativeNativeContainer == null) {
        break missingId;
      }

      id = R.id.pub_native_unified_native_container;
      NativeAdView pubNativeUnifiedNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pubNativeUnifiedNativeContainer == null) {
        break missingId;
      }

      // Needs a FrameLayout root; any other type throws ClassCastException here.
      return new PubNativeListingNativeBigListBinding((FrameLayout) rootView, listingNativeThumb,
          pubNativeNativeContainer, pubNativeUnifiedNativeContainer);
    }
    // Example: if only pub_native_unified_native_container is absent, the first two lookups pass,
    // the third breaks, and the message names that container's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

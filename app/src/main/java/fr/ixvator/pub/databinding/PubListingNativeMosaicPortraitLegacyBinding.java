/*
 * Binds the portrait mosaic native-ad card, a smaller layout than its landscape counterpart,
 * holding only a thumbnail and two containers under a CardView root. inflate creates the views and
 * hands them to bind. bind checks the root type and the three required children in a fixed order.
 * Binding succeeds only when all three are found; otherwise it throws with the resource name of
 * the first one missing.
 */
package fr.ixvator.pub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.nativead.NativeAdView;

import fr.ixvator.pub.R;

public final class PubListingNativeMosaicPortraitLegacyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, as bind shows.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final SimpleDraweeView listingNativeThumb;

  @NonNull
  public final RelativeLayout pubNativeContainer;

  @NonNull
  public final NativeAdView pubUnifiedNativeContainer;

  private PubListingNativeMosaicPortraitLegacyBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull SimpleDraweeView listingNativeThumb,
      @NonNull RelativeLayout pubNativeContainer,
      @NonNull NativeAdView pubUnifiedNativeContainer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.listingNativeThumb = listingNativeThumb;
    this.pubNativeContainer = pubNativeContainer;
    this.pubUnifiedNativeContainer = pubUnifiedNativeContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static PubListingNativeMosaicPortraitLegacyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubListingNativeMosaicPortraitLegacyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below so that bind always receives the layout's own root
    // view rather than the parent.
    View root = inflater.inflate(R.layout.pub_listing_native_mosaic_portrait_legacy, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubListingNativeMosaicPortraitLegacyBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    CardView cardView = (CardView) rootView;

    int id;
    // Each lookup sets id first, so a break carries out the ID that failed.
    missingId: {
      id = R.id.listing_native_thumb;
      SimpleDraweeView listingNativeThumb = ViewBindings.findChildViewById(rootView, id);
      if (listingNativeThumb == null) {
        break missingId;
      }

      id = R.id.pub_native_container;
      RelativeLayout pubNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pubNativeContainer == null) {
        break missingId;
      }

      id = R.id.pub_unified_native_container;
      NativeAdView pubUnifiedNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pubUnifiedNativeContainer == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new PubListingNativeMosaicPortraitLegacyBinding((CardView) rootView, cardView,
          listingNativeThumb, pubNativeContainer, pubUnifiedNativeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error message is built from the resource name, not the numeric ID, e.g. a missing
    // container reports R.id.pub_native_container by name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the landscape mosaic native-ad card layout and exposes its views as typed
 * final fields. inflate builds the view tree and passes it to bind, which casts the root to
 * CardView and then looks up the six required children before calling the private constructor. If
 * any child is missing, binding stops with a NullPointerException that names it, so every field of
 * a returned binding is non-null.
 */
package fr.ixvator.pub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.nativead.NativeAdView;

import fr.ixvator.pub.R;

public final class PubListingNativeMosaicLandscapeLegacyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the private root, because bind casts the root view and passes it for both.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView listingNativeDescription;

  @NonNull
  public final TextView listingNativePubInfo;

  @NonNull
  public final SimpleDraweeView listingNativeThumb;

  @NonNull
  public final TextView listingNativeTitle;

  @NonNull
  public final RelativeLayout pubNativeContainer;

  @NonNull
  public final NativeAdView pubUnifiedNativeContainer;

  private PubListingNativeMosaicLandscapeLegacyBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull TextView listingNativeDescription,
      @NonNull TextView listingNativePubInfo, @NonNull SimpleDraweeView listingNativeThumb,
      @NonNull TextView listingNativeTitle, @NonNull RelativeLayout pubNativeContainer,
      @NonNull NativeAdView pubUnifiedNativeContainer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.listingNativeDescription = listingNativeDescription;
    this.listingNativePubInfo = listingNativePubInfo;
    this.listingNativeThumb = listingNativeThumb;
    this.listingNativeTitle = listingNativeTitle;
    this.pubNativeContainer = pubNativeContainer;
    this.pubUnifiedNativeContainer = pubUnifiedNativeContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static PubListingNativeMosaicLandscapeLegacyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubListingNativeMosaicLandscapeLegacyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to it, while attachment is
    // always false here and done by hand below if requested.
    View root = inflater.inflate(R.layout.pub_listing_native_mosaic_landscape_legacy, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException on this
      // line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubListingNativeMosaicLandscapeLegacyBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    CardView cardView = (CardView) rootView;

    // Holds the ID being looked up, so that after a break it still names the view that was not
    // found.
    int id;
    // Completing every lookup returns from inside this block, while any break skips the
    // constructor and falls through to the error path.
    missingId: {
      id = R.id.listing_native_description;
      // The search covers the views beneath rootView, not rootView itself.
      TextView listingNativeDescription = ViewBindings.findChildViewById(rootView, id);
      if (listingNativeDescription == null) {
        break missingId;
      }

      id = R.id.listing_native_pub_info;
      TextView listingNativePubInfo = ViewBindings.findChildViewById(rootView, id);
      if (listingNativePubInfo == null) {
        break missingId;
      }

      id = R.id.listing_native_thumb;
      SimpleDraweeView listingNativeThumb = ViewBindings.findChildViewById(rootView, id);
      if (listingNativeThumb == null) {
        break missingId;
      }

      id = R.id.listing_native_title;
      TextView listingNativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (listingNativeTitle == null) {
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

      // The root is passed twice, once as rootView and once as cardView.
      return new PubListingNativeMosaicLandscapeLegacyBinding((CardView) rootView, cardView,
          listingNativeDescription, listingNativePubInfo, listingNativeThumb, listingNativeTitle,
          pubNativeContainer, pubUnifiedNativeContainer);
    }
    // For example, if the thumb lookup fails, id is R.id.listing_native_thumb and the message ends
    // with its full resource name, and the title and container lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

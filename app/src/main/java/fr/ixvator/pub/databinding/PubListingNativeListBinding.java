/*
 * Wraps the pub_listing_native_list layout in typed references to eight children: two guidelines,
 * three TextViews for title, description and pub info, a thumbnail, a ConstraintLayout container
 * and a NativeAdView. Both inflate overloads build the layout and send its root to bind. bind
 * checks each child in a fixed order and stops at the first one absent, reporting it by resource
 * name. If all eight are found, it hands them to the private constructor, which stores each in a
 * final field.
 */
package fr.ixvator.pub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.nativead.NativeAdView;

import fr.ixvator.pub.R;

public final class PubListingNativeListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline guidelineTextEnd;

  @NonNull
  public final Guideline guidelineTextStart;

  @NonNull
  public final TextView listingNativeDescription;

  @NonNull
  public final TextView listingNativePubInfo;

  @NonNull
  public final SimpleDraweeView listingNativeThumb;

  @NonNull
  public final TextView listingNativeTitle;

  @NonNull
  public final ConstraintLayout pubNativeContainer;

  @NonNull
  public final NativeAdView pubUnifiedNativeContainer;

  private PubListingNativeListBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline guidelineTextEnd, @NonNull Guideline guidelineTextStart,
      @NonNull TextView listingNativeDescription, @NonNull TextView listingNativePubInfo,
      @NonNull SimpleDraweeView listingNativeThumb, @NonNull TextView listingNativeTitle,
      @NonNull ConstraintLayout pubNativeContainer,
      @NonNull NativeAdView pubUnifiedNativeContainer) {
    this.rootView = rootView;
    this.guidelineTextEnd = guidelineTextEnd;
    this.guidelineTextStart = guidelineTextStart;
    this.listingNativeDescription = listingNativeDescription;
    this.listingNativePubInfo = listingNativePubInfo;
    this.listingNativeThumb = listingNativeThumb;
    this.listingNativeTitle = listingNativeTitle;
    this.pubNativeContainer = pubNativeContainer;
    this.pubUnifiedNativeContainer = pubUnifiedNativeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubListingNativeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubListingNativeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind needs. With
    // true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.pub_listing_native_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubListingNativeListBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID name.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing. If both
      // guidelines are absent, for example, only guidelineTextEnd appears in the message.
      id = R.id.guidelineTextEnd;
      Guideline guidelineTextEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTextEnd == null) {
        break missingId;
      }

      id = R.id.guidelineTextStart;
      Guideline guidelineTextStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTextStart == null) {
        break missingId;
      }

      id = R.id.listing_native_description;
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
      ConstraintLayout pubNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pubNativeContainer == null) {
        break missingId;
      }

      id = R.id.pub_unified_native_container;
      NativeAdView pubUnifiedNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pubUnifiedNativeContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout. The other references
      // come from typed lookups and need no cast here.
      return new PubListingNativeListBinding((FrameLayout) rootView, guidelineTextEnd,
          guidelineTextStart, listingNativeDescription, listingNativePubInfo, listingNativeThumb,
          listingNativeTitle, pubNativeContainer, pubUnifiedNativeContainer);
    }
    // id still holds the ID of the lookup that returned null, because every break happens right
    // after a failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

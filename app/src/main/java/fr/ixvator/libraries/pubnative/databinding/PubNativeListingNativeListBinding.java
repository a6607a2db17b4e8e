/*
 * Binds the views of the pub_native_listing_native_list layout into one holder whose root is a
 * FrameLayout. Both inflate overloads inflate the layout and pass it to bind, which looks up eight
 * required descendants in a fixed order and throws on the first one that is absent. The private
 * constructor sets every public final field once, and callers reach the views through those fields
 * and the root through getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import fr.ixvator.libraries.pubnative.R;

/**
 * A view binding class used to bind a [View] to a listing native ad, pub native native list layout.
 */
public final class PubNativeListingNativeListBinding implements ViewBinding {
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
  public final ImageView listingNativeThumb;

  @NonNull
  public final TextView listingNativeTitle;

  @NonNull
  public final ConstraintLayout pubNativeNativeContainer;

  /**
   * Found among the root's descendants, unlike the mosaic binding, where the root itself fills
   * this role.
   */
  @NonNull
  public final NativeAdView pubNativeUnifiedNativeContainer;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, which is what the
   * NonNull annotations on the fields rely on.
   */
  private PubNativeListingNativeListBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline guidelineTextEnd, @NonNull Guideline guidelineTextStart,
      @NonNull TextView listingNativeDescription, @NonNull TextView listingNativePubInfo,
      @NonNull ImageView listingNativeThumb, @NonNull TextView listingNativeTitle,
      @NonNull ConstraintLayout pubNativeNativeContainer,
      @NonNull NativeAdView pubNativeUnifiedNativeContainer) {
    this.rootView = rootView;
    this.guidelineTextEnd = guidelineTextEnd;
    this.guidelineTextStart = guidelineTextStart;
    this.listingNativeDescription = listingNativeDescription;
    this.listingNativePubInfo = listingNativePubInfo;
    this.listingNativeThumb = listingNativeThumb;
    this.listingNativeTitle = listingNativeTitle;
    this.pubNativeNativeContainer = pubNativeNativeContainer;
    this.pubNativeUnifiedNativeContainer = pubNativeUnifiedNativeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PubNativeListingNativeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubNativeListingNativeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply the root's layout params
    // while attaching is done explicitly below; when attachToParent is true, the parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.pub_native_listing_native_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubNativeListingNativeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step overwrites id before it searches, so when several views are absent the message
    // names the earliest one; for example, with both the description and the thumbnail gone,
    // listing_native_description is reported.
    missingId: {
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
      ImageView listingNativeThumb = ViewBindings.findChildViewById(rootView, id);
      if (listingNativeThumb == null) {
        break missingId;
      }

      id = R.id.listing_native_title;
      TextView listingNativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (listingNativeTitle == null) {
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

      // The cast expects the layout's root to be a FrameLayout; a root of another type fails here
      // with a ClassCastException instead of the missing-view error.
      return new PubNativeListingNativeListBinding((FrameLayout) rootView, guidelineTextEnd,
          guidelineTextStart, listingNativeDescription, listingNativePubInfo, listingNativeThumb,
          listingNativeTitle, pubNativeNativeContainer, pubNativeUnifiedNativeContainer);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

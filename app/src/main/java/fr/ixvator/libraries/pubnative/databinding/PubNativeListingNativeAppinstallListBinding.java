/*
 * Wraps the pub_native_listing_native_appinstall_list layout. The inflate methods build the view
 * tree from that resource, optionally add it to a parent, and hand its root to bind. bind looks up
 * eleven child views by id and stores them in final public fields. A binding object exists only
 * after every lookup succeeds, so callers can read any field without a null check. The root must
 * be a FrameLayout, and a missing child id ends in an exception that names the id rather than in a
 * partial binding.
 */
package fr.ixvator.libraries.pubnative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.libraries.pubnative.R;

public final class PubNativeListingNativeAppinstallListBinding implements ViewBinding {
  /**
   * Same object that bind received and getRoot returns. Lookups only search its descendants, so
   * its own id is never matched.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline guidelineTextEnd;

  @NonNull
  public final Guideline guidelineTextStart;

  @NonNull
  public final BrikkeButton listingNativeCallToAction;

  @NonNull
  public final TextView listingNativeDescription;

  @NonNull
  public final TextView listingNativePubInfo;

  @NonNull
  public final RatingBar listingNativeStars;

  @NonNull
  public final AppCompatImageView listingNativeStoreButton;

  @NonNull
  public final ImageView listingNativeThumb;

  @NonNull
  public final TextView listingNativeTitle;

  @NonNull
  public final ConstraintLayout pubNativeNativeContainer;

  @NonNull
  public final NativeAdView pubNativeUnifiedNativeContainer;

  /**
   * Private, so bind is the only way to build an instance. bind passes only views it has already
   * checked for null, which is what backs the NonNull marks on the fields.
   */
  private PubNativeListingNativeAppinstallListBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline guidelineTextEnd, @NonNull Guideline guidelineTextStart,
      @NonNull BrikkeButton listingNativeCallToAction, @NonNull TextView listingNativeDescription,
      @NonNull TextView listingNativePubInfo, @NonNull RatingBar listingNativeStars,
      @NonNull AppCompatImageView listingNativeStoreButton, @NonNull ImageView listingNativeThumb,
      @NonNull TextView listingNativeTitle, @NonNull ConstraintLayout pubNativeNativeContainer,
      @NonNull NativeAdView pubNativeUnifiedNativeContainer) {
    this.rootView = rootView;
    this.guidelineTextEnd = guidelineTextEnd;
    this.guidelineTextStart = guidelineTextStart;
    this.listingNativeCallToAction = listingNativeCallToAction;
    this.listingNativeDescription = listingNativeDescription;
    this.listingNativePubInfo = listingNativePubInfo;
    this.listingNativeStars = listingNativeStars;
    this.listingNativeStoreButton = listingNativeStoreButton;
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
  public static PubNativeListingNativeAppinstallListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the layout root gets no parent-derived layout params, and
    // the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubNativeListingNativeAppinstallListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. The false flag stops the
    // inflater from attaching, so the returned view is the layout root itself rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.pub_native_listing_native_appinstall_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stops at the first one missing, so a layout lacking
   * several views reports only the earliest of them in this sequence.
   */
  @NonNull
  public static PubNativeListingNativeAppinstallListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break leaves id holding the id just looked up, and the code after the block reports
    // that id.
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

      id = R.id.listing_native_call_to_action;
      BrikkeButton listingNativeCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (listingNativeCallToAction == null) {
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

      id = R.id.listing_native_stars;
      RatingBar listingNativeStars = ViewBindings.findChildViewById(rootView, id);
      if (listingNativeStars == null) {
        break missingId;
      }

      id = R.id.listing_native_store_button;
      AppCompatImageView listingNativeStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (listingNativeStoreButton == null) {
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

      // The cast needs the layout root to be a FrameLayout. Any other root type fails here with
      // ClassCastException, but only after all eleven lookups have passed.
      return new PubNativeListingNativeAppinstallListBinding((FrameLayout) rootView,
          guidelineTextEnd, guidelineTextStart, listingNativeCallToAction, listingNativeDescription,
          listingNativePubInfo, listingNativeStars, listingNativeStoreButton, listingNativeThumb,
          listingNativeTitle, pubNativeNativeContainer, pubNativeUnifiedNativeContainer);
    }
    // Example: if listing_native_stars is absent, the five lookups before it succeed and the sixth
    // breaks with id set to R.id.listing_native_stars. getResourceName then turns that id into its
    // full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

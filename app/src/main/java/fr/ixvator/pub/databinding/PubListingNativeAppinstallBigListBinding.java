package fr.ixvator.pub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.nativead.NativeAdView;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.pub.R;

public final class PubListingNativeAppinstallBigListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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
  public final SimpleDraweeView listingNativeThumb;

  @NonNull
  public final TextView listingNativeTitle;

  @NonNull
  public final ConstraintLayout pubNativeContainer;

  @NonNull
  public final NativeAdView pubUnifiedNativeContainer;

  private PubListingNativeAppinstallBigListBinding(@NonNull FrameLayout rootView,
      @NonNull BrikkeButton listingNativeCallToAction,
      @NonNull TextView listingNativeDescription, @NonNull TextView listingNativePubInfo,
      @NonNull RatingBar listingNativeStars,
      @NonNull AppCompatImageView listingNativeStoreButton,
      @NonNull SimpleDraweeView listingNativeThumb, @NonNull TextView listingNativeTitle,
      @NonNull ConstraintLayout pubNativeContainer,
      @NonNull NativeAdView pubUnifiedNativeContainer) {
    this.rootView = rootView;
    this.listingNativeCallToAction = listingNativeCallToAction;
    this.listingNativeDescription = listingNativeDescription;
    this.listingNativePubInfo = listingNativePubInfo;
    this.listingNativeStars = listingNativeStars;
    this.listingNativeStoreButton = listingNativeStoreButton;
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
  public static PubListingNativeAppinstallBigListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubListingNativeAppinstallBigListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the ad's own FrameLayout root. parent, if
    // given, only provides layout params.
    View root = inflater.inflate(R.layout.pub_listing_native_appinstall_big_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubListingNativeAppinstallBigListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before it searches, so breaking out of the labelled block leaves id on
    // the view that failed. The search order is call to action, description, info, stars, store
    // button, thumb, title, native container, then unified native container.
    missingId: {
      id = R.id.listing_native_call_to_action;
      // findChildViewById searches the whole subtree under rootView. Views nested inside
      // pubUnifiedNativeContainer are therefore found from the root directly.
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
      // The rating view must be a RatingBar; a view of another type with this id would fail the
      // typed assignment.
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
      // The two containers are looked up like any other child, so a layout lacking either one
      // cannot be bound even if all the content views exist.
      ConstraintLayout pubNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pubNativeContainer == null) {
        break missingId;
      }

      id = R.id.pub_unified_native_container;
      NativeAdView pubUnifiedNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pubUnifiedNativeContainer == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast then throws ClassCastException if
      // the root is not a FrameLayout.
      return new PubListingNativeAppinstallBigListBinding((FrameLayout) rootView,
          listingNativeCallToAction, listingNativeDescription, listingNativePubInfo,
          listingNativeStars, listingNativeStoreButton, listingNativeThumb, listingNativeTitle,
          pubNativeContainer, pubUnifiedNativeContainer);
    }
    // The numeric id is converted to its package:type/name resource name so the exception points
    // at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

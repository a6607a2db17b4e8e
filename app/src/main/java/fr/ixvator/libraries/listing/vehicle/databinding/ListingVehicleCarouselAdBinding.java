/*
 * Binds the layout for one ad card in a carousel: gallery indicator, badges, bookmark animation,
 * image, title, price, location and more. inflate creates the root without attaching it,
 * optionally adds it to a parent, and hands it to bind. bind resolves each child by id, stopping
 * at the first one missing. One child is wrapped in its own nested binding, and one field is the
 * root itself rather than a child. The returned object exposes these references as final public
 * fields for the caller to fill with ad data.
 */
package fr.ixvator.libraries.listing.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.common.android.ui.textView.ExtendedDrawableTextView;
import fr.ixvator.libraries.listing.vehicle.R;
import fr.ixvator.listing.ui.BookmarkImageAnimation;

/**
 * Instances are built only from views that all resolved; nothing is reassigned after construction.
 */
public final class ListingVehicleCarouselAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ExtendedDrawableTextView adViewGalleryIndicator;

  /**
   * A nested binding over the badges child, built by ListingVehicleAdBadgesBinding.bind, so the
   * badge views are reached through this object rather than directly.
   */
  @NonNull
  public final ListingVehicleAdBadgesBinding badges;

  /**
   * The same object as rootView, only exposed under a second name; both refer to the inflated
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout frameLayoutContainer;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Looked up as the project's BookmarkImageAnimation type, so the layout must declare that class
   * for this id or the typed assignment fails.
   */
  @NonNull
  public final BookmarkImageAnimation imageViewAddAdToFavorite;

  @NonNull
  public final TextView multiContentTextView;

  @NonNull
  public final SimpleDraweeView simpleDraweeViewAd;

  @NonNull
  public final TextView textViewAdLocation;

  @NonNull
  public final TextView textViewAdPrice;

  @NonNull
  public final TextView textViewAdTitle;

  /**
   * Found by id as a CardView; the lookup is typed by assignment, so a view of another class under
   * this id causes a ClassCastException.
   */
  @NonNull
  public final CardView viewStub;

  public ListingVehicleCarouselAdBinding(@NonNull FrameLayout rootView,
      @NonNull ExtendedDrawableTextView adViewGalleryIndicator,
      @NonNull ListingVehicleAdBadgesBinding badges, @NonNull FrameLayout frameLayoutContainer,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull BookmarkImageAnimation imageViewAddAdToFavorite,
      @NonNull TextView multiContentTextView, @NonNull SimpleDraweeView simpleDraweeViewAd,
      @NonNull TextView textViewAdLocation, @NonNull TextView textViewAdPrice,
      @NonNull TextView textViewAdTitle, @NonNull CardView viewStub) {
    this.rootView = rootView;
    this.adViewGalleryIndicator = adViewGalleryIndicator;
    this.badges = badges;
    this.frameLayoutContainer = frameLayoutContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewAddAdToFavorite = imageViewAddAdToFavorite;
    this.multiContentTextView = multiContentTextView;
    this.simpleDraweeViewAd = simpleDraweeViewAd;
    this.textViewAdLocation = textViewAdLocation;
    this.textViewAdPrice = textViewAdPrice;
    this.textViewAdTitle = textViewAdTitle;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingVehicleCarouselAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingVehicleCarouselAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build layout params from it; attach stays false and
    // addView below does the attaching when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.listing_vehicle_carousel_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingVehicleCarouselAdBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the single error path after the block can name whichever
    // view was missing.
    int id;
    missingId: {
      id = R.id.adViewGalleryIndicator;
      ExtendedDrawableTextView adViewGalleryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (adViewGalleryIndicator == null) {
        break missingId;
      }

      id = R.id.badges;
      View badges = ViewBindings.findChildViewById(rootView, id);
      if (badges == null) {
        break missingId;
      }
      // The child view is bound in turn; its own required children are checked by that class's
      // bind before this binding continues.
      ListingVehicleAdBadgesBinding badgesBinding = ListingVehicleAdBadgesBinding.bind(badges);

      // Taken by casting the root instead of a lookup, because the root itself plays this role; it
      // is placed before the guideline checks but can never cause a break.
      FrameLayout frameLayoutContainer = (FrameLayout) rootView;

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageViewAddAdToFavorite;
      BookmarkImageAnimation imageViewAddAdToFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddAdToFavorite == null) {
        break missingId;
      }

      id = R.id.multiContentTextView;
      TextView multiContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (multiContentTextView == null) {
        break missingId;
      }

      id = R.id.simpleDraweeViewAd;
      SimpleDraweeView simpleDraweeViewAd = ViewBindings.findChildViewById(rootView, id);
      if (simpleDraweeViewAd == null) {
        break missingId;
      }

      id = R.id.textViewAdLocation;
      TextView textViewAdLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdLocation == null) {
        break missingId;
      }

      id = R.id.textViewAdPrice;
      TextView textViewAdPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdPrice == null) {
        break missingId;
      }

      id = R.id.textViewAdTitle;
      TextView textViewAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdTitle == null) {
        break missingId;
      }

      id = R.id.viewStub;
      CardView viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // The root is cast again here; both casts refer to the same object, so frameLayoutContainer
      // and rootView are identical.
      return new ListingVehicleCarouselAdBinding((FrameLayout) rootView, adViewGalleryIndicator,
          badgesBinding, frameLayoutContainer, guidelineEnd, guidelineStart,
          imageViewAddAdToFavorite, multiContentTextView, simpleDraweeViewAd, textViewAdLocation,
          textViewAdPrice, textViewAdTitle, viewStub);
    }
    // Only reachable after a break, with id still set to the failed lookup; e.g. a missing title
    // leaves R.id.textViewAdTitle in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

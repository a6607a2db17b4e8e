/*
 * Binds the listing_realestate_featured_ad layout, where the ad's pictures come from a
 * ListingImagesList and there is no badges binding or favorite control. inflate always ends in
 * bind, which first takes the root itself as the container, then checks each required child in a
 * fixed order. It builds the holder only when all of them were found, and otherwise throws a
 * NullPointerException naming the first missing id. All fields are final, so the holder never
 * changes after construction.
 */
package fr.ixvator.libraries.listing.realestate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.listing.realestate.R;
import fr.ixvator.listing.ui.featured.images.ListingImagesList;

public final class ListingRealestateFeaturedAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same object as rootView when built by bind.
   */
  @NonNull
  public final FrameLayout frameLayoutContainer;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Typed as ListingImagesList, so bind fails with ClassCastException if the view with id images
   * has another type.
   */
  @NonNull
  public final ListingImagesList images;

  @NonNull
  public final TextView textViewAdImmoNeuf;

  @NonNull
  public final TextView textViewAdLocation;

  @NonNull
  public final TextView textViewAdPrice;

  @NonNull
  public final TextView textViewAdPricePerSquareMeter;

  @NonNull
  public final TextView textViewAdProBadge;

  @NonNull
  public final TextView textViewAdPublicationDate;

  @NonNull
  public final TextView textViewAdTitle;

  public ListingRealestateFeaturedAdBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutContainer, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ListingImagesList images,
      @NonNull TextView textViewAdImmoNeuf, @NonNull TextView textViewAdLocation,
      @NonNull TextView textViewAdPrice, @NonNull TextView textViewAdPricePerSquareMeter,
      @NonNull TextView textViewAdProBadge, @NonNull TextView textViewAdPublicationDate,
      @NonNull TextView textViewAdTitle) {
    this.rootView = rootView;
    this.frameLayoutContainer = frameLayoutContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.images = images;
    this.textViewAdImmoNeuf = textViewAdImmoNeuf;
    this.textViewAdLocation = textViewAdLocation;
    this.textViewAdPrice = textViewAdPrice;
    this.textViewAdPricePerSquareMeter = textViewAdPricePerSquareMeter;
    this.textViewAdProBadge = textViewAdProBadge;
    this.textViewAdPublicationDate = textViewAdPublicationDate;
    this.textViewAdTitle = textViewAdTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the outermost FrameLayout of the layout.
    return rootView;
  }

  @NonNull
  public static ListingRealestateFeaturedAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingRealestateFeaturedAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root, which bind needs, instead of
    // parent.
    View root = inflater.inflate(R.layout.listing_realestate_featured_ad, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so it stays in parent even if bind throws.
    return bind(root);
  }

  @NonNull
  public static ListingRealestateFeaturedAdBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Done before any lookup, so a root that is not a FrameLayout throws ClassCastException
      // before any missing view could be reported.
      FrameLayout frameLayoutContainer = (FrameLayout) rootView;

      // id is updated before each lookup so that, on a break, it names the missing view; for
      // example, an absent images view leaves id equal to R.id.images.
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.images;
      // findChildViewById searches the views under rootView, and its result is cast to
      // ListingImagesList on assignment.
      ListingImagesList images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.text_view_ad_immo_neuf;
      TextView textViewAdImmoNeuf = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdImmoNeuf == null) {
        break missingId;
      }

      id = R.id.text_view_ad_location;
      TextView textViewAdLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdLocation == null) {
        break missingId;
      }

      id = R.id.text_view_ad_price;
      TextView textViewAdPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdPrice == null) {
        break missingId;
      }

      id = R.id.text_view_ad_price_per_square_meter;
      TextView textViewAdPricePerSquareMeter = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdPricePerSquareMeter == null) {
        break missingId;
      }

      id = R.id.text_view_ad_pro_badge;
      TextView textViewAdProBadge = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdProBadge == null) {
        break missingId;
      }

      id = R.id.text_view_ad_publication_date;
      TextView textViewAdPublicationDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdPublicationDate == null) {
        break missingId;
      }

      id = R.id.text_view_ad_title;
      TextView textViewAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdTitle == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view, so no argument is null.
      return new ListingRealestateFeaturedAdBinding((FrameLayout) rootView, frameLayoutContainer,
          guidelineEnd, guidelineStart, images, textViewAdImmoNeuf, textViewAdLocation,
          textViewAdPrice, textViewAdPricePerSquareMeter, textViewAdProBadge,
          textViewAdPublicationDate, textViewAdTitle);
    }
    // The numeric id is turned into its package:type/name resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

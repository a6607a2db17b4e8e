/*
 * Binds the show-ads row, a ConstraintLayout root with a text and a right arrow icon. The inflate
 * overloads create the view and hand its root to bind. bind uses the root itself as the container,
 * checks the arrow and the text in that order, and either returns a binding with every field set
 * or throws a NullPointerException naming the missing id.
 */
package fr.ixvator.libraries.listing.realestate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.listing.realestate.R;

/**
 * A view binding class for the layout file {@code listing_realestate_carousel_show_ads.xml}.
 */
public final class ListingRealestateCarouselShowAdsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, not to a separate child.
   */
  public final ConstraintLayout frameLayoutContainer;

  public final ImageView rightArrowIcon;

  public final TextView showAdsTextView;

  public ListingRealestateCarouselShowAdsBinding(ConstraintLayout rootView,
      ConstraintLayout frameLayoutContainer, ImageView rightArrowIcon, TextView showAdsTextView) {
    this.rootView = rootView;
    this.frameLayoutContainer = frameLayoutContainer;
    this.rightArrowIcon = rightArrowIcon;
    this.showAdsTextView = showAdsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingRealestateCarouselShowAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root's layout_width and layout_height are not applied without a parent, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingRealestateCarouselShowAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false so that it returns this layout's root. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.listing_realestate_carousel_show_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingRealestateCarouselShowAdsBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // A root of any class other than ConstraintLayout throws ClassCastException here, before
      // either child lookup.
      ConstraintLayout frameLayoutContainer = (ConstraintLayout) rootView;

      id = R.id.rightArrowIcon;
      ImageView rightArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIcon == null) {
        break missingId;
      }

      // Reached only when rightArrowIcon was found. If both are missing, only rightArrowIcon is
      // reported.
      id = R.id.showAdsTextView;
      TextView showAdsTextView = ViewBindings.findChildViewById(rootView, id);
      if (showAdsTextView == null) {
        break missingId;
      }

      // Both looked-up views are non-null here. The root appears twice, as root and as container.
      return new ListingRealestateCarouselShowAdsBinding((ConstraintLayout) rootView,
          frameLayoutContainer, rightArrowIcon, showAdsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

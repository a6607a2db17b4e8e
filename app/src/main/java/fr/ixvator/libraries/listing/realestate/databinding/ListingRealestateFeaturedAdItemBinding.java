/*
 * Binds the listing_realestate_featured_ad_item layout to a holder with a nested badges binding,
 * an ad image and a pagination text, all of them required. inflate always ends in bind, which
 * checks the three lookups in order and throws a NullPointerException naming the first missing id.
 */
package fr.ixvator.libraries.listing.realestate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.libraries.listing.realestate.R;

/**
 * Immutable holder with no container alias; rootView is the only reference to the root.
 */
public final class ListingRealestateFeaturedAdItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ListingRealestateAdBadgesBinding badges;

  @NonNull
  public final SimpleDraweeView simpleDraweeViewAd;

  @NonNull
  public final TextView textViewPagination;

  public ListingRealestateFeaturedAdItemBinding(@NonNull FrameLayout rootView,
      @NonNull ListingRealestateAdBadgesBinding badges, @NonNull SimpleDraweeView simpleDraweeViewAd,
      @NonNull TextView textViewPagination) {
    this.rootView = rootView;
    this.badges = badges;
    this.simpleDraweeViewAd = simpleDraweeViewAd;
    this.textViewPagination = textViewPagination;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingRealestateFeaturedAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingRealestateFeaturedAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, while parent, when
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.listing_realestate_featured_ad_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes addView throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingRealestateFeaturedAdItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Setting id before each lookup makes it name the missing view when the block is left early.
      id = R.id.badges;
      View badges = ViewBindings.findChildViewById(rootView, id);
      if (badges == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate before the image and pagination views are
      // checked.
      ListingRealestateAdBadgesBinding binding_badges = ListingRealestateAdBadgesBinding.bind(badges);

      id = R.id.simple_drawee_view_ad;
      SimpleDraweeView simpleDraweeViewAd = ViewBindings.findChildViewById(rootView, id);
      if (simpleDraweeViewAd == null) {
        break missingId;
      }

      id = R.id.text_view_pagination;
      TextView textViewPagination = ViewBindings.findChildViewById(rootView, id);
      if (textViewPagination == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a FrameLayout passes every lookup and
      // then fails with ClassCastException.
      return new ListingRealestateFeaturedAdItemBinding((FrameLayout) rootView, binding_badges,
          simpleDraweeViewAd, textViewPagination);
    }
    // The message carries the resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

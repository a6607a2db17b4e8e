/*
 * Binds the listing_holidays_ad_card_featured_item layout, whose root must be a FrameLayout, to
 * typed fields for its badges include, image and pagination text. inflate creates the view and
 * passes it to bind. bind finds each child by id in a fixed order and fails on the first one
 * absent.
 */
package fr.ixvator.libraries.listing.holidays.databinding;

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

import fr.ixvator.libraries.listing.holidays.R;

public final class ListingFenneZoCardFeaturedItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListingFenneZoCardIncludeBadgesBinding badges;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView pagination;

  private ListingFenneZoCardFeaturedItemBinding(@NonNull FrameLayout rootView,
      @NonNull ListingFenneZoCardIncludeBadgesBinding badges, @NonNull SimpleDraweeView image,
      @NonNull TextView pagination) {
    this.rootView = rootView;
    this.badges = badges;
    this.image = image;
    this.pagination = pagination;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingFenneZoCardFeaturedItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingFenneZoCardFeaturedItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listing_holidays_ad_card_featured_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingFenneZoCardFeaturedItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of this block leaves the missing view's
    // id for the error below. For example, if image is absent, id is R.id.image and pagination is
    // never searched.
    missingId: {
      id = R.id.badges;
      View badges = ViewBindings.findChildViewById(rootView, id);
      if (badges == null) {
        break missingId;
      }
      // The badges child is the root of an included layout, so it is wrapped in its own binding
      // instead of kept as a plain View.
      ListingFenneZoCardIncludeBadgesBinding binding_badges = ListingFenneZoCardIncludeBadgesBinding.bind(badges);

      id = R.id.image;
      SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pagination;
      TextView pagination = ViewBindings.findChildViewById(rootView, id);
      if (pagination == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when every child
      // was found.
      return new ListingFenneZoCardFeaturedItemBinding((FrameLayout) rootView, binding_badges,
          image, pagination);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

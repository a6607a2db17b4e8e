/*
 * Binds one item of the legacy featured ad card: a ConstraintLayout with an image, a pagination
 * TextView and the legacy badges include. Item bindings are created unattached by default. bind
 * walks badges, image and pagination in order, wrapping badges in
 * ListingFenneZoCardIncludeBadgesLegacyBinding before continuing. The labeled block lets any
 * missing child skip straight to the exception.
 */
package fr.ixvator.libraries.listing.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import fr.ixvator.libraries.listing.holidays.R;

public final class ListingFenneZoCardFeaturedItemLegacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ListingFenneZoCardIncludeBadgesLegacyBinding badges;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView pagination;

  public ListingFenneZoCardFeaturedItemLegacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListingFenneZoCardIncludeBadgesLegacyBinding badges,
      @NonNull ShapeableImageView image, @NonNull TextView pagination) {
    this.rootView = rootView;
    this.badges = badges;
    this.image = image;
    this.pagination = pagination;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingFenneZoCardFeaturedItemLegacyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingFenneZoCardFeaturedItemLegacyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent for layout params. The addView below
    // attaches the root only on request, and a null parent there would throw.
    View root = inflater.inflate(R.layout.listing_holidays_ad_card_featured_item_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingFenneZoCardFeaturedItemLegacyBinding bind(@NonNull View rootView) {

    int id;
    // id always names the most recent lookup, so a break reports exactly that child. Example:
    // badges and image found but pagination missing gives a message with the pagination resource
    // name.
    missingId: {
      id = R.id.badges;
      View badges = ViewBindings.findChildViewById(rootView, id);
      if (badges == null) {
        break missingId;
      }
      ListingFenneZoCardIncludeBadgesLegacyBinding badgesBinding = ListingFenneZoCardIncludeBadgesLegacyBinding.bind(badges);

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pagination;
      TextView pagination = ViewBindings.findChildViewById(rootView, id);
      if (pagination == null) {
        break missingId;
      }

      // The cast requires the item layout's root to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new ListingFenneZoCardFeaturedItemLegacyBinding((ConstraintLayout) rootView,
          badgesBinding, image, pagination);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

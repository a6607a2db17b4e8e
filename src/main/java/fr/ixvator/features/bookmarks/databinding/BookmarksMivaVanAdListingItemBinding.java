/*
 * Binds one followed-sellers ad item to typed fields: a CardView cell with picture, price, title,
 * time, address, pro tag, favorite icon and seller info. inflate uses
 * R.layout.bookmarks_followed_sellers_ad_listing_item, and bind resolves each child by ID. bind
 * throws a NullPointerException with the name of the first one missing. Two CardViews are
 * involved: the root, stored as both rootView and container, and an inner pictureContainer found
 * by ID.
 */
package fr.ixvator.features.bookmarks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.bookmarks.R;
import fr.ixvator.listing.viewholders.SellerInfoViewOld;

public final class BookmarksMivaVanAdListingItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Same object as rootView: bind casts the root instead of looking it up, because the child
   * search skips the root.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ImageView picture;

  /**
   * A separate CardView found among the descendants, distinct from the root CardView held in
   * rootView and container.
   */
  @NonNull
  public final CardView pictureContainer;

  @NonNull
  public final TextView pictureCount;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView proTag;

  /**
   * Must be a SellerInfoViewOld; a view of another class under R.id.sellerInfo throws
   * ClassCastException in bind instead of being reported as missing.
   */
  @NonNull
  public final SellerInfoViewOld sellerInfo;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Stores each argument unchanged; no argument is checked, so only bind guarantees that every
   * field is non-null.
   */
  public BookmarksMivaVanAdListingItemBinding(@NonNull CardView rootView,
      @NonNull TextView address, @NonNull ConstraintLayout constraintLayout,
      @NonNull CardView container, @NonNull ImageView favoriteIcon, @NonNull ImageView picture,
      @NonNull CardView pictureContainer, @NonNull TextView pictureCount,
      @NonNull TextView price, @NonNull TextView proTag, @NonNull SellerInfoViewOld sellerInfo,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.favoriteIcon = favoriteIcon;
    this.picture = picture;
    this.pictureContainer = pictureContainer;
    this.pictureCount = pictureCount;
    this.price = price;
    this.proTag = proTag;
    this.sellerInfo = sellerInfo;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarksMivaVanAdListingItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for LayoutParams and attaches afterwards, so the layout
   * root is what gets bound; attachToParent set to true with a null parent throws in addView.
   */
  @NonNull
  public static BookmarksMivaVanAdListingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookmarks_followed_sellers_ad_listing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarksMivaVanAdListingItemBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that, after a break, it still names the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Cast after address and constraintLayout have been found, so a root of the wrong type
      // throws ClassCastException only when those two exist.
      CardView container = (CardView) rootView;

      // From here the lookups run favorite_icon, picture, pictureContainer, pictureCount, price,
      // pro_tag, sellerInfo, time, title; for example, a missing price with everything before it
      // present leaves id at R.id.price.
      id = R.id.favorite_icon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.pictureContainer;
      CardView pictureContainer = ViewBindings.findChildViewById(rootView, id);
      if (pictureContainer == null) {
        break missingId;
      }

      id = R.id.pictureCount;
      TextView pictureCount = ViewBindings.findChildViewById(rootView, id);
      if (pictureCount == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.pro_tag;
      TextView proTag = ViewBindings.findChildViewById(rootView, id);
      if (proTag == null) {
        break missingId;
      }

      id = R.id.sellerInfo;
      SellerInfoViewOld sellerInfo = ViewBindings.findChildViewById(rootView, id);
      if (sellerInfo == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all 11 lookups succeed; rootView is cast again, so the rootView and
      // container arguments are the same CardView.
      return new BookmarksMivaVanAdListingItemBinding((CardView) rootView, address,
          constraintLayout, container, favoriteIcon, picture, pictureContainer, pictureCount, price,
          proTag, sellerInfo, time, title);
    }
    // The message carries the resource name of the first absent view, for example ending in
    // :id/pro_tag when the pro tag is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

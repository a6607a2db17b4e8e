/*
 * Binds the followed-sellers ad listing screen, whose root is a NestedScrollView, to typed fields.
 * inflate inflates R.layout.bookmarks_followed_sellers_ad_listing and passes the root to bind.
 * bind looks up the recycler, the seller link views and the title by ID, and throws a
 * NullPointerException naming the first one missing. listingLayout is the root itself, not a
 * child.
 */
package fr.ixvator.features.bookmarks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.bookmarks.R;

 public final class BookmarksMivaVanAdListingBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView listingLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView sellersLink;

  /**
   * Typed only as View, so any view class under this ID satisfies bind.
   */
  @NonNull
  public final  View sellersLinkArea;

  @NonNull
  public final Group sellersLinkGroup;

  @NonNull
  public final ImageView sellersLinkImage;

  @NonNull
  public final TextView title;

  public BookmarksMivaVanAdListingBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView listingLayout, @NonNull RecyclerView recycler,
      @NonNull TextView sellersLink,  @NonNull View sellersLinkArea,
      @NonNull Group sellersLinkGroup, @NonNull ImageView sellersLinkImage,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.listingLayout = listingLayout;
    this.recycler = recycler;
    this.sellersLink = sellersLink;
    this.sellersLinkArea = sellersLinkArea;
    this.sellersLinkGroup = sellersLinkGroup;
    this.sellersLinkImage = sellersLinkImage;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarksMivaVanAdListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarksMivaVanAdListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so the returned view is the layout root; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.bookmarks_followed_sellers_ad_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarksMivaVanAdListingBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // Taken from the root before any lookup, so a root that is not a NestedScrollView throws
      // ClassCastException before any ID is checked; listingLayout and rootView end up as the same
      // object.
      NestedScrollView listingLayout = (NestedScrollView) rootView;

      // Checked in the order recycler, sellers_link, sellers_link_area, sellers_link_group,
      // sellers_link_image, title; the first null stops the scan, with id holding that view's ID.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {

        break missingId;
      }

      id = R.id.sellers_link;
      TextView sellersLink = ViewBindings.findChildViewById(rootView, id);
      if (sellersLink == null) {
        break missingId;
      }

      id = R.id.sellers_link_area;
      View sellersLinkArea = ViewBindings.findChildViewById(rootView, id);
      if (sellersLinkArea == null) {
        break missingId;
      }

      id = R.id.sellers_link_group;
      Group sellersLinkGroup = ViewBindings.findChildViewById(rootView, id);
      if (sellersLinkGroup == null) {
        break missingId;
      }

      id = R.id.sellers_link_image;
      ImageView sellersLinkImage = ViewBindings.findChildViewById(rootView, id);
      if (sellersLinkImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BookmarksMivaVanAdListingBinding((NestedScrollView) rootView, listingLayout,
          recycler, sellersLink, sellersLinkArea, sellersLinkGroup, sellersLinkImage, title);
    }
    // Turns the stored ID into its resource name; for example, the message ends in
    // :id/sellers_link when that link is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

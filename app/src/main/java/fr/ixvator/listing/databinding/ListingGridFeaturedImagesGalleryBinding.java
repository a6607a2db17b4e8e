/*
 * Binds the featured three-image gallery cell to typed view fields. Unlike an inflate that returns
 * a new root, inflate here adds the views of the listing_grid_featured_images_gallery layout
 * straight into the given parent and then binds that parent. As a result, rootView is the caller's
 * container, and any views it already held stay alongside the new ones. bind checks eleven child
 * IDs in a fixed order and builds the binding only when every one is found; otherwise it throws,
 * naming the first missing ID.
 */
package fr.ixvator.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.listing.R;
import fr.ixvator.listing.ui.CardViewContainer;
import fr.ixvator.listing.ui.BookmarkImageAnimation;

public final class ListingGridFeaturedImagesGalleryBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view was given to bind. No cast is applied,
   * so any View type is accepted here.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout badges;

  @NonNull
  public final BookmarkImageAnimation bookmarkImageAnimation;

  @NonNull
  public final CardViewContainer containerImage1;

  @NonNull
  public final CardViewContainer containerImage2;

  @NonNull
  public final CardViewContainer containerImage3;

  @NonNull
  public final TextView featuredTextView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final SimpleDraweeView image1;

  @NonNull
  public final SimpleDraweeView image2;

  @NonNull
  public final SimpleDraweeView image3;

  @NonNull
  public final TextView isUrgentTextView;

  public ListingGridFeaturedImagesGalleryBinding(@NonNull View rootView,
      @NonNull LinearLayout badges, @NonNull BookmarkImageAnimation bookmarkImageAnimation,
      @NonNull CardViewContainer containerImage1, @NonNull CardViewContainer containerImage2,
      @NonNull CardViewContainer containerImage3, @NonNull TextView featuredTextView,
      @NonNull Guideline guidelineEnd, @NonNull SimpleDraweeView image1,
      @NonNull SimpleDraweeView image2, @NonNull SimpleDraweeView image3,
      @NonNull TextView isUrgentTextView) {
    this.rootView = rootView;
    this.badges = badges;
    this.bookmarkImageAnimation = bookmarkImageAnimation;
    this.containerImage1 = containerImage1;
    this.containerImage2 = containerImage2;
    this.containerImage3 = containerImage3;
    this.featuredTextView = featuredTextView;
    this.guidelineEnd = guidelineEnd;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.isUrgentTextView = isUrgentTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingGridFeaturedImagesGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked even though it is annotated NonNull. The two-argument
    // LayoutInflater.inflate attaches only when its root is non-null, and bind then searches that
    // same view. A null parent therefore fails early with the message "parent" instead of deeper
    // in the call.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is ignored. With a non-null root, the inflater attaches the layout's views
    // to parent, so parent is what gets bound.
    inflater.inflate(R.layout.listing_grid_featured_images_gallery, parent);
    return bind(parent);
  }

  @NonNull
  public static ListingGridFeaturedImagesGalleryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, which reports its ID.
    int id;
    missingId: {
      // IDs are tried in this order and id keeps the last one tried. For example, if badges is
      // found but bookmarkImageAnimation is not, the error names the bookmarkImageAnimation
      // resource and the later views are never looked up.
      id = R.id.badges;
      LinearLayout badges = ViewBindings.findChildViewById(rootView, id);
      if (badges == null) {
        break missingId;
      }

      id = R.id.bookmarkImageAnimation;
      BookmarkImageAnimation bookmarkImageAnimation = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkImageAnimation == null) {
        break missingId;
      }

      id = R.id.containerImage1;
      CardViewContainer containerImage1 = ViewBindings.findChildViewById(rootView, id);
      if (containerImage1 == null) {
        break missingId;
      }

      id = R.id.containerImage2;
      CardViewContainer containerImage2 = ViewBindings.findChildViewById(rootView, id);
      if (containerImage2 == null) {
        break missingId;
      }

      id = R.id.containerImage3;
      CardViewContainer containerImage3 = ViewBindings.findChildViewById(rootView, id);
      if (containerImage3 == null) {
        break missingId;
      }

      id = R.id.featuredTextView;
      TextView featuredTextView = ViewBindings.findChildViewById(rootView, id);
      if (featuredTextView == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      // A Guideline is a view as well, so it must be present under the root like the others, even
      // though it only positions its siblings.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.image1;
      SimpleDraweeView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      SimpleDraweeView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      SimpleDraweeView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.isUrgentTextView;
      TextView isUrgentTextView = ViewBindings.findChildViewById(rootView, id);
      if (isUrgentTextView == null) {
        break missingId;
      }

      // This point is reached only when all eleven lookups returned non-null, which is what lets
      // every field carry NonNull.
      return new ListingGridFeaturedImagesGalleryBinding(rootView, badges, bookmarkImageAnimation,
          containerImage1, containerImage2, containerImage3, featuredTextView, guidelineEnd,
          image1, image2, image3, isUrgentTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the featured ad card layout, whose root is a CardViewContainer, to typed fields for its
 * badge row, bookmark animation, three text views and ad image. Inflation creates a detached root,
 * optionally attaches it, and passes it to bind. bind looks up the six children in a fixed order
 * and throws on the first one absent, naming its resource.
 */
package fr.ixvator.libraries.listing.bdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.libraries.listing.bdc.R;
import fr.ixvator.listing.ui.CardViewContainer;
import fr.ixvator.listing.ui.BookmarkImageAnimation;

public final class ListingBdcFeaturedAdItemBinding implements ViewBinding {
  @NonNull
  public final CardViewContainer rootView;

  @NonNull
  public final LinearLayout badges;

  @NonNull
  public final BookmarkImageAnimation bookmarkImageAnimation;

  @NonNull
  public final TextView featuredTextView;

  @NonNull
  public final TextView isUrgentTextView;

  @NonNull
  public final TextView paginationTextView;

  @NonNull
  public final SimpleDraweeView simpleDraweeViewAd;

  public ListingBdcFeaturedAdItemBinding(@NonNull CardViewContainer rootView,
      @NonNull LinearLayout badges, @NonNull BookmarkImageAnimation bookmarkImageAnimation,
      @NonNull TextView featuredTextView, @NonNull TextView isUrgentTextView,
      @NonNull TextView paginationTextView, @NonNull SimpleDraweeView simpleDraweeViewAd) {
    this.rootView = rootView;
    this.badges = badges;
    this.bookmarkImageAnimation = bookmarkImageAnimation;
    this.featuredTextView = featuredTextView;
    this.isUrgentTextView = isUrgentTextView;
    this.paginationTextView = paginationTextView;
    this.simpleDraweeViewAd = simpleDraweeViewAd;
  }

  @Override
  @NonNull
  public CardViewContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingBdcFeaturedAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached card with no parent to derive layout params from, for callers that add
    // it to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingBdcFeaturedAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A real parent with attachToRoot false lets the parent build layout params while still
    // returning the card root itself, which bind must cast to CardViewContainer.
    View root = inflater.inflate(R.layout.listing_bdc_featured_ad_item, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, yet attachToParent true with a null parent throws
      // NullPointerException here, so callers pairing the two must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingBdcFeaturedAdItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id the error reports when several are absent. badges is checked
      // first, so a layout lacking both badges and paginationTextView reports badges.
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

      id = R.id.featuredTextView;
      TextView featuredTextView = ViewBindings.findChildViewById(rootView, id);
      if (featuredTextView == null) {
        break missingId;
      }

      id = R.id.isUrgentTextView;
      TextView isUrgentTextView = ViewBindings.findChildViewById(rootView, id);
      if (isUrgentTextView == null) {
        break missingId;
      }

      id = R.id.paginationTextView;
      TextView paginationTextView = ViewBindings.findChildViewById(rootView, id);
      if (paginationTextView == null) {
        break missingId;
      }

      id = R.id.simpleDraweeViewAd;
      SimpleDraweeView simpleDraweeViewAd = ViewBindings.findChildViewById(rootView, id);
      if (simpleDraweeViewAd == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a CardViewContainer throws
      // ClassCastException, but only after all six lookups have succeeded.
      return new ListingBdcFeaturedAdItemBinding((CardViewContainer) rootView, badges,
          bookmarkImageAnimation, featuredTextView, isUrgentTextView, paginationTextView,
          simpleDraweeViewAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

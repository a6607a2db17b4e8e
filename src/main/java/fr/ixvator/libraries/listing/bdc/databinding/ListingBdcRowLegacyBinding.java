/*
 * Holds typed references to the views of the listing_bdc_row_legacy layout, so callers read fields
 * instead of repeating lookups. Either inflate overload inflates the layout and passes the root to
 * bind, and bind can also be called directly on a view already inflated from that layout. bind
 * looks up fourteen child views by id in a fixed order and fails on the first one missing, so any
 * binding it returns has every field set. The root FrameLayout is stored twice, as rootView and as
 * adCardView.
 */
package fr.ixvator.libraries.listing.bdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.libraries.listing.bdc.R;
import fr.ixvator.listing.ui.FloatingIconTextView;
import fr.ixvator.listing.viewholders.SellerInfoViewOld;

public final class ListingBdcRowLegacyBinding implements ViewBinding {
  /**
   * The inflated root view, the same object as adCardView; both are set from the view passed to
   * bind.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout adCardView;

  @NonNull
  public final SimpleDraweeView adCoverImageView;

  @NonNull
  public final ImageView bookmarkImageView;

  @NonNull
  public final TextView date;

  @NonNull
  public final FloatingIconTextView floatingIconTextView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView numberOfPictures;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView proBadgeTextView;

  @NonNull
  public final SellerInfoViewOld sellerInfoContainer;

  @NonNull
  public final CardView shippableBadge;

  @NonNull
  public final TextView size;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView transactionTextView;

  @NonNull
  public final TextView urgentTextView;

  /**
   * Only stores the references and checks nothing itself; bind is the path that verifies every
   * view exists before calling it.
   */
  public ListingBdcRowLegacyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adCardView, @NonNull SimpleDraweeView adCoverImageView,
      @NonNull ImageView bookmarkImageView, @NonNull TextView date,
      @NonNull FloatingIconTextView floatingIconTextView, @NonNull TextView locationTextView,
      @NonNull TextView numberOfPictures, @NonNull TextView priceTextView,
      @NonNull TextView proBadgeTextView, @NonNull SellerInfoViewOld sellerInfoContainer,
      @NonNull CardView shippableBadge, @NonNull TextView size, @NonNull Space space,
      @NonNull TextView transactionTextView, @NonNull TextView urgentTextView) {
    this.rootView = rootView;
    this.adCardView = adCardView;
    this.adCoverImageView = adCoverImageView;
    this.bookmarkImageView = bookmarkImageView;
    this.date = date;
    this.floatingIconTextView = floatingIconTextView;
    this.locationTextView = locationTextView;
    this.numberOfPictures = numberOfPictures;
    this.priceTextView = priceTextView;
    this.proBadgeTextView = proBadgeTextView;
    this.sellerInfoContainer = sellerInfoContainer;
    this.shippableBadge = shippableBadge;
    this.size = size;
    this.space = space;
    this.transactionTextView = transactionTextView;
    this.urgentTextView = urgentTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left detached.
   */
  @NonNull
  public static ListingBdcRowLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingBdcRowLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params here and
    // attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.listing_bdc_row_legacy, parent, false);
    // A true flag needs a non-null parent; the one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from listing_bdc_row_legacy whose root is a FrameLayout; each id is
   * searched among the root's descendants, and the method either returns a full binding or throws.
   */
  @NonNull
  public static ListingBdcRowLegacyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The child lookup does not match the root itself, so adCardView is taken by casting the
      // root. The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException instead of the missing-view error.
      FrameLayout adCardView = (FrameLayout) rootView;

      id = R.id.adCoverImageView;
      // The result type is inferred from the variable, so a view found under this id but of
      // another class throws ClassCastException here instead of breaking out.
      SimpleDraweeView adCoverImageView = ViewBindings.findChildViewById(rootView, id);
      // id is assigned before each lookup, so breaking out leaves it naming the view that failed.
      // If both date and size were absent, the message would name date, since it is checked first.
      if (adCoverImageView == null) {
        break missingId;
      }

      id = R.id.bookmarkImageView;
      ImageView bookmarkImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkImageView == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.floatingIconTextView;
      FloatingIconTextView floatingIconTextView = ViewBindings.findChildViewById(rootView, id);
      if (floatingIconTextView == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.numberOfPictures;
      TextView numberOfPictures = ViewBindings.findChildViewById(rootView, id);
      if (numberOfPictures == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.proBadgeTextView;
      TextView proBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (proBadgeTextView == null) {
        break missingId;
      }

      id = R.id.sellerInfoContainer;
      SellerInfoViewOld sellerInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellerInfoContainer == null) {
        break missingId;
      }

      id = R.id.shippableBadge;
      CardView shippableBadge = ViewBindings.findChildViewById(rootView, id);
      if (shippableBadge == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.transactionTextView;
      TextView transactionTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionTextView == null) {
        break missingId;
      }

      id = R.id.urgentTextView;
      TextView urgentTextView = ViewBindings.findChildViewById(rootView, id);
      if (urgentTextView == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded.
      return new ListingBdcRowLegacyBinding((FrameLayout) rootView, adCardView, adCoverImageView,
          bookmarkImageView, date, floatingIconTextView, locationTextView, numberOfPictures,
          priceTextView, proBadgeTextView, sellerInfoContainer, shippableBadge, size, space,
          transactionTextView, urgentTextView);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the NonNull return contract, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

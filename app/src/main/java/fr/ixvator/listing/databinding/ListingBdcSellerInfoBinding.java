/*
 * Binds the seller info block, a layout inflated directly into a caller's container rather than
 * owning a root. The container becomes the root. bind fetches six required children beneath it,
 * namely the name, icon, info table and rating views, and stops at the first one that is absent.
 */
package fr.ixvator.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.listing.R;

import java.util.Objects;

/**
 * Fields stay fixed after construction, and through bind all six children are guaranteed present.
 */
public final class ListingBdcSellerInfoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView ratingCount;

  @NonNull
  public final TextView ratingScore;

  @NonNull
  public final ImageView ratingStar;

  @NonNull
  public final SimpleDraweeView sellerIcon;

  @NonNull
  public final TableLayout sellerInfo;

  @NonNull
  public final TextView sellerName;

  /**
   * Takes the views as given; only bind checks that they were found.
   */
  public ListingBdcSellerInfoBinding(@NonNull View rootView, @NonNull TextView ratingCount,
      @NonNull TextView ratingScore, @NonNull ImageView ratingStar,
      @NonNull SimpleDraweeView sellerIcon, @NonNull TableLayout sellerInfo,
      @NonNull TextView sellerName) {
    this.rootView = rootView;
    this.ratingCount = ratingCount;
    this.ratingScore = ratingScore;
    this.ratingStar = ratingStar;
    this.sellerIcon = sellerIcon;
    this.sellerInfo = sellerInfo;
    this.sellerName = sellerName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingBdcSellerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, since parent both receives the inflated views and
    // becomes the root.
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.listing_bdc_seller_info, parent);
    // Binding parent makes getRoot return the caller's container.
    return bind(parent);
  }

  /**
   * Lookups go in the order ratingCount, ratingScore, ratingStar, sellerIcon, sellerInfo,
   * sellerName. If ratingStar is missing, for example, id holds R.id.ratingStar when the block
   * breaks out, and the message names that view.
   */
  @NonNull
  public static ListingBdcSellerInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ratingCount;
      TextView ratingCount = ViewBindings.findChildViewById(rootView, id);
      if (ratingCount == null) {
        break missingId;
      }

      id = R.id.ratingScore;
      TextView ratingScore = ViewBindings.findChildViewById(rootView, id);
      if (ratingScore == null) {
        break missingId;
      }

      id = R.id.ratingStar;
      ImageView ratingStar = ViewBindings.findChildViewById(rootView, id);
      if (ratingStar == null) {
        break missingId;
      }

      id = R.id.sellerIcon;
      SimpleDraweeView sellerIcon = ViewBindings.findChildViewById(rootView, id);
      if (sellerIcon == null) {
        break missingId;
      }

      id = R.id.sellerInfo;
      TableLayout sellerInfo = ViewBindings.findChildViewById(rootView, id);
      if (sellerInfo == null) {
        break missingId;
      }

      id = R.id.sellerName;
      TextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      return new ListingBdcSellerInfoBinding(rootView, ratingCount, ratingScore, ratingStar,
          sellerIcon, sellerInfo, sellerName);
    }
    // getResourceName turns the failed id into its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

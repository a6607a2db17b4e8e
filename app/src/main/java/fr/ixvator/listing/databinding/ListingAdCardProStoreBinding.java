/*
 * Binds the views of the pro store card layout, which is inflated straight into a caller's
 * container instead of having its own root. The container becomes the binding's root. bind finds
 * four required children beneath it and throws on the first one missing.
 */
package fr.ixvator.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import fr.ixvator.listing.R;

import java.util.Objects;

/**
 * rootView is a plain View because it is whatever container the layout was inflated into.
 */
public final class ListingAdCardProStoreBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialCardView storeImageContainerCardView;

  @NonNull
  public final SimpleDraweeView storeImageView;

  @NonNull
  public final TextView storeNameTextView;

  @NonNull
  public final TextView storeSubtitleTextView;

  public ListingAdCardProStoreBinding(@NonNull View rootView,
      @NonNull MaterialCardView storeImageContainerCardView,
      @NonNull SimpleDraweeView storeImageView, @NonNull TextView storeNameTextView,
      @NonNull TextView storeSubtitleTextView) {
    this.rootView = rootView;
    this.storeImageContainerCardView = storeImageContainerCardView;
    this.storeImageView = storeImageView;
    this.storeNameTextView = storeNameTextView;
    this.storeSubtitleTextView = storeSubtitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingAdCardProStoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be null here, because the layout is attached into it and it is then used as
    // the binding root.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent.
    inflater.inflate(R.layout.listing_ad_card_pro_store, parent);
    // Binding parent rather than a separate inflated root means getRoot returns the caller's
    // container.
    return bind(parent);
  }

  /**
   * Checks the children in the order card, image, name, subtitle; the first null stops the search
   * and leads to the exception below.
   */
  @NonNull
  public static ListingAdCardProStoreBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.storeImageContainerCardView;
      MaterialCardView storeImageContainerCardView = ViewBindings.findChildViewById(rootView, id);
      if (storeImageContainerCardView == null) {
        break missingId;
      }

      id = R.id.storeImageView;
      SimpleDraweeView storeImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeImageView == null) {
        break missingId;
      }

      id = R.id.storeNameTextView;
      TextView storeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTextView == null) {
        break missingId;
      }

      id = R.id.storeSubtitleTextView;
      TextView storeSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeSubtitleTextView == null) {
        break missingId;
      }

      return new ListingAdCardProStoreBinding(rootView, storeImageContainerCardView, storeImageView,
          storeNameTextView, storeSubtitleTextView);
    }
    // id names the child whose lookup failed, so the message reports exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

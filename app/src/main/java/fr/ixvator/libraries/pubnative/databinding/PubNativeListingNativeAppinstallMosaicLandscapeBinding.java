/*
 * Wraps the pub_native_listing_native_appinstall_mosaic_landscape layout, whose root is a
 * CardView. inflate builds the tree and passes its root to bind, which casts the root and then
 * finds six child views by id before building the binding. Any missing id aborts with an exception
 * naming it, so a returned binding always has every field set. getRoot and the cardView field
 * return the same CardView.
 */
package fr.ixvator.libraries.pubnative.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import fr.ixvator.libraries.pubnative.R;

public final class PubNativeListingNativeAppinstallMosaicLandscapeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the layout root itself, not a child found by id, and is the same reference as rootView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final Button listingNativeCallToAction;

  @NonNull
  public final TextView listingNativeDescription;

  @NonNull
  public final RatingBar listingNativeStars;

  @NonNull
  public final ImageView listingNativeThumb;

  @NonNull
  public final TextView listingNativeTitle;

  @NonNull
  public final RelativeLayout pubNativeNativeContainer;

  @NonNull
  public final NativeAdView pubNativeUnifiedNativeContainer;

  /**
   * Receives the root twice, as rootView and as cardView, both coming from the casts in bind.
   */
  private PubNativeListingNativeAppinstallMosaicLandscapeBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull Button listingNativeCallToAction,
      @NonNull TextView listingNativeDescription, @NonNull RatingBar listingNativeStars,
      @NonNull ImageView listingNativeThumb, @NonNull TextView listingNativeTitle,
      @NonNull RelativeLayout pubNativeNativeContainer,
      @NonNull NativeAdView pubNativeUnifiedNativeContainer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.listingNativeCallToAction = listingNativeCallToAction;
    this.listingNativeDescription = listingNativeDescription;
    this.listingNativeStars = listingNativeStars;
    this.listingNativeThumb = listingNativeThumb;
    this.listingNativeTitle = listingNativeTitle;
    this.pubNativeNativeContainer = pubNativeNativeContainer;
    this.pubNativeUnifiedNativeContainer = pubNativeUnifiedNativeContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PubNativeListingNativeAppinstallMosaicLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller must place getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PubNativeListingNativeAppinstallMosaicLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false yields parent-based layout params while keeping
    // the returned view the card itself, which bind expects.
    View root = inflater.inflate(R.layout.pub_native_listing_native_appinstall_mosaic_landscape, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PubNativeListingNativeAppinstallMosaicLandscapeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to that view's id. The lookups run in a fixed
    // order, so only the first missing one is reported.
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException before any child is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.listing_native_call_to_action;
      // findChildViewById searches only below the root, so the card's own id is never matched.
      Button listingNativeCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (listingNativeCallToAction == null) {
        break missingId;
      }

      id = R.id.listing_native_description;
      TextView listingNativeDescription = ViewBindings.findChildViewById(rootView, id);
      if (listingNativeDescription == null) {
        break missingId;
      }

      id = R.id.listing_native_stars;
      RatingBar listingNativeStars = ViewBindings.findChildViewById(rootView, id);
      if (listingNativeStars == null) {
        break missingId;
      }

      id = R.id.listing_native_thumb;
      ImageView listingNativeThumb = ViewBindings.findChildViewById(rootView, id);
      if (listingNativeThumb == null) {
        break missingId;
      }

      id = R.id.listing_native_title;
      TextView listingNativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (listingNativeTitle == null) {
        break missingId;
      }

      id = R.id.pub_native_native_container;
      RelativeLayout pubNativeNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pubNativeNativeContainer == null) {
        break missingId;
      }

      id = R.id.pub_native_unified_native_container;
      NativeAdView pubNativeUnifiedNativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pubNativeUnifiedNativeContainer == null) {
        break missingId;
      }

      return new PubNativeListingNativeAppinstallMosaicLandscapeBinding((CardView) rootView, cardView,
          listingNativeCallToAction, listingNativeDescription, listingNativeStars, listingNativeThumb,
          listingNativeTitle, pubNativeNativeContainer, pubNativeUnifiedNativeContainer);
    }
    // Example: with listing_native_thumb absent, the call to action, description and stars are
    // found, the fourth lookup breaks, and the message carries the resource name of
    // listing_native_thumb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the bundle_creation_ad_item layout, giving typed access to nine child views plus the root,
 * which is also exposed as layout_2. Each inflate path ends in bind, which looks the children up
 * in a fixed order. bind stops at the first missing child and throws with its resource name, so no
 * half-built binding is returned. bind also requires the root to be a ConstraintLayout. Calling
 * bind twice on the same root yields two objects that refer to the same views.
 */
package fr.ixvator.features.velvelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.velvelix.R;

public final class VelveLixAdItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton cta;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final TextView price;

  @NonNull
  public final Barrier priceFavoriteBarrier;

  @NonNull
  public final LottieAnimationView selectedCheck;

  @NonNull
  public final BadgeView shippingAvailable;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind, once all nine lookups have succeeded. rootView and layout_2 are passed
   * the same object.
   */
  private VelveLixAdItemBinding(@NonNull ConstraintLayout rootView, @NonNull BrikkeButton cta,
      @NonNull ImageView favorite, @NonNull ShapeableImageView image,
      @NonNull FrameLayout imageLayout, @NonNull ConstraintLayout layout_2,
      @NonNull TextView price, @NonNull Barrier priceFavoriteBarrier,
      @NonNull LottieAnimationView selectedCheck, @NonNull BadgeView shippingAvailable,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cta = cta;
    this.favorite = favorite;
    this.image = image;
    this.imageLayout = imageLayout;
    this.layout_2 = layout_2;
    this.price = price;
    this.priceFavoriteBarrier = priceFavoriteBarrier;
    this.selectedCheck = selectedCheck;
    this.shippingAvailable = shippingAvailable;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VelveLixAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater cannot build layout params for the root from its
    // layout_ attributes, because it needs a parent to create them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VelveLixAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item's own root; with true it would
    // return parent, and bind would search the wrong view. When attaching is asked for, addView
    // does it below instead.
    View root = inflater.inflate(R.layout.bundle_creation_ad_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VelveLixAdItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cta;
      // id is assigned before every lookup so that breaking out leaves it holding the id of the
      // view not found. Only rootView's descendants are searched.
      BrikkeButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      // layout_2 is the root itself, so it needs no lookup and cannot be missing. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layout_2 = (ConstraintLayout) rootView;

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceFavoriteBarrier;
      Barrier priceFavoriteBarrier = ViewBindings.findChildViewById(rootView, id);
      if (priceFavoriteBarrier == null) {
        break missingId;
      }

      id = R.id.selectedCheck;
      LottieAnimationView selectedCheck = ViewBindings.findChildViewById(rootView, id);
      if (selectedCheck == null) {
        break missingId;
      }

      // The lookup uses the layout's id shipping_available, while the field is named
      // shippingAvailable. If that id changes in the layout, this R.id reference must change with
      // it.
      id = R.id.shipping_available;
      BadgeView shippingAvailable = ViewBindings.findChildViewById(rootView, id);
      if (shippingAvailable == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new VelveLixAdItemBinding((ConstraintLayout) rootView, cta, favorite, image,
          imageLayout, layout_2, price, priceFavoriteBarrier, selectedCheck, shippingAvailable,
          title);
    }
    // Example: if price and title are both absent, price is checked first, so only price's
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

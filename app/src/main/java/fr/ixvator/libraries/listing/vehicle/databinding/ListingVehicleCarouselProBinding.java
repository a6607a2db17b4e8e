/*
 * Binds a small layout showing a store: a pro badge, an image inside a material card, and a store
 * name. The root is a FrameLayout that is also exposed as frameLayoutContainer. Another binding
 * can build it from an included child through bind, or it can be inflated on its own. bind checks
 * four children in order and throws on the first missing one.
 */
package fr.ixvator.libraries.listing.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;

import fr.ixvator.libraries.listing.vehicle.R;

public final class ListingVehicleCarouselProBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final FrameLayout frameLayoutContainer;

  @NonNull
  public final TextView proBadge;

  @NonNull
  public final MaterialCardView storeImageContainerCardView;

  @NonNull
  public final SimpleDraweeView storeImageView;

  @NonNull
  public final TextView storeNameTextView;

  public ListingVehicleCarouselProBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutContainer, @NonNull TextView proBadge,
      @NonNull MaterialCardView storeImageContainerCardView,
      @NonNull SimpleDraweeView storeImageView, @NonNull TextView storeNameTextView) {
    this.rootView = rootView;
    this.frameLayoutContainer = frameLayoutContainer;
    this.proBadge = proBadge;
    this.storeImageContainerCardView = storeImageContainerCardView;
    this.storeImageView = storeImageView;
    this.storeNameTextView = storeNameTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingVehicleCarouselProBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingVehicleCarouselProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so bind receives the new root; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.listing_vehicle_carousel_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingVehicleCarouselProBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first and precedes all lookups, so a root that is not a FrameLayout fails
      // with ClassCastException before any missing-view check.
      FrameLayout frameLayoutContainer = (FrameLayout) rootView;

      // Each lookup sets id before searching so a break leaves the failed id behind for the
      // message.
      id = R.id.proBadge;
      TextView proBadge = ViewBindings.findChildViewById(rootView, id);
      if (proBadge == null) {
        break missingId;
      }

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

      // The root is cast a second time; both arguments are the same FrameLayout.
      return new ListingVehicleCarouselProBinding((FrameLayout) rootView, frameLayoutContainer,
          proBadge, storeImageContainerCardView, storeImageView, storeNameTextView);
    }
    // Reached only by a break; e.g. a missing storeImageView leaves R.id.storeImageView in id and
    // its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

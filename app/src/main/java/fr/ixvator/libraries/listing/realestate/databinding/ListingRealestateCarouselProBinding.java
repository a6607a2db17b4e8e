/*
 * Binds the pro store block, a FrameLayout root holding a pro badge, a store name, and a store
 * image inside a MaterialCardView. The inflate overloads build the tree and pass its root to bind.
 * bind casts the root before any lookup, then checks four ids in order. It returns a binding with
 * every field set or throws a NullPointerException naming the first id missing.
 */
package fr.ixvator.libraries.listing.realestate.databinding;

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

import fr.ixvator.libraries.listing.realestate.R;

/**
 * A view binding class for the layout file {@code listing_realestate_carousel_pro.xml}.
 */
public final class ListingRealestateCarouselProBinding implements ViewBinding {
  public final FrameLayout rootView;

  /**
   * The same instance as rootView, because the root is the container.
   */
  public final FrameLayout frameLayoutContainer;

  public final TextView proBadge;

  public final MaterialCardView storeImageContainerCardView;

  /**
   * Lives inside storeImageContainerCardView, but the lookup searches the whole tree below the
   * root, so the nesting depth does not matter to bind.
   */
  public final SimpleDraweeView storeImageView;

  public final TextView storeNameTextView;

  public ListingRealestateCarouselProBinding(FrameLayout rootView,
      FrameLayout frameLayoutContainer, TextView proBadge,
      MaterialCardView storeImageContainerCardView, SimpleDraweeView storeImageView,
      TextView storeNameTextView) {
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
  public static ListingRealestateCarouselProBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_width and layout_height unapplied and the view
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingRealestateCarouselProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as this layout's root. The manual addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.listing_realestate_carousel_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingRealestateCarouselProBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a FrameLayout throws ClassCastException before
      // any id is checked.
      FrameLayout frameLayoutContainer = (FrameLayout) rootView;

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

      // Example: if storeImageView is missing, proBadge and the card were already found, id now
      // holds R.id.storeImageView, and the message names storeImageView; storeNameTextView is
      // never checked.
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

      // All four found views are non-null here, and the root is passed twice, once as root and
      // once as container.
      return new ListingRealestateCarouselProBinding((FrameLayout) rootView, frameLayoutContainer,
          proBadge, storeImageContainerCardView, storeImageView, storeNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

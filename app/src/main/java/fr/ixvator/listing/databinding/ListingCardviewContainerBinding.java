/*
 * Binds a card container layout inflated straight into a caller's container; that container is the
 * root, and the only required child is a CardView.
 */
package fr.ixvator.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.listing.R;

import java.util.Objects;

public final class ListingCardviewContainerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CardView cardViewContainer;

  public ListingCardviewContainerBinding(@NonNull View rootView,
      @NonNull CardView cardViewContainer) {
    this.rootView = rootView;
    this.cardViewContainer = cardViewContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingCardviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is checked first because it receives the inflated card and becomes the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.listing_cardview_container, parent);
    // The binding wraps parent rather than a new root, so getRoot returns the caller's container.
    return bind(parent);
  }

  /**
   * Finds the CardView by id under rootView; if it is absent, the block breaks out and the
   * exception below names cardViewContainer.
   */
  @NonNull
  public static ListingCardviewContainerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cardViewContainer;
      CardView cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      return new ListingCardviewContainerBinding(rootView, cardViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

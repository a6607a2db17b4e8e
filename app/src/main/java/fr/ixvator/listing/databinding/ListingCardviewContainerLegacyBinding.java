/*
 * Binds the legacy card container layout, merged into a caller's container that acts as root. Like
 * the non-legacy binding, it requires a single CardView with id cardViewContainer.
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

public final class ListingCardviewContainerLegacyBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CardView cardViewContainer;

  public ListingCardviewContainerLegacyBinding(@NonNull View rootView,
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
  public static ListingCardviewContainerLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent, which would otherwise be both the inflation target and the root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.listing_cardview_container_legacy, parent);
    // bind is called on parent, so the binding's root is the container that was passed in.
    return bind(parent);
  }

  /**
   * Returns a binding only when a CardView with that id exists under rootView; otherwise it throws
   * NullPointerException with the id's resource name.
   */
  @NonNull
  public static ListingCardviewContainerLegacyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cardViewContainer;
      CardView cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      return new ListingCardviewContainerLegacyBinding(rootView, cardViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

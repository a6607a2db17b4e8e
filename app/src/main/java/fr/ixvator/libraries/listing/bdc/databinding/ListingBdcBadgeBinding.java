/*
 * Binds the badge layout, whose views are inflated straight into a caller-supplied parent, so that
 * parent serves as the binding's root and label is looked up beneath it.
 */
package fr.ixvator.libraries.listing.bdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.listing.bdc.R;

public final class ListingBdcBadgeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView label;

  public ListingBdcBadgeBinding(@NonNull View rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingBdcBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation enforces nothing at run time, so a null parent is rejected here before
    // inflation begins.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's contents to parent, so bind searches parent
    // and getRoot returns the caller's own view rather than a new one.
    inflater.inflate(R.layout.listing_bdc_badge, parent);
    return bind(parent);
  }

  @NonNull
  public static ListingBdcBadgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ListingBdcBadgeBinding(rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

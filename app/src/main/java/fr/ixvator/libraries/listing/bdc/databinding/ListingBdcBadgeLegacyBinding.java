/*
 * Binds the legacy badge layout by inflating its contents directly into the given parent and then
 * finding label under that parent, which becomes the binding's root. Apart from the layout
 * resource, it has the same shape as the badge binding above.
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

public final class ListingBdcBadgeLegacyBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView label;

  public ListingBdcBadgeLegacyBinding(@NonNull View rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingBdcBadgeLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Since inflation attaches to parent, no separate root view exists; bind is handed parent
    // itself, and getRoot later returns that same parent.
    inflater.inflate(R.layout.listing_bdc_badge_legacy, parent);
    return bind(parent);
  }

  @NonNull
  public static ListingBdcBadgeLegacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ListingBdcBadgeLegacyBinding(rootView, label);
    }
    // A missing label means the inflated layout lacks that id. The message carries the full
    // resource name, resolved through rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

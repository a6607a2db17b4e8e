/*
 * Binds the single-label badge layout by inflating it into a caller-given parent and then
 * resolving its one required text view under that parent.
 */
package fr.ixvator.libraries.listing.classic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.listing.classic.R;

public final class ListingDefaultSerenityPackBadgeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView label;

  public ListingDefaultSerenityPackBadgeBinding(@NonNull View rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDefaultSerenityPackBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, since the annotation alone does not stop one from arriving
    // at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so parent becomes the root that this binding reports.
    inflater.inflate(R.layout.listing_default_serenity_pack_badge, parent);
    return bind(parent);
  }

  @NonNull
  public static ListingDefaultSerenityPackBadgeBinding bind(@NonNull View rootView) {
    int id = R.id.label;
    TextView label = ViewBindings.findChildViewById(rootView, id);
    // With only one view to find, the failure is handled inline, and the message carries the
    // resource name of R.id.label.
    if (label == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ListingDefaultSerenityPackBadgeBinding(rootView, label);
  }
}

/*
 * Holds typed references to the three text views of the listing_vehicle_ad_badges layout under its
 * LinearLayout root. Both inflate methods inflate that layout and pass its root to bind. bind
 * looks up each child by id and throws if any is absent, so an instance built by bind always holds
 * three non-null views.
 */
package fr.ixvator.libraries.listing.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.listing.vehicle.R;

public final class ListingVehicleAdBadgesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textViewIsFeatured;

  @NonNull
  public final TextView textViewIsUrgent;

  @NonNull
  public final TextView topAdTextView;

  public ListingVehicleAdBadgesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewIsFeatured, @NonNull TextView textViewIsUrgent,
      @NonNull TextView topAdTextView) {
    this.rootView = rootView;
    this.textViewIsFeatured = textViewIsFeatured;
    this.textViewIsUrgent = textViewIsUrgent;
    this.topAdTextView = topAdTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingVehicleAdBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingVehicleAdBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout's own root rather than
    // parent, which is what bind needs; attachToParent true therefore requires a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.listing_vehicle_ad_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingVehicleAdBadgesBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it still names the view that was not
    // found; checks run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.text_view_is_featured;
      TextView textViewIsFeatured = ViewBindings.findChildViewById(rootView, id);
      if (textViewIsFeatured == null) {
        break missingId;
      }

      id = R.id.text_view_is_urgent;
      TextView textViewIsUrgent = ViewBindings.findChildViewById(rootView, id);
      if (textViewIsUrgent == null) {
        break missingId;
      }

      id = R.id.topAdTextView;
      TextView topAdTextView = ViewBindings.findChildViewById(rootView, id);
      if (topAdTextView == null) {
        break missingId;
      }

      return new ListingVehicleAdBadgesBinding((LinearLayout) rootView, textViewIsFeatured,
          textViewIsUrgent, topAdTextView);
    }
    // getResourceName turns the int id into its full name, so a missing text_view_is_urgent gives
    // a message ending in ":id/text_view_is_urgent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

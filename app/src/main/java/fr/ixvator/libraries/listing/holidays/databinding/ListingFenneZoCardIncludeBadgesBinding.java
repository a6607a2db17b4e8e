/*
 * Binds the badges block included by the default holidays ad card: a LinearLayout root holding a
 * featured and an urgent TextView. ListingFenneZoCardDefaultBinding.bind calls bind here on the
 * view it found under the badges id, so these two ids must stay inside that included layout.
 * inflate lets the block also be used on its own.
 */
package fr.ixvator.libraries.listing.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.listing.holidays.R;

public final class ListingFenneZoCardIncludeBadgesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView featured;

  @NonNull
  public final TextView urgent;

  public ListingFenneZoCardIncludeBadgesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featured, @NonNull TextView urgent) {
    this.rootView = rootView;
    this.featured = featured;
    this.urgent = urgent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingFenneZoCardIncludeBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingFenneZoCardIncludeBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created unattached with parent's layout params; the addView below attaches it only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.listing_holidays_ad_card_include_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingFenneZoCardIncludeBadgesBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // featured is checked before urgent, so when both are missing the exception names featured.
      id = R.id.featured;
      TextView featured = ViewBindings.findChildViewById(rootView, id);
      if (featured == null) {
        break missingId;
      }

      id = R.id.urgent;
      TextView urgent = ViewBindings.findChildViewById(rootView, id);
      if (urgent == null) {
        break missingId;
      }

      // Casting requires the block's root to be a LinearLayout, including when it is reached
      // through the badges include.
      return new ListingFenneZoCardIncludeBadgesBinding((LinearLayout) rootView, featured,
          urgent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

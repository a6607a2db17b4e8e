/*
 * Wraps the badges layout, a LinearLayout with three TextViews, and holds those views in final
 * fields so callers look each one up only once. Both inflate overloads end in bind. bind finds
 * each child by id and returns a binding with every field set, or throws a NullPointerException
 * naming the first id it could not find.
 */
package fr.ixvator.libraries.listing.realestate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.listing.realestate.R;

/**
 * A view binding class for the layout file {@code listing_realestate_ad_badges.xml}.
 */
public final class ListingRealestateAdBadgesBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView textViewIsFeatured;

  public final TextView textViewIsUrgent;

  public final TextView topAdTextView;

  public ListingRealestateAdBadgesBinding(LinearLayout rootView, TextView textViewIsFeatured,
      TextView textViewIsUrgent, TextView topAdTextView) {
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
  public static ListingRealestateAdBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so
    // layout_width and layout_height set on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingRealestateAdBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so that the inflater returns the new layout root and not parent, while
    // parent still supplies layout params. Attaching is done by hand below, so attachToParent true
    // needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.listing_realestate_ad_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingRealestateAdBadgesBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    // Example: if text_view_is_featured is found but text_view_is_urgent is not, id already holds
    // R.id.text_view_is_urgent when the break runs, so the message names it, in the form
    // package:id/text_view_is_urgent.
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

      // A root that is not a LinearLayout throws ClassCastException here, even when all three
      // children were found.
      return new ListingRealestateAdBadgesBinding((LinearLayout) rootView, textViewIsFeatured,
          textViewIsUrgent, topAdTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the legacy badges layout, a LinearLayout with only the featured and urgent TextViews. The
 * inflate overloads build the view tree and pass it to bind. bind checks the two ids in order and
 * either returns a binding with both fields set or throws a NullPointerException that names the id
 * it could not find.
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
 * A view binding class for the layout file {@code listing_realestate_ad_badges_legacy.xml}.
 */
public final class ListingRealestateAdBadgesLegacyBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView textViewIsFeatured;

  public final TextView textViewIsUrgent;

  public ListingRealestateAdBadgesLegacyBinding(LinearLayout rootView,
      TextView textViewIsFeatured, TextView textViewIsUrgent) {
    this.rootView = rootView;
    this.textViewIsFeatured = textViewIsFeatured;
    this.textViewIsUrgent = textViewIsUrgent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingRealestateAdBadgesLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_width and layout_height are not applied. The
    // returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingRealestateAdBadgesLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the layout root. parent only supplies
    // layout params until the manual addView, and that call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.listing_realestate_ad_badges_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingRealestateAdBadgesLegacyBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    // If text_view_is_featured is missing, the break runs before id is reassigned, so the urgent
    // id is never checked or reported.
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

      // Both arguments are non-null at this point. The cast still throws ClassCastException for a
      // root that is not a LinearLayout.
      return new ListingRealestateAdBadgesLegacyBinding((LinearLayout) rootView, textViewIsFeatured,
          textViewIsUrgent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the badges layout, a LinearLayout root holding two TextViews, featured and urgent. Both
 * inflate forms inflate without attaching, optionally add the root to parent, then call bind. bind
 * looks up the two TextViews and throws a NullPointerException with the resource name of the first
 * one missing. It then casts the given view to LinearLayout, so it must be the layout's root.
 */
package fr.ixvator.libraries.listing.vacances.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.listing.vacances.R;

public final class ListingVacancesItemBadgesIncludeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featured;

  @NonNull
  public final TextView urgent;

  private ListingVacancesItemBadgesIncludeBinding(@NonNull LinearLayout rootView,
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
  public static ListingVacancesItemBadgesIncludeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingVacancesItemBadgesIncludeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view; the addView below does the attaching. A true flag with a null parent
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.listing_vacances_item_badges_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingVacancesItemBadgesIncludeBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error path below can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.featured;
      TextView featured = rootView.findViewById(id);
      if (featured == null) {
        break missingId;
      }

      id = R.id.urgent;
      TextView urgent = rootView.findViewById(id);
      if (urgent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout; findViewById would
      // still have succeeded on another view group.
      return new ListingVacancesItemBadgesIncludeBinding((LinearLayout) rootView, featured, urgent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

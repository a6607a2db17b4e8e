/*
 * Wraps the host-calendar activity layout in an object that holds typed references to its
 * coordinator root and its two fragment containers. Either inflate overload inflates the layout
 * and passes the result to bind, or a caller can run bind on a view it already has. bind looks up
 * each required child by ID and throws a NullPointerException naming the first one it cannot find.
 */
package fr.ixvator.features.gardalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.gardalio.R;

/**
 * An instance exists only once both containers have been found, so its fields can be used without
 * null checks.
 */
public final class GardaLioActivityMeldeVikBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView calendarFragmentContainer;

  @NonNull
  public final FragmentContainerView selectionDetailsFragmentContainer;

  public GardaLioActivityMeldeVikBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView calendarFragmentContainer,
      @NonNull FragmentContainerView selectionDetailsFragmentContainer) {
    this.rootView = rootView;
    this.calendarFragmentContainer = calendarFragmentContainer;
    this.selectionDetailsFragmentContainer = selectionDetailsFragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GardaLioActivityMeldeVikBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root's layout_* attributes against a
    // container, so they are dropped from the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GardaLioActivityMeldeVikBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes attachToRoot false because the inflater would otherwise return the parent,
    // and bind needs the layout's own root; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.holidays_host_calendar_activity_host_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GardaLioActivityMeldeVikBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block and skips the return. Because id still
    // holds the ID just tried, the message names the first missing view: if both are absent, it
    // names the calendar container.
    missingId: {
      id = R.id.calendar_fragment_container;
      FragmentContainerView calendarFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarFragmentContainer == null) {
        break missingId;
      }

      id = R.id.selection_details_fragment_container;
      FragmentContainerView selectionDetailsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectionDetailsFragmentContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CoordinatorLayout.
      return new GardaLioActivityMeldeVikBinding((CoordinatorLayout) rootView,
          calendarFragmentContainer, selectionDetailsFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

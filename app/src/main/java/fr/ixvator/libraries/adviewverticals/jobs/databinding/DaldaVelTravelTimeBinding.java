/*
 * Wraps the travel-time section layout. Its fields are three transport text views, several
 * description and header texts, start and end marker images, a travel image, a search view and a
 * suggestion list. The inflate overloads inflate the layout resource and call bind, and bind can
 * also be used on a view that is already inflated. bind resolves all twelve children by id in a
 * fixed order and throws on the first one it cannot find, so no instance ever holds a null field.
 */
package fr.ixvator.libraries.adviewverticals.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.adviewverticals.jobs.R;

public final class DaldaVelTravelTimeBinding implements ViewBinding {
  /**
   * The layout's root, cast to ConstraintLayout in the constructor call at the end of bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bicycle, bus and car are three separate required TextView fields, each checked on its own in
   * bind.
   */
  @NonNull
  public final TextView bicycle;

  @NonNull
  public final TextView bus;

  @NonNull
  public final TextView car;

  @NonNull
  public final TextView endLocationDescription;

  @NonNull
  public final ImageView endLocationMarker;

  @NonNull
  public final TextView jobsTravelTimeFieldDescription;

  @NonNull
  public final TextView jobsTravelTimeSectionDescription;

  @NonNull
  public final TextView jobsTravelTimeSectionHeader;

  /**
   * The lookup result is cast to the appcompat SearchView. A view with this id that is a platform
   * android.widget.SearchView would fail with a ClassCastException.
   */
  @NonNull
  public final SearchView locationSearchView;

  /**
   * Only the view is bound here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView locationSuggestions;

  @NonNull
  public final ImageView startLocationMarker;

  @NonNull
  public final ImageView travelView;

  public DaldaVelTravelTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bicycle,
      @NonNull TextView bus, @NonNull TextView car, @NonNull TextView endLocationDescription,
      @NonNull ImageView endLocationMarker, @NonNull TextView jobsTravelTimeFieldDescription,
      @NonNull TextView jobsTravelTimeSectionDescription,
      @NonNull TextView jobsTravelTimeSectionHeader, @NonNull SearchView locationSearchView,
      @NonNull RecyclerView locationSuggestions, @NonNull ImageView startLocationMarker,
      @NonNull ImageView travelView) {
    this.rootView = rootView;
    this.bicycle = bicycle;
    this.bus = bus;
    this.car = car;
    this.endLocationDescription = endLocationDescription;
    this.endLocationMarker = endLocationMarker;
    this.jobsTravelTimeFieldDescription = jobsTravelTimeFieldDescription;
    this.jobsTravelTimeSectionDescription = jobsTravelTimeSectionDescription;
    this.jobsTravelTimeSectionHeader = jobsTravelTimeSectionHeader;
    this.locationSearchView = locationSearchView;
    this.locationSuggestions = locationSuggestions;
    this.startLocationMarker = startLocationMarker;
    this.travelView = travelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaldaVelTravelTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaldaVelTravelTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned view is the layout root, whatever attachToParent says.
    // Attachment follows only on request.
    View root = inflater.inflate(R.layout.adview_jobs_travel_time, parent, false);
    // addView is called on parent directly, so parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaldaVelTravelTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each of the twelve lookups sets id first, then breaks on null. If bus and travelView are
      // both missing, the exception names bus, since it is checked earlier.
      id = R.id.bicycle;
      TextView bicycle = ViewBindings.findChildViewById(rootView, id);
      if (bicycle == null) {
        break missingId;
      }

      id = R.id.bus;
      TextView bus = ViewBindings.findChildViewById(rootView, id);
      if (bus == null) {
        break missingId;
      }

      id = R.id.car;
      TextView car = ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }

      id = R.id.endLocationDescription;
      TextView endLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (endLocationDescription == null) {
        break missingId;
      }

      id = R.id.endLocationMarker;
      // The marker and travel image lookups are typed as ImageView. A view with the right id but
      // an incompatible type throws a ClassCastException at the assignment, not the missing-id
      // error.
      ImageView endLocationMarker = ViewBindings.findChildViewById(rootView, id);
      if (endLocationMarker == null) {
        break missingId;
      }

      id = R.id.jobsTravelTimeFieldDescription;
      TextView jobsTravelTimeFieldDescription = ViewBindings.findChildViewById(rootView, id);
      if (jobsTravelTimeFieldDescription == null) {
        break missingId;
      }

      id = R.id.jobsTravelTimeSectionDescription;
      TextView jobsTravelTimeSectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (jobsTravelTimeSectionDescription == null) {
        break missingId;
      }

      id = R.id.jobsTravelTimeSectionHeader;
      TextView jobsTravelTimeSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (jobsTravelTimeSectionHeader == null) {
        break missingId;
      }

      id = R.id.locationSearchView;
      SearchView locationSearchView = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchView == null) {
        break missingId;
      }

      id = R.id.locationSuggestions;
      RecyclerView locationSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (locationSuggestions == null) {
        break missingId;
      }

      id = R.id.startLocationMarker;
      ImageView startLocationMarker = ViewBindings.findChildViewById(rootView, id);
      if (startLocationMarker == null) {
        break missingId;
      }

      id = R.id.travelView;
      ImageView travelView = ViewBindings.findChildViewById(rootView, id);
      if (travelView == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so the ConstraintLayout
      // requirement is enforced last.
      return new DaldaVelTravelTimeBinding((ConstraintLayout) rootView, bicycle, bus, car,
          endLocationDescription, endLocationMarker, jobsTravelTimeFieldDescription,
          jobsTravelTimeSectionDescription, jobsTravelTimeSectionHeader, locationSearchView,
          locationSuggestions, startLocationMarker, travelView);
    }
    // The numeric id left over from the failed lookup is turned into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adview_jobs_travel_time layout: a ConstraintLayout root holding six TextViews, three
 * ImageViews, an appcompat SearchView and a RecyclerView. Callers reach it through either inflate
 * or bind. Bind resolves the twelve children one after another and constructs the binding only if
 * none is missing. Each lookup is cast to its variable's type, so a view with the right id but the
 * wrong class surfaces as ClassCastException rather than as a missing view.
 */
package fr.ixvator.features.adview.databinding;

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

import fr.ixvator.features.adview.R;

public final class DaldaVelTravelTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * This is androidx.appcompat's SearchView, not android.widget.SearchView, so listeners set on it
   * must use the appcompat listener types.
   */
  @NonNull
  public final SearchView locationSearchView;

  @NonNull
  public final RecyclerView locationSuggestions;

  @NonNull
  public final ImageView startLocationMarker;

  @NonNull
  public final ImageView travelView;

  /**
   * Takes the views in the same alphabetical order as the fields; being private, it is reached
   * only from bind after every lookup has passed.
   */
  private DaldaVelTravelTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bicycle,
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaldaVelTravelTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root gets the parent's layout params without being added
    // twice. Attaching is then done explicitly below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adview_jobs_travel_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaldaVelTravelTimeBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in field order, and the first null breaks out with id still set. For
    // example, if car is missing while bicycle and bus are found, id is R.id.car at the break, and
    // the exception names car without checking the remaining nine.
    missingId: {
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
      // The generic lookup is cast to SearchView on assignment, so a view with this id of another
      // class throws ClassCastException here.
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

      // Reached only when all twelve views were found; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new DaldaVelTravelTimeBinding((ConstraintLayout) rootView, bicycle, bus, car,
          endLocationDescription, endLocationMarker, jobsTravelTimeFieldDescription,
          jobsTravelTimeSectionDescription, jobsTravelTimeSectionHeader, locationSearchView,
          locationSuggestions, startLocationMarker, travelView);
    }
    // Converts the id from the failed lookup to its resource name so the message identifies which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

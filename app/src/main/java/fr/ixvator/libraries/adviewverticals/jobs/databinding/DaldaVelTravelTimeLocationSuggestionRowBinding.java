/*
 * Wraps one row of the location suggestion list: a FrameLayout root holding a single suggestion
 * label, built by inflating the row layout or by binding an existing row view.
 */
package fr.ixvator.libraries.adviewverticals.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.adviewverticals.jobs.R;

public final class DaldaVelTravelTimeLocationSuggestionRowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView suggestionLabel;

  public DaldaVelTravelTimeLocationSuggestionRowBinding(@NonNull FrameLayout rootView,
      @NonNull TextView suggestionLabel) {
    this.rootView = rootView;
    this.suggestionLabel = suggestionLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaldaVelTravelTimeLocationSuggestionRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates a detached row with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaldaVelTravelTimeLocationSuggestionRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the row layout parameters from the list without attaching it there.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adview_jobs_travel_time_location_suggestion_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaldaVelTravelTimeLocationSuggestionRowBinding bind(@NonNull View rootView) {
    // With only one required child, a plain if replaces the labeled block used by larger bindings,
    // and the thrown message has the same form.
    int id = R.id.suggestionLabel;
    TextView suggestionLabel = ViewBindings.findChildViewById(rootView, id);
    if (suggestionLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout, or this cast throws a ClassCastException after the label has
    // been found.
    return new DaldaVelTravelTimeLocationSuggestionRowBinding((FrameLayout) rootView, suggestionLabel);
  }
}

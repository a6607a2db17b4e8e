/*
 * Binds the adview_jobs_travel_time_location_suggestion_row layout: a FrameLayout root holding the
 * suggestionLabel TextView. Each call to inflate creates a new view tree and a new binding for it.
 * Bind can also wrap an existing root, provided it contains that label.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.adview.R;

public final class DaldaVelTravelTimeLocationSuggestionRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView suggestionLabel;

  private DaldaVelTravelTimeLocationSuggestionRowBinding(@NonNull FrameLayout rootView,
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaldaVelTravelTimeLocationSuggestionRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the row comes back detached but sized by the parent's layout
    // params; with true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.adview_jobs_travel_time_location_suggestion_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaldaVelTravelTimeLocationSuggestionRowBinding bind(@NonNull View rootView) {
    int id;
    // Only suggestionLabel is required; if it is absent, id still holds R.id.suggestionLabel and
    // the block is left without building the binding.
    missingId: {
      id = R.id.suggestionLabel;
      TextView suggestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (suggestionLabel == null) {
        break missingId;
      }

      // The cast requires the row root to be a FrameLayout, otherwise ClassCastException is
      // thrown.
      return new DaldaVelTravelTimeLocationSuggestionRowBinding((FrameLayout) rootView,
          suggestionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

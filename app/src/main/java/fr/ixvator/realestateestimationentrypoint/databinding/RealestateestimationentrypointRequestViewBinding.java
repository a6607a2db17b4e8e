/*
 * Holds typed references to the views of the estimation request layout: a title, a message, a
 * "new" tag, and two GarnoTecEntryPointHomeTypeView children for apartment and house. inflate()
 * attaches the layout to the given parent and binds against that parent, so getRoot() returns the
 * parent. bind() resolves the five children in a fixed order and stops at the first one not found.
 * It then throws with that view's resource name.
 */
package fr.ixvator.realestateestimationentrypoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.realestateestimationentrypoint.R;
import fr.ixvator.realestateestimationentrypoint.ui.GarnoTecEntryPointHomeTypeView;

public final class RealestateestimationentrypointRequestViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * The apartment and house options share one custom view type, and only their layout IDs tell
   * them apart.
   */
  @NonNull
  public final GarnoTecEntryPointHomeTypeView apartmentHomeTypeView;

  @NonNull
  public final TextView estimationMessage;

  @NonNull
  public final TextView estimationTagNew;

  @NonNull
  public final TextView estimationTitle;

  @NonNull
  public final GarnoTecEntryPointHomeTypeView houseHomeTypeView;

  public RealestateestimationentrypointRequestViewBinding(@NonNull View rootView,
      @NonNull GarnoTecEntryPointHomeTypeView apartmentHomeTypeView,
      @NonNull TextView estimationMessage, @NonNull TextView estimationTagNew,
      @NonNull TextView estimationTitle, @NonNull GarnoTecEntryPointHomeTypeView houseHomeTypeView) {
    this.rootView = rootView;
    this.apartmentHomeTypeView = apartmentHomeTypeView;
    this.estimationMessage = estimationMessage;
    this.estimationTagNew = estimationTagNew;
    this.estimationTitle = estimationTitle;
    this.houseHomeTypeView = houseHomeTypeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RealestateestimationentrypointRequestViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected by name before anything is inflated, since this binding always
    // attaches the layout to a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with parent as the root attaches the views to it, so the following bind() call
    // searches under parent for the five IDs.
    inflater.inflate(R.layout.realestateestimationentrypoint_request_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RealestateestimationentrypointRequestViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is apartmentHomeTypeView, estimationMessage, estimationTagNew,
    // estimationTitle, houseHomeTypeView. Because id is overwritten just before each lookup, if
    // both the tag and the title were absent, the error would name only the tag.
    missingId: {
      id = R.id.apartmentHomeTypeView;
      // The generic result is cast to the declared type on assignment. A view of another class
      // under this ID therefore fails with a ClassCastException instead of the missing-view error.
      GarnoTecEntryPointHomeTypeView apartmentHomeTypeView = ViewBindings.findChildViewById(rootView, id);
      if (apartmentHomeTypeView == null) {
        break missingId;
      }

      id = R.id.estimationMessage;
      TextView estimationMessage = ViewBindings.findChildViewById(rootView, id);
      if (estimationMessage == null) {
        break missingId;
      }

      id = R.id.estimationTagNew;
      TextView estimationTagNew = ViewBindings.findChildViewById(rootView, id);
      if (estimationTagNew == null) {
        break missingId;
      }

      id = R.id.estimationTitle;
      TextView estimationTitle = ViewBindings.findChildViewById(rootView, id);
      if (estimationTitle == null) {
        break missingId;
      }

      id = R.id.houseHomeTypeView;
      GarnoTecEntryPointHomeTypeView houseHomeTypeView = ViewBindings.findChildViewById(rootView, id);
      if (houseHomeTypeView == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned views, matching the @NonNull contract
      // of the fields.
      return new RealestateestimationentrypointRequestViewBinding(rootView, apartmentHomeTypeView,
          estimationMessage, estimationTagNew, estimationTitle, houseHomeTypeView);
    }
    // The resource name replaces the raw integer ID so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

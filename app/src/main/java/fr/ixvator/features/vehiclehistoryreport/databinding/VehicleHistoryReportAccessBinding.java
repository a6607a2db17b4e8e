/*
 * Connects the vehicle_history_report_access layout to typed references: its ConstraintLayout
 * root, an accessibility checkbox, an error text, next and show buttons and a validation card. The
 * inflate overloads create the view tree and then hand it to bind. bind looks up each child by id
 * and fails at once if any is missing, so a built binding holds all five children.
 */
package fr.ixvator.features.vehiclehistoryreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.vehiclehistoryreport.R;

/**
 * Class for linking interface's components to their implementation.
 */
public final class VehicleHistoryReportAccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox accessibilityCheckbox;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final BrikkeButton nextButton;

  @NonNull
  public final BrikkeButton showButton;

  @NonNull
  public final CardView validationContainer;

  public VehicleHistoryReportAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox accessibilityCheckbox, @NonNull TextView errorText,
      @NonNull BrikkeButton nextButton, @NonNull BrikkeButton showButton,
      @NonNull CardView validationContainer) {
    this.rootView = rootView;
    this.accessibilityCheckbox = accessibilityCheckbox;
    this.errorText = errorText;
    this.nextButton = nextButton;
    this.showButton = showButton;
    this.validationContainer = validationContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleHistoryReportAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleHistoryReportAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater derive layout params from the parent,
    // and the view is added afterwards only when asked. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.vehicle_history_report_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleHistoryReportAccessBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in order and stop at the first absent view, and breaking out of this block
    // leaves id on that view. For example, a missing errorText skips the later lookups, and the
    // message names errorText.
    missingId: {
      id = R.id.accessibilityCheckbox;
      CheckBox accessibilityCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityCheckbox == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      BrikkeButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.showButton;
      BrikkeButton showButton = ViewBindings.findChildViewById(rootView, id);
      if (showButton == null) {
        break missingId;
      }

      id = R.id.validationContainer;
      CardView validationContainer = ViewBindings.findChildViewById(rootView, id);
      if (validationContainer == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new VehicleHistoryReportAccessBinding((ConstraintLayout) rootView,
          accessibilityCheckbox, errorText, nextButton, showButton, validationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

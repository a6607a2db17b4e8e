/*
 * Connects the vehicle_history_report_creation layout to typed references: the ConstraintLayout
 * root, error, information and required-information texts, a next button, and two BrikkeTextField
 * inputs held as numberplate and vinCode. Both inflate overloads build the view tree and pass it
 * to bind. bind resolves the six children by id and throws, naming the first one it cannot find,
 * so an instance exists only when every child is present.
 */
package fr.ixvator.features.vehiclehistoryreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.design.form.textfield.BrikkeTextField;
import fr.ixvator.features.vehiclehistoryreport.R;

/**
 * Class for linking interface's components to their implementation.
 */
public final class VehicleHistoryReportCreationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView informationText;

  @NonNull
  public final BrikkeButton nextButton;

  @NonNull
  public final BrikkeTextField numberplate;

  @NonNull
  public final TextView requireInformation;

  @NonNull
  public final BrikkeTextField vinCode;

  public VehicleHistoryReportCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorText, @NonNull TextView informationText,
      @NonNull BrikkeButton nextButton, @NonNull BrikkeTextField numberplate,
      @NonNull TextView requireInformation, @NonNull BrikkeTextField vinCode) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.informationText = informationText;
    this.nextButton = nextButton;
    this.numberplate = numberplate;
    this.requireInformation = requireInformation;
    this.vinCode = vinCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleHistoryReportCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleHistoryReportCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can still compute layout params from
    // it, and the explicit addView then attaches only on request. With attachToParent true, a null
    // parent causes a NullPointerException.
    View root = inflater.inflate(R.layout.vehicle_history_report_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleHistoryReportCreationBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup, so after a break it holds the missing view's id. If
    // numberplate is absent, requireInformation and vinCode are never searched, and the error
    // reports numberplate.
    missingId: {
      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.informationText;
      TextView informationText = ViewBindings.findChildViewById(rootView, id);
      if (informationText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      BrikkeButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.numberplate;
      BrikkeTextField numberplate = ViewBindings.findChildViewById(rootView, id);
      if (numberplate == null) {
        break missingId;
      }

      id = R.id.requireInformation;
      TextView requireInformation = ViewBindings.findChildViewById(rootView, id);
      if (requireInformation == null) {
        break missingId;
      }

      id = R.id.vinCode;
      BrikkeTextField vinCode = ViewBindings.findChildViewById(rootView, id);
      if (vinCode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another view type fails this cast with
      // ClassCastException.
      return new VehicleHistoryReportCreationBinding((ConstraintLayout) rootView, errorText,
          informationText, nextButton, numberplate, requireInformation, vinCode);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable identifier instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

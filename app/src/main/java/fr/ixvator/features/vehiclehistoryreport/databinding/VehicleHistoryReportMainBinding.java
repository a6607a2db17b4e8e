/*
 * Connects the vehicle_history_report_main layout to typed references: the ConstraintLayout root,
 * a close button image, a description text, a FragmentContainerView, an information image and a
 * LinearLayout title container. The inflate overloads build the tree and delegate to bind. bind
 * finds the five children by id and throws for the first missing one, so a returned binding never
 * holds a null child.
 */
package fr.ixvator.features.vehiclehistoryreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.vehiclehistoryreport.R;

/**
 * Class for linking interface's components to their implementation.
 */
public final class VehicleHistoryReportMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView informationImage;

  @NonNull
  public final LinearLayout titleContainer;

  public VehicleHistoryReportMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView description,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView informationImage,
      @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.description = description;
    this.fragmentContainer = fragmentContainer;
    this.informationImage = informationImage;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleHistoryReportMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are taken from a parent and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleHistoryReportMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params even though attach is false here. Attaching is done
    // afterwards by addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.vehicle_history_report_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleHistoryReportMainBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to that view's id. For instance, if
    // fragmentContainer is missing, informationImage and titleContainer are not looked up, and the
    // thrown message names fragmentContainer.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.informationImage;
      ImageView informationImage = ViewBindings.findChildViewById(rootView, id);
      if (informationImage == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new VehicleHistoryReportMainBinding((ConstraintLayout) rootView, closeButton,
          description, fragmentContainer, informationImage, titleContainer);
    }
    // The resource name of the first missing id is appended to the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_modal_request_vehicle_availability layout to typed fields, so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds each of the twelve child views by id and passes them, with
 * the root cast to ConstraintLayout, to the private constructor. Every field is final and set once
 * in that constructor. bind fails fast with a NullPointerException naming the first id it cannot
 * find, so a layout that lacks any of these views cannot produce a binding.
 */
package fr.ixvator.features.daltador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.daltador.R;

public final class FragmentModalRequestVehicleAvailabilityBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and reached only through getRoot; bind casts it to
   * ConstraintLayout, so a root of any other type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView cautionLabel;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView firstDesccriptionLabel;

  /**
   * Both guidelines are bound like any other view, so the layout must declare both ids even though
   * guidelines draw nothing.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView knowMoreLabel;

  @NonNull
  public final TextView secondDesccriptionLabel;

  @NonNull
  public final TextView thirdDesccriptionLabel;

  @NonNull
  public final TextView titleLabel;

  /**
   * Takes only views that were already found; being private, it can be reached only through bind,
   * which checks each view for null first.
   */
  private FragmentModalRequestVehicleAvailabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull TextView cautionLabel, @NonNull ImageView closeButton,
      @NonNull Button confirmButton, @NonNull TextView firstDesccriptionLabel,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView imageView, @NonNull TextView knowMoreLabel,
      @NonNull TextView secondDesccriptionLabel, @NonNull TextView thirdDesccriptionLabel,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cautionLabel = cautionLabel;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.firstDesccriptionLabel = firstDesccriptionLabel;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageView = imageView;
    this.knowMoreLabel = knowMoreLabel;
    this.secondDesccriptionLabel = secondDesccriptionLabel;
    this.thirdDesccriptionLabel = thirdDesccriptionLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModalRequestVehicleAvailabilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModalRequestVehicleAvailabilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params for the root while
    // leaving attachment to the flag below. addView then attaches it, and bind runs on the
    // inflated root rather than on parent.
    View root = inflater.inflate(R.layout.fragment_modal_request_vehicle_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModalRequestVehicleAvailabilityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // Lookups run in field order, and id is overwritten before each one, so when a lookup returns
    // null the break leaves id holding exactly that view's id. With both closeButton and
    // titleLabel absent, only closeButton is reported.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cautionLabel;
      TextView cautionLabel = ViewBindings.findChildViewById(rootView, id);
      if (cautionLabel == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.firstDesccriptionLabel;
      TextView firstDesccriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstDesccriptionLabel == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.knowMoreLabel;
      TextView knowMoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreLabel == null) {
        break missingId;
      }

      id = R.id.secondDesccriptionLabel;
      TextView secondDesccriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondDesccriptionLabel == null) {
        break missingId;
      }

      id = R.id.thirdDesccriptionLabel;
      TextView thirdDesccriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdDesccriptionLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new FragmentModalRequestVehicleAvailabilityBinding((ConstraintLayout) rootView,
          cancelButton, cautionLabel, closeButton, confirmButton, firstDesccriptionLabel,
          guidelineEnd, guidelineStart, imageView, knowMoreLabel, secondDesccriptionLabel,
          thirdDesccriptionLabel, titleLabel);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a condition row made of a ConstraintLayout holding a radio button, a condition label and a
 * description label. inflate creates the row from its layout resource, optionally adds it to a
 * parent, and hands it to bind. bind finds the three children by id and returns them with the root
 * in an immutable holder. A missing child stops binding with an exception.
 */
package fr.ixvator.features.synozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.synozo.R;

public final class SynoZoConditionRadioButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView conditionLabel;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final RadioButton radioButton;

  public SynoZoConditionRadioButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView conditionLabel, @NonNull TextView descriptionLabel,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.conditionLabel = conditionLabel;
    this.descriptionLabel = descriptionLabel;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SynoZoConditionRadioButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SynoZoConditionRadioButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching, if asked, is done afterwards, so bind
    // always receives the row's own root view.
    View root = inflater.inflate(R.layout.vehicle_estimation_condition_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SynoZoConditionRadioButtonBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in a fixed order: conditionLabel, descriptionLabel, radioButton. If both labels
    // exist but the radio button does not, id still holds R.id.radioButton when the block is left,
    // so that name is reported.
    missingId: {
      id = R.id.conditionLabel;
      TextView conditionLabel = ViewBindings.findChildViewById(rootView, id);
      if (conditionLabel == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      return new SynoZoConditionRadioButtonBinding((ConstraintLayout) rootView,
          conditionLabel, descriptionLabel, radioButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

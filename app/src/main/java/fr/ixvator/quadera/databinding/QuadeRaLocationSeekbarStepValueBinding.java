/*
 * Binds one seek bar step value layout: a RelativeLayout root containing a text label found by id.
 * bind stores the cast root twice, as rootView and as the step-value field, so a binding built
 * there holds one object in both. The inflate overloads build the view and pass it to bind.
 */
package fr.ixvator.quadera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.quadera.R;

public final class QuadeRaLocationSeekbarStepValueBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView quadeRaLocationSeekBarStepText;

  @NonNull
  public final RelativeLayout quadeRaLocationSeekBarStepValue;

  public QuadeRaLocationSeekbarStepValueBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView quadeRaLocationSeekBarStepText,
      @NonNull RelativeLayout quadeRaLocationSeekBarStepValue) {
    this.rootView = rootView;
    this.quadeRaLocationSeekBarStepText = quadeRaLocationSeekBarStepText;
    this.quadeRaLocationSeekBarStepValue = quadeRaLocationSeekBarStepValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadeRaLocationSeekbarStepValueBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuadeRaLocationSeekbarStepValueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so parent only shapes its layout params. Attaching happens via
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.job_candidate_profile_location_seekbar_step_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuadeRaLocationSeekbarStepValueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The text lookup runs before the root cast, the reverse of the step binding. So a missing
      // label is reported even when the root has the wrong type.
      id = R.id.quadeRaLocationSeekBarStepText;
      TextView quadeRaLocationSeekBarStepText = ViewBindings.findChildViewById(rootView, id);
      if (quadeRaLocationSeekBarStepText == null) {
        break missingId;
      }

      // Reached only once the label exists; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout quadeRaLocationSeekBarStepValue = (RelativeLayout) rootView;

      return new QuadeRaLocationSeekbarStepValueBinding((RelativeLayout) rootView,
          quadeRaLocationSeekBarStepText, quadeRaLocationSeekBarStepValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

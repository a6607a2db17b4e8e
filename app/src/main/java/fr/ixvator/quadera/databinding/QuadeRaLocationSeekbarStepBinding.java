/*
 * Binds one seek bar step layout: a RelativeLayout root holding an image child. The root fills
 * both rootView and the step field, and only the image is looked up by id. The inflate overloads
 * create the view and delegate to bind.
 */
package fr.ixvator.quadera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.quadera.R;

public final class QuadeRaLocationSeekbarStepBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout quadeRaLocationSeekBarStep;

  @NonNull
  public final ImageView quadeRaLocationSeekBarStepImage;

  public QuadeRaLocationSeekbarStepBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout quadeRaLocationSeekBarStep,
      @NonNull ImageView quadeRaLocationSeekBarStepImage) {
    this.rootView = rootView;
    this.quadeRaLocationSeekBarStep = quadeRaLocationSeekBarStep;
    this.quadeRaLocationSeekBarStepImage = quadeRaLocationSeekBarStepImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadeRaLocationSeekbarStepBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuadeRaLocationSeekbarStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without being
    // attached. The addView below does the attach and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.job_candidate_profile_location_seekbar_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuadeRaLocationSeekbarStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before a missing image could be reported.
      RelativeLayout quadeRaLocationSeekBarStep = (RelativeLayout) rootView;

      id = R.id.quadeRaLocationSeekBarStepImage;
      // findChildViewById returns null when no descendant has this id. That sends control to the
      // error path with id still set to the image id.
      ImageView quadeRaLocationSeekBarStepImage = ViewBindings.findChildViewById(rootView, id);
      if (quadeRaLocationSeekBarStepImage == null) {
        break missingId;
      }

      return new QuadeRaLocationSeekbarStepBinding((RelativeLayout) rootView,
          quadeRaLocationSeekBarStep, quadeRaLocationSeekBarStepImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

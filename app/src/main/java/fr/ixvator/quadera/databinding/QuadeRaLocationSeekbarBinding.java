/*
 * Binds the location seek bar layout, which is inflated straight into a caller-supplied parent
 * instead of into a root of its own, so the binding's root is that parent. bind searches
 * rootView's descendants for the seek bar and its two step rows. It builds the binding only when
 * all three are found, and otherwise throws naming the missing id.
 */
package fr.ixvator.quadera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.quadera.R;

public final class QuadeRaLocationSeekbarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SeekBar quadeRaFormLocationSeekBar;

  @NonNull
  public final LinearLayout quadeRaFormLocationSeekBarStepValues;

  @NonNull
  public final LinearLayout quadeRaFormLocationSeekBarSteps;

  public QuadeRaLocationSeekbarBinding(@NonNull View rootView,
      @NonNull SeekBar quadeRaFormLocationSeekBar,
      @NonNull LinearLayout quadeRaFormLocationSeekBarStepValues,
      @NonNull LinearLayout quadeRaFormLocationSeekBarSteps) {
    this.rootView = rootView;
    this.quadeRaFormLocationSeekBar = quadeRaFormLocationSeekBar;
    this.quadeRaFormLocationSeekBarStepValues = quadeRaFormLocationSeekBarStepValues;
    this.quadeRaFormLocationSeekBarSteps = quadeRaFormLocationSeekBarSteps;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No detached overload exists: the views are added directly to parent, so a parent is required
   * and null is rejected up front.
   */
  @NonNull
  public static QuadeRaLocationSeekbarBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated views as children of
    // parent and the returned view is ignored. bind then searches parent itself, which becomes
    // rootView.
    inflater.inflate(R.layout.job_candidate_profile_location_seekbar, parent);
    return bind(parent);
  }

  @NonNull
  public static QuadeRaLocationSeekbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent only the earliest one checked
      // appears in the message.
      id = R.id.quadeRaFormLocationSeekBar;
      SeekBar quadeRaFormLocationSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (quadeRaFormLocationSeekBar == null) {
        break missingId;
      }

      id = R.id.quadeRaFormLocationSeekBarStepValues;
      LinearLayout quadeRaFormLocationSeekBarStepValues = ViewBindings.findChildViewById(rootView, id);
      if (quadeRaFormLocationSeekBarStepValues == null) {
        break missingId;
      }

      id = R.id.quadeRaFormLocationSeekBarSteps;
      LinearLayout quadeRaFormLocationSeekBarSteps = ViewBindings.findChildViewById(rootView, id);
      if (quadeRaFormLocationSeekBarSteps == null) {
        break missingId;
      }

      return new QuadeRaLocationSeekbarBinding(rootView,
          quadeRaFormLocationSeekBar, quadeRaFormLocationSeekBarStepValues,
          quadeRaFormLocationSeekBarSteps);
    }
    // getResourceName turns the integer id left by the failed lookup into a readable name. For
    // example, a missing step-values row reports the name of
    // R.id.quadeRaFormLocationSeekBarStepValues instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

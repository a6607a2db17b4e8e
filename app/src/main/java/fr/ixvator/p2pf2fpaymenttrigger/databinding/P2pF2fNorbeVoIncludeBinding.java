/*
 * Holds direct references to the six text views of the include layout, so callers can set the step
 * texts without looking the views up again. Both inflate overloads end in bind, and bind is the
 * only path that builds an instance. It finds each child by ID and either returns a binding with
 * all six views or throws, naming the first ID it could not find. The root must be a
 * ConstraintLayout, because bind casts it to one.
 */
package fr.ixvator.p2pf2fpaymenttrigger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.p2pf2fpaymenttrigger.R;

public final class P2pF2fNorbeVoIncludeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor and never null afterwards, because bind refuses to build the
   * binding when any of the six views is missing.
   */
  @NonNull
  public final TextView p2pF2fNorbeVoFirstStep;

  @NonNull
  public final TextView p2pF2fNorbeVoFirstStepNumber;

  @NonNull
  public final TextView p2pF2fNorbeVoSecondStep;

  @NonNull
  public final TextView p2pF2fNorbeVoSecondStepNumber;

  @NonNull
  public final TextView p2pF2fNorbeVoStepTitle;

  @NonNull
  public final TextView p2pF2fNorbeVoWarning;

  private P2pF2fNorbeVoIncludeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView p2pF2fNorbeVoFirstStep,
      @NonNull TextView p2pF2fNorbeVoFirstStepNumber,
      @NonNull TextView p2pF2fNorbeVoSecondStep,
      @NonNull TextView p2pF2fNorbeVoSecondStepNumber,
      @NonNull TextView p2pF2fNorbeVoStepTitle, @NonNull TextView p2pF2fNorbeVoWarning) {
    this.rootView = rootView;
    this.p2pF2fNorbeVoFirstStep = p2pF2fNorbeVoFirstStep;
    this.p2pF2fNorbeVoFirstStepNumber = p2pF2fNorbeVoFirstStepNumber;
    this.p2pF2fNorbeVoSecondStep = p2pF2fNorbeVoSecondStep;
    this.p2pF2fNorbeVoSecondStepNumber = p2pF2fNorbeVoSecondStepNumber;
    this.p2pF2fNorbeVoStepTitle = p2pF2fNorbeVoStepTitle;
    this.p2pF2fNorbeVoWarning = p2pF2fNorbeVoWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pF2fNorbeVoIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pF2fNorbeVoIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so layout params are still resolved against parent
    // and the explicit addView below does the attaching; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.p2p_f2f_payment_trigger_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pF2fNorbeVoIncludeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // holding the ID of the first missing view, in the order listed below.
    missingId: {
      id = R.id.p2p_f2f_payment_trigger_first_step;
      TextView p2pF2fNorbeVoFirstStep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (p2pF2fNorbeVoFirstStep == null) {
        break missingId;
      }

      id = R.id.p2p_f2f_payment_trigger_first_step_number;
      TextView p2pF2fNorbeVoFirstStepNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (p2pF2fNorbeVoFirstStepNumber == null) {
        break missingId;
      }

      id = R.id.p2p_f2f_payment_trigger_second_step;
      TextView p2pF2fNorbeVoSecondStep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (p2pF2fNorbeVoSecondStep == null) {
        break missingId;
      }

      id = R.id.p2p_f2f_payment_trigger_second_step_number;
      TextView p2pF2fNorbeVoSecondStepNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (p2pF2fNorbeVoSecondStepNumber == null) {
        break missingId;
      }

      id = R.id.p2p_f2f_payment_trigger_step_title;
      TextView p2pF2fNorbeVoStepTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (p2pF2fNorbeVoStepTitle == null) {
        break missingId;
      }

      id = R.id.p2p_f2f_payment_trigger_warning;
      TextView p2pF2fNorbeVoWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (p2pF2fNorbeVoWarning == null) {
        break missingId;
      }

      // A root of another type fails at this cast with ClassCastException rather than with the
      // missing-view error.
      return new P2pF2fNorbeVoIncludeBinding((ConstraintLayout) rootView,
          p2pF2fNorbeVoFirstStep, p2pF2fNorbeVoFirstStepNumber,
          p2pF2fNorbeVoSecondStep, p2pF2fNorbeVoSecondStepNumber,
          p2pF2fNorbeVoStepTitle, p2pF2fNorbeVoWarning);
    }
    // Turns the numeric ID into its full resource name; a missing warning view, for example, gives
    // a name ending in id/p2p_f2f_payment_trigger_warning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a layout with a step title, two numbered steps and a warning, all
 * TextViews under a ConstraintLayout root. Both inflate methods end in bind, which looks up each
 * child by ID. It builds the instance only when all six are found and throws otherwise.
 */
package fr.ixvator.features.p2pf2fpaymenttrigger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.p2pf2fpaymenttrigger.R;

public final class P2pF2fNorbeVoIncludeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pF2fNorbeVoIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated root rather than the
    // parent. The parent only supplies layout parameters, and any attaching is done on the next
    // lines.
    View root = inflater.inflate(R.layout.p2p_f2f_payment_trigger_include, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pF2fNorbeVoIncludeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view. For example, if the first step is found but its number is not, the message
    // names p2p_f2f_payment_trigger_first_step_number.
    missingId: {
      id = R.id.p2p_f2f_payment_trigger_first_step;
      TextView p2pF2fNorbeVoFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (p2pF2fNorbeVoFirstStep == null) {
        break missingId;
      }

      id = R.id.p2p_f2f_payment_trigger_first_step_number;
      TextView p2pF2fNorbeVoFirstStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (p2pF2fNorbeVoFirstStepNumber == null) {
        break missingId;
      }

      id = R.id.p2p_f2f_payment_trigger_second_step;
      TextView p2pF2fNorbeVoSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (p2pF2fNorbeVoSecondStep == null) {
        break missingId;
      }

      id = R.id.p2p_f2f_payment_trigger_second_step_number;
      TextView p2pF2fNorbeVoSecondStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (p2pF2fNorbeVoSecondStepNumber == null) {
        break missingId;
      }

      id = R.id.p2p_f2f_payment_trigger_step_title;
      TextView p2pF2fNorbeVoStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (p2pF2fNorbeVoStepTitle == null) {
        break missingId;
      }

      id = R.id.p2p_f2f_payment_trigger_warning;
      TextView p2pF2fNorbeVoWarning = ViewBindings.findChildViewById(rootView, id);
      if (p2pF2fNorbeVoWarning == null) {
        break missingId;
      }

      return new P2pF2fNorbeVoIncludeBinding((ConstraintLayout) rootView,
          p2pF2fNorbeVoFirstStep, p2pF2fNorbeVoFirstStepNumber,
          p2pF2fNorbeVoSecondStep, p2pF2fNorbeVoSecondStepNumber,
          p2pF2fNorbeVoStepTitle, p2pF2fNorbeVoWarning);
    }
    // Reached only by a break from the block above; turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout with a ConstraintLayout root and two step text views. Both inflate overloads pass
 * the inflated root to bind, which looks up the two steps by id in order and throws, naming the
 * first missing id, before any binding is built.
 */
package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.dalrotix.R;

public final class DalroTixShippingColissimoParcelInstructionsIncludeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView shippingColissimoInstructionsFirstStep;

  @NonNull
  public final TextView shippingColissimoInstructionsSecondStep;

  public DalroTixShippingColissimoParcelInstructionsIncludeBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView shippingColissimoInstructionsFirstStep,
      @NonNull TextView shippingColissimoInstructionsSecondStep) {
    this.rootView = rootView;
    this.shippingColissimoInstructionsFirstStep = shippingColissimoInstructionsFirstStep;
    this.shippingColissimoInstructionsSecondStep = shippingColissimoInstructionsSecondStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalroTixShippingColissimoParcelInstructionsIncludeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent there are no container layout parameters and no attachment; the caller adds
    // getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalroTixShippingColissimoParcelInstructionsIncludeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView below does, only when attachToParent is true, and
    // then parent must be non-null or NullPointerException is thrown.
    View root = inflater.inflate(R.layout.ad_management_shipping_colissimo_parcel_instructions_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalroTixShippingColissimoParcelInstructionsIncludeBinding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first step is checked first, so if both step views are missing the error reports
      // shippingColissimoInstructionsFirstStep.
      id = R.id.shippingColissimoInstructionsFirstStep;
      TextView shippingColissimoInstructionsFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (shippingColissimoInstructionsFirstStep == null) {
        break missingId;
      }

      id = R.id.shippingColissimoInstructionsSecondStep;
      TextView shippingColissimoInstructionsSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (shippingColissimoInstructionsSecondStep == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException.
      return new DalroTixShippingColissimoParcelInstructionsIncludeBinding((ConstraintLayout) rootView, shippingColissimoInstructionsFirstStep, shippingColissimoInstructionsSecondStep);
    }
    // Translates the integer id into its resource name so the NullPointerException message is
    // readable. For example, it names shippingColissimoInstructionsSecondStep when only that view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

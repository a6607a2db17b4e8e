/*
 * Gives typed access to the views of one form row whose root is a LinearLayout holding two
 * BrikkeTextFields, two TextViews, a RecyclerView and a separator View. Both inflate overloads
 * build the layout and pass its root to bind. bind resolves every child once, so callers read
 * final fields instead of searching the tree. bind can also be called alone on a view already
 * inflated from the same layout.
 */
package fr.ixvator.features.dralatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.form.textfield.BrikkeTextField;
import fr.ixvator.features.dralatra.R;

public final class DralaTraGuarantorFormItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addAdditionalIncome;

  @NonNull
  public final RecyclerView additionalIncomesRecyclerView;

  @NonNull
  public final BrikkeTextField guarantorIncome;

  @NonNull
  public final TextView guarantorNumber;

  @NonNull
  public final BrikkeTextField guarantorProfessionalStatus;

  @NonNull
  public final View viewGuarantorSeparator;

  public DralaTraGuarantorFormItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAdditionalIncome, @NonNull RecyclerView additionalIncomesRecyclerView,
      @NonNull BrikkeTextField guarantorIncome, @NonNull TextView guarantorNumber,
      @NonNull BrikkeTextField guarantorProfessionalStatus, @NonNull View viewGuarantorSeparator) {
    this.rootView = rootView;
    this.addAdditionalIncome = addAdditionalIncome;
    this.additionalIncomesRecyclerView = additionalIncomesRecyclerView;
    this.guarantorIncome = guarantorIncome;
    this.guarantorNumber = guarantorNumber;
    this.guarantorProfessionalStatus = guarantorProfessionalStatus;
    this.viewGuarantorSeparator = viewGuarantorSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DralaTraGuarantorFormItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a detached row: with a null parent the root gets no layout params from a container,
    // and the caller must add getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DralaTraGuarantorFormItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only supplies layout params. Attaching here would
    // make inflate return the parent instead of this layout's root, and bind would then run on the
    // wrong view.
    View root = inflater.inflate(R.layout.real_estate_tenant_profile_guarantor_form_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DralaTraGuarantorFormItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves the failing id in it. For example,
      // if guarantorIncome is absent, the message names R.id.guarantorIncome and the last three
      // lookups never run.
      id = R.id.addAdditionalIncome;
      TextView addAdditionalIncome = ViewBindings.findChildViewById(rootView, id);
      if (addAdditionalIncome == null) {
        break missingId;
      }

      id = R.id.additionalIncomesRecyclerView;
      RecyclerView additionalIncomesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (additionalIncomesRecyclerView == null) {
        break missingId;
      }

      id = R.id.guarantorIncome;
      BrikkeTextField guarantorIncome = ViewBindings.findChildViewById(rootView, id);
      if (guarantorIncome == null) {
        break missingId;
      }

      id = R.id.guarantorNumber;
      TextView guarantorNumber = ViewBindings.findChildViewById(rootView, id);
      if (guarantorNumber == null) {
        break missingId;
      }

      id = R.id.guarantorProfessionalStatus;
      BrikkeTextField guarantorProfessionalStatus = ViewBindings.findChildViewById(rootView, id);
      if (guarantorProfessionalStatus == null) {
        break missingId;
      }

      id = R.id.viewGuarantorSeparator;
      View viewGuarantorSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewGuarantorSeparator == null) {
        break missingId;
      }

      // Reached only when all six children were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DralaTraGuarantorFormItemBinding((LinearLayout) rootView,
          addAdditionalIncome, additionalIncomesRecyclerView, guarantorIncome, guarantorNumber,
          guarantorProfessionalStatus, viewGuarantorSeparator);
    }
    // Converts the numeric id into its full resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

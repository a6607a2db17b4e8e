/*
 * Binds the per-tenant form row, which has an income field, a professional-status field, a tenant
 * number label, a list of additional incomes, an add-income text and a separator. The inflate
 * overloads build the row from its layout resource and pass the root to bind. bind collects the
 * six children by id into final fields. A root that lacks any of them makes bind throw, naming the
 * first missing id. Unlike the dialog bindings, the root here is a LinearLayout.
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

public final class DralaTraTenantFormItemBinding implements ViewBinding {
  /**
   * Holds the layout root as a LinearLayout; bind casts the view it is given to that type, so
   * binding a root of another type fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addAdditionalIncome;

  @NonNull
  public final RecyclerView additionalIncomesRecyclerView;

  /**
   * Held as a BrikkeTextField, so the view with this id must be of that type; the cast happens
   * when bind assigns the lookup result.
   */
  @NonNull
  public final BrikkeTextField tenantIncome;

  @NonNull
  public final TextView tenantNumber;

  @NonNull
  public final BrikkeTextField tenantProfessionalStatus;

  @NonNull
  public final View viewTenantSeparator;

  public DralaTraTenantFormItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAdditionalIncome, @NonNull RecyclerView additionalIncomesRecyclerView,
      @NonNull BrikkeTextField tenantIncome, @NonNull TextView tenantNumber,
      @NonNull BrikkeTextField tenantProfessionalStatus, @NonNull View viewTenantSeparator) {
    this.rootView = rootView;
    this.addAdditionalIncome = addAdditionalIncome;
    this.additionalIncomesRecyclerView = additionalIncomesRecyclerView;
    this.tenantIncome = tenantIncome;
    this.tenantNumber = tenantNumber;
    this.tenantProfessionalStatus = tenantProfessionalStatus;
    this.viewTenantSeparator = viewTenantSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DralaTraTenantFormItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a row that is not placed in any container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DralaTraTenantFormItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the row root itself; the parent, when non-null,
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.real_estate_tenant_profile_tenant_form_item, parent, false
    );
    // Attaching by hand requires a non-null parent; a null parent with attachToParent true throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DralaTraTenantFormItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so only that id appears in
    // the error.
    missingId: {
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

      id = R.id.tenantIncome;
      BrikkeTextField tenantIncome = ViewBindings.findChildViewById(rootView, id);
      if (tenantIncome == null) {
        break missingId;
      }

      id = R.id.tenantNumber;
      TextView tenantNumber = ViewBindings.findChildViewById(rootView, id);
      if (tenantNumber == null) {
        break missingId;
      }

      id = R.id.tenantProfessionalStatus;
      BrikkeTextField tenantProfessionalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tenantProfessionalStatus == null) {
        break missingId;
      }

      id = R.id.viewTenantSeparator;
      View viewTenantSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewTenantSeparator == null) {
        break missingId;
      }

      // All six children were found; building the holder is the only way this block completes
      // normally.
      return new DralaTraTenantFormItemBinding((LinearLayout) rootView,
          addAdditionalIncome, additionalIncomesRecyclerView, tenantIncome, tenantNumber,
          tenantProfessionalStatus, viewTenantSeparator);
    }
    // Example: if addAdditionalIncome and additionalIncomesRecyclerView are found but tenantIncome
    // is missing, id still holds R.id.tenantIncome and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one tenant summary row, pairing label texts with value texts for situation, job, business
 * sector, employer, income and status, plus a list of additional incomes. It also holds five
 * ConstraintLayout Group helpers, so whole blocks of the row can be shown or hidden with one call
 * each. Callers either inflate the row layout or pass an inflated root to bind. bind resolves
 * seventeen children by id, in declaration order, into final fields. If any lookup returns null,
 * bind stops and throws an exception that names the first missing id. The root must be a
 * ConstraintLayout, since bind casts it to that type.
 */
package fr.ixvator.features.dralatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.dralatra.R;

public final class DralaTraTenantItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested RecyclerView inside the row; whatever adapter and layout manager it uses must be set
   * by the code that fills the row, since this class only holds the reference.
   */
  @NonNull
  public final RecyclerView additionalIncomes;

  /**
   * Group helpers change only visibility, and they change it for every member view at once;
   * setting visibility on a member view alone can be overridden by the group the next time the
   * layout is updated.
   */
  @NonNull
  public final Group businessSectorGroup;

  @NonNull
  public final Group employerGroup;

  @NonNull
  public final Group incomeGroup;

  @NonNull
  public final Group jobGroup;

  @NonNull
  public final Group situationGroup;

  /**
   * Value text views; the matching textView fields hold the label texts that sit beside them.
   */
  @NonNull
  public final TextView tenantBusinessSector;

  @NonNull
  public final TextView tenantEmployer;

  @NonNull
  public final TextView tenantIncome;

  @NonNull
  public final TextView tenantJob;

  @NonNull
  public final TextView tenantSituation;

  @NonNull
  public final TextView textViewBusinessSector;

  @NonNull
  public final TextView textViewEmployer;

  @NonNull
  public final TextView textViewIncome;

  @NonNull
  public final TextView textViewJob;

  @NonNull
  public final TextView textViewMySituation;

  @NonNull
  public final TextView textViewStatus;

  /**
   * Takes all eighteen views positionally; because many parameters share the TextView type,
   * swapped arguments compile without error, so bind's argument order must match this signature.
   */
  public DralaTraTenantItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView additionalIncomes, @NonNull Group businessSectorGroup,
      @NonNull Group employerGroup, @NonNull Group incomeGroup, @NonNull Group jobGroup,
      @NonNull Group situationGroup, @NonNull TextView tenantBusinessSector,
      @NonNull TextView tenantEmployer, @NonNull TextView tenantIncome, @NonNull TextView tenantJob,
      @NonNull TextView tenantSituation, @NonNull TextView textViewBusinessSector,
      @NonNull TextView textViewEmployer, @NonNull TextView textViewIncome,
      @NonNull TextView textViewJob, @NonNull TextView textViewMySituation,
      @NonNull TextView textViewStatus) {
    this.rootView = rootView;
    this.additionalIncomes = additionalIncomes;
    this.businessSectorGroup = businessSectorGroup;
    this.employerGroup = employerGroup;
    this.incomeGroup = incomeGroup;
    this.jobGroup = jobGroup;
    this.situationGroup = situationGroup;
    this.tenantBusinessSector = tenantBusinessSector;
    this.tenantEmployer = tenantEmployer;
    this.tenantIncome = tenantIncome;
    this.tenantJob = tenantJob;
    this.tenantSituation = tenantSituation;
    this.textViewBusinessSector = textViewBusinessSector;
    this.textViewEmployer = textViewEmployer;
    this.textViewIncome = textViewIncome;
    this.textViewJob = textViewJob;
    this.textViewMySituation = textViewMySituation;
    this.textViewStatus = textViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DralaTraTenantItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the row's root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DralaTraTenantItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the view passed to bind is always this
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.real_estate_tenant_profile_tenant_item, parent, false
    );
    // Needs a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DralaTraTenantItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    // Every lookup is checked before the next one runs, so at most one missing id is reported per
    // call even if several views are absent.
    missingId: {
      id = R.id.additionalIncomes;
      RecyclerView additionalIncomes = ViewBindings.findChildViewById(rootView, id);
      if (additionalIncomes == null) {
        break missingId;
      }

      id = R.id.businessSectorGroup;
      // Groups are looked up like any child view, so each group needs its own id in the layout and
      // is found among the root's descendants.
      Group businessSectorGroup = ViewBindings.findChildViewById(rootView, id);
      if (businessSectorGroup == null) {
        break missingId;
      }

      id = R.id.employerGroup;
      Group employerGroup = ViewBindings.findChildViewById(rootView, id);
      if (employerGroup == null) {
        break missingId;
      }

      id = R.id.incomeGroup;
      Group incomeGroup = ViewBindings.findChildViewById(rootView, id);
      if (incomeGroup == null) {
        break missingId;
      }

      id = R.id.jobGroup;
      Group jobGroup = ViewBindings.findChildViewById(rootView, id);
      if (jobGroup == null) {
        break missingId;
      }

      id = R.id.situationGroup;
      Group situationGroup = ViewBindings.findChildViewById(rootView, id);
      if (situationGroup == null) {
        break missingId;
      }

      id = R.id.tenantBusinessSector;
      TextView tenantBusinessSector = ViewBindings.findChildViewById(rootView, id);
      if (tenantBusinessSector == null) {
        break missingId;
      }

      id = R.id.tenantEmployer;
      TextView tenantEmployer = ViewBindings.findChildViewById(rootView, id);
      if (tenantEmployer == null) {
        break missingId;
      }

      id = R.id.tenantIncome;
      // This id is also used by the tenant form row binding, but there it must be a
      // BrikkeTextField; in this layout it must be a TextView, and the cast at this assignment
      // fails otherwise.
      TextView tenantIncome = ViewBindings.findChildViewById(rootView, id);
      if (tenantIncome == null) {
        break missingId;
      }

      id = R.id.tenantJob;
      TextView tenantJob = ViewBindings.findChildViewById(rootView, id);
      if (tenantJob == null) {
        break missingId;
      }

      id = R.id.tenantSituation;
      TextView tenantSituation = ViewBindings.findChildViewById(rootView, id);
      if (tenantSituation == null) {
        break missingId;
      }

      id = R.id.textViewBusinessSector;
      TextView textViewBusinessSector = ViewBindings.findChildViewById(rootView, id);
      if (textViewBusinessSector == null) {
        break missingId;
      }

      id = R.id.textViewEmployer;
      TextView textViewEmployer = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmployer == null) {
        break missingId;
      }

      id = R.id.textViewIncome;
      TextView textViewIncome = ViewBindings.findChildViewById(rootView, id);
      if (textViewIncome == null) {
        break missingId;
      }

      id = R.id.textViewJob;
      TextView textViewJob = ViewBindings.findChildViewById(rootView, id);
      if (textViewJob == null) {
        break missingId;
      }

      id = R.id.textViewMySituation;
      TextView textViewMySituation = ViewBindings.findChildViewById(rootView, id);
      if (textViewMySituation == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups succeeded; the argument order mirrors the
      // constructor's parameter list.
      return new DralaTraTenantItemBinding((ConstraintLayout) rootView,
          additionalIncomes, businessSectorGroup, employerGroup, incomeGroup, jobGroup,
          situationGroup, tenantBusinessSector, tenantEmployer, tenantIncome, tenantJob,
          tenantSituation, textViewBusinessSector, textViewEmployer, textViewIncome, textViewJob,
          textViewMySituation, textViewStatus);
    }
    // Reached only through a break; for example, if every view up to tenantJob is found but
    // tenantSituation is missing, id equals R.id.tenantSituation and its package-qualified name
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the job_multi_apply_ad_details_activity layout. The inflate
 * overloads turn the layout into a view tree and hand it to bind, which looks up nine required
 * children by id and keeps them in public fields. If any lookup fails, bind throws a
 * NullPointerException naming the id it could not find. The root of the tree must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package fr.ixvator.features.jobmultiapply.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.jobmultiapply.R;
import fr.ixvator.features.adview.verticals.common.criteria.AdViewAdParamsRenderer;

public final class JobMultiApplyAdDetailsActivityBinding implements ViewBinding {
  /**
   * Private and read only through getRoot, which returns the same ConstraintLayout that was passed
   * to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView company;

  @NonNull
  public final AdViewAdParamsRenderer criteria;

  @NonNull
  public final TextView criteriaTitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionHeader;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private JobMultiApplyAdDetailsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView company,
      @NonNull AdViewAdParamsRenderer criteria, @NonNull TextView criteriaTitle,
      @NonNull TextView date, @NonNull TextView description, @NonNull TextView descriptionHeader,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.address = address;
    this.company = company;
    this.criteria = criteria;
    this.criteriaTitle = criteriaTitle;
    this.date = date;
    this.description = description;
    this.descriptionHeader = descriptionHeader;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobMultiApplyAdDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root is built without a parent ViewGroup to resolve its
    // layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobMultiApplyAdDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view only afterwards, so a caller passing
    // true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.job_multi_apply_ad_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobMultiApplyAdDetailsActivityBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below; only when all
    // nine lookups succeed does the return inside it run.
    missingId: {
      id = R.id.address;
      // Searches below rootView for the id and yields null when no such view exists, which
      // triggers the break.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.criteria;
      AdViewAdParamsRenderer criteria = ViewBindings.findChildViewById(rootView, id);
      if (criteria == null) {
        break missingId;
      }

      id = R.id.criteriaTitle;
      TextView criteriaTitle = ViewBindings.findChildViewById(rootView, id);
      if (criteriaTitle == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionHeader;
      TextView descriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (descriptionHeader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Checks run in a fixed order, so if several views are missing only the first one in this
      // order is reported.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout, even when
      // every child was found.
      return new JobMultiApplyAdDetailsActivityBinding((ConstraintLayout) rootView, address,
          company, criteria, criteriaTitle, date, description, descriptionHeader, title, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, such as
    // "package:id/toolbar", for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

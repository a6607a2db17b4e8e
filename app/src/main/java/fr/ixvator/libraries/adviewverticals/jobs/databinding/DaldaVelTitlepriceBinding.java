/*
 * Wraps the title and price layout: the title, salary, salary details and publication date text
 * views, and two BadgeView fields. Inflating through either overload ends in bind, which looks up
 * all six children by id and builds the instance only if every one is present. A missing child
 * ends the process with a NullPointerException that names its resource.
 */
package fr.ixvator.libraries.adviewverticals.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.libraries.adviewverticals.jobs.R;

public final class DaldaVelTitlepriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView adViewAdPublicationDate;

  /**
   * This and the other badge field are non-null after bind. Both views must exist in the layout
   * even when a caller does not use them, or bind throws.
   */
  @NonNull
  public final BadgeView adViewBadgeApplicationSent;

  @NonNull
  public final BadgeView adViewBadgeEasyApply;

  /**
   * adViewSalary and adViewSalaryDetails are separate required views, each checked on its own in
   * bind.
   */
  @NonNull
  public final TextView adViewSalary;

  @NonNull
  public final TextView adViewSalaryDetails;

  @NonNull
  public final TextView adViewTitle;

  public DaldaVelTitlepriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adViewAdPublicationDate,
      @NonNull BadgeView adViewBadgeApplicationSent, @NonNull BadgeView adViewBadgeEasyApply,
      @NonNull TextView adViewSalary, @NonNull TextView adViewSalaryDetails,
      @NonNull TextView adViewTitle) {
    this.rootView = rootView;
    this.adViewAdPublicationDate = adViewAdPublicationDate;
    this.adViewBadgeApplicationSent = adViewBadgeApplicationSent;
    this.adViewBadgeEasyApply = adViewBadgeEasyApply;
    this.adViewSalary = adViewSalary;
    this.adViewSalaryDetails = adViewSalaryDetails;
    this.adViewTitle = adViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaldaVelTitlepriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaldaVelTitlepriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachment is requested. This keeps the returned
    // root equal to the inflated view, which bind needs.
    View root = inflater.inflate(R.layout.adview_jobs_titleprice, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaldaVelTitlepriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Six lookups run in field order. The first null one breaks out with id still pointing at
      // it, so when several are missing only the earliest is reported.
      id = R.id.adViewAdPublicationDate;
      TextView adViewAdPublicationDate = ViewBindings.findChildViewById(rootView, id);
      if (adViewAdPublicationDate == null) {
        break missingId;
      }

      id = R.id.adViewBadgeApplicationSent;
      // The declared type is checked when the looked-up view is assigned, so a view with this id
      // that is not a BadgeView causes a ClassCastException, not the missing-id error.
      BadgeView adViewBadgeApplicationSent = ViewBindings.findChildViewById(rootView, id);
      if (adViewBadgeApplicationSent == null) {
        break missingId;
      }

      id = R.id.adViewBadgeEasyApply;
      BadgeView adViewBadgeEasyApply = ViewBindings.findChildViewById(rootView, id);
      if (adViewBadgeEasyApply == null) {
        break missingId;
      }

      id = R.id.adViewSalary;
      TextView adViewSalary = ViewBindings.findChildViewById(rootView, id);
      if (adViewSalary == null) {
        break missingId;
      }

      id = R.id.adViewSalaryDetails;
      TextView adViewSalaryDetails = ViewBindings.findChildViewById(rootView, id);
      if (adViewSalaryDetails == null) {
        break missingId;
      }

      id = R.id.adViewTitle;
      TextView adViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (adViewTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong type with all
      // children present fails here.
      return new DaldaVelTitlepriceBinding((ConstraintLayout) rootView, adViewAdPublicationDate,
          adViewBadgeApplicationSent, adViewBadgeEasyApply, adViewSalary, adViewSalaryDetails,
          adViewTitle);
    }
    // The resource name of the missing id is placed after the fixed prefix of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

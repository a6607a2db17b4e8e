/*
 * Gives typed access to the views of a ConstraintLayout row: a RecyclerView, five TextViews and
 * two constraint Groups. Groups are ConstraintLayout helpers that drive the visibility of the
 * views they reference. inflate builds the layout and hands its root to bind, which looks up all
 * eight children in a fixed order and fails on the first one absent. The fields are final and set
 * only through the constructor, so a binding always reflects one inflated view tree.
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

public final class DralaTraGuarantorItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView additionalIncomes;

  @NonNull
  public final TextView guarantorIncome;

  @NonNull
  public final TextView guarantorStatus;

  @NonNull
  public final Group incomeGroup;

  @NonNull
  public final Group statusGroup;

  @NonNull
  public final TextView textViewCurrentGuarantor;

  @NonNull
  public final TextView textViewIncome;

  @NonNull
  public final TextView textViewStatus;

  public DralaTraGuarantorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView additionalIncomes, @NonNull TextView guarantorIncome,
      @NonNull TextView guarantorStatus, @NonNull Group incomeGroup, @NonNull Group statusGroup,
      @NonNull TextView textViewCurrentGuarantor, @NonNull TextView textViewIncome,
      @NonNull TextView textViewStatus) {
    this.rootView = rootView;
    this.additionalIncomes = additionalIncomes;
    this.guarantorIncome = guarantorIncome;
    this.guarantorStatus = guarantorStatus;
    this.incomeGroup = incomeGroup;
    this.statusGroup = statusGroup;
    this.textViewCurrentGuarantor = textViewCurrentGuarantor;
    this.textViewIncome = textViewIncome;
    this.textViewStatus = textViewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DralaTraGuarantorItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no container layout params; the caller
    // must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DralaTraGuarantorItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root, which is what
    // bind expects. A true flag here would return the parent instead.
    View root = inflater.inflate(R.layout.real_estate_tenant_profile_guarantor_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here, since addView is called
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DralaTraGuarantorItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it names the failing child. If
      // incomeGroup is missing, for example, the exception reports R.id.incomeGroup and the
      // statusGroup and three label lookups are skipped.
      id = R.id.additionalIncomes;
      RecyclerView additionalIncomes = ViewBindings.findChildViewById(rootView, id);
      if (additionalIncomes == null) {
        break missingId;
      }

      id = R.id.guarantorIncome;
      TextView guarantorIncome = ViewBindings.findChildViewById(rootView, id);
      if (guarantorIncome == null) {
        break missingId;
      }

      id = R.id.guarantorStatus;
      TextView guarantorStatus = ViewBindings.findChildViewById(rootView, id);
      if (guarantorStatus == null) {
        break missingId;
      }

      id = R.id.incomeGroup;
      // Group is looked up like any other child, because it sits in the layout as a view with its
      // own id.
      Group incomeGroup = ViewBindings.findChildViewById(rootView, id);
      if (incomeGroup == null) {
        break missingId;
      }

      id = R.id.statusGroup;
      Group statusGroup = ViewBindings.findChildViewById(rootView, id);
      if (statusGroup == null) {
        break missingId;
      }

      id = R.id.textViewCurrentGuarantor;
      TextView textViewCurrentGuarantor = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentGuarantor == null) {
        break missingId;
      }

      id = R.id.textViewIncome;
      TextView textViewIncome = ViewBindings.findChildViewById(rootView, id);
      if (textViewIncome == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The cast throws ClassCastException if bind is
      // given a root that is not a ConstraintLayout.
      return new DralaTraGuarantorItemBinding((ConstraintLayout) rootView,
          additionalIncomes, guarantorIncome, guarantorStatus, incomeGroup, statusGroup,
          textViewCurrentGuarantor, textViewIncome, textViewStatus);
    }
    // Turns the numeric id into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the inflated additional-income display item layout to typed fields: a ConstraintLayout
 * root with two TextViews and a ConstraintLayout Group. The inflate overloads inflate the layout
 * without attaching it, add it to the parent only on request, and pass the root to bind. bind
 * resolves the children in a fixed order (income, incomeGroup, incomeType) and builds the binding.
 * If any child is missing, it throws a NullPointerException naming the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.dralatra.R;

public final class DralaTraAdditionalIncomeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView income;

  @NonNull
  public final Group incomeGroup;

  @NonNull
  public final TextView incomeType;

  public DralaTraAdditionalIncomeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView income, @NonNull Group incomeGroup, @NonNull TextView incomeType) {
    this.rootView = rootView;
    this.income = income;
    this.incomeGroup = incomeGroup;
    this.incomeType = incomeType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DralaTraAdditionalIncomeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the view detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DralaTraAdditionalIncomeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only through addView below. Passing true for attachToParent with a null
    // parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.real_estate_tenant_profile_additional_income_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DralaTraAdditionalIncomeItemBinding bind(@NonNull View rootView) 
      {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the missing view's
    // id. The return inside the block is reached only when all three views exist.
    missingId: {
      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      // The Group is looked up by id like the TextViews, so a layout lacking it fails here even
      // when both text views are present.
      id = R.id.incomeGroup;
      Group incomeGroup = ViewBindings.findChildViewById(rootView, id);
      if (incomeGroup == null) {
        break missingId;
      }

      id = R.id.incomeType;
      TextView incomeType = ViewBindings.findChildViewById(rootView, id);
      if (incomeType == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new DralaTraAdditionalIncomeItemBinding((ConstraintLayout) rootView,
          income, incomeGroup, incomeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

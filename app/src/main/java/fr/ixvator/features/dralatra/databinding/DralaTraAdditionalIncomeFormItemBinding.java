/*
 * Connects the inflated additional-income form item layout to typed fields: a LinearLayout root
 * holding two BrikkeTextField children. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent only when asked, and then hand the root to bind. bind looks
 * up each child by id and builds the binding. If a child is missing, it throws a
 * NullPointerException naming the first missing id.
 */
package fr.ixvator.features.dralatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.form.textfield.BrikkeTextField;
import fr.ixvator.features.dralatra.R;

public final class DralaTraAdditionalIncomeFormItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BrikkeTextField income;

  @NonNull
  public final BrikkeTextField incomeType;

  public DralaTraAdditionalIncomeFormItemBinding(@NonNull LinearLayout rootView,
      @NonNull BrikkeTextField income, @NonNull BrikkeTextField incomeType) {
    this.rootView = rootView;
    this.income = income;
    this.incomeType = incomeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DralaTraAdditionalIncomeFormItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the view gets no layout params from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DralaTraAdditionalIncomeFormItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the addView below is the only attach step. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.real_estate_tenant_profile_additional_income_form_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DralaTraAdditionalIncomeFormItemBinding bind(@NonNull View rootView) 
      {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's id, so the code after the block runs only on failure. For example, if income is found
    // but incomeType is not, the message names R.id.incomeType.
    missingId: {
      id = R.id.income;
      BrikkeTextField income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.incomeType;
      BrikkeTextField incomeType = ViewBindings.findChildViewById(rootView, id);
      if (incomeType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DralaTraAdditionalIncomeFormItemBinding((LinearLayout) rootView,
          income, incomeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the single-select cell layout, whose root view is itself a RadioButton, to a typed holder.
 * inflate creates the views and hands the root to bind, which stores that one RadioButton in both
 * rootView and selectFieldValueRadioButton.
 */
package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.libraries.dalrotix.R;

public final class DalroTixCellDepositFieldSelectDataBinding implements ViewBinding {
  @NonNull
  public final RadioButton rootView;

  @NonNull
  public final RadioButton selectFieldValueRadioButton;

  public DalroTixCellDepositFieldSelectDataBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton selectFieldValueRadioButton) {
    this.rootView = rootView;
    this.selectFieldValueRadioButton = selectFieldValueRadioButton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static DalroTixCellDepositFieldSelectDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalroTixCellDepositFieldSelectDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root instead of parent, which bind
    // needs; the manual addView then requires parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ad_management_cell_deposit_field_select_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalroTixCellDepositFieldSelectDataBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the button itself, so no lookup by id is needed; a root of another type fails
    // with ClassCastException.
    RadioButton selectFieldValueRadioButton = (RadioButton) rootView;

    return new DalroTixCellDepositFieldSelectDataBinding((RadioButton) rootView, selectFieldValueRadioButton);
  }
}

/*
 * Wraps a layout whose root is itself a RadioButton, so the binding holds no child references and
 * getRoot returns that button. inflate builds the button without attaching it and optionally adds
 * it to parent. bind only null-checks and casts, and it throws ClassCastException if the view
 * passed in is not a RadioButton.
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

public final class DalroTixDepositFieldRadioButtonBinding implements ViewBinding {
  @NonNull
  public final RadioButton rootView;

  public DalroTixDepositFieldRadioButtonBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static DalroTixDepositFieldRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalroTixDepositFieldRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params, but attaching is done by addView, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.ad_management_deposit_field_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalroTixDepositFieldRadioButtonBinding bind(@NonNull View rootView) {
    // Needed because casting null does not throw; without this check, a null view would pass the
    // cast and yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DalroTixDepositFieldRadioButtonBinding((RadioButton) rootView);
  }
}

/*
 * Gives typed access to the p2p_purchase_litigation_opening_reason_item layout, whose root is
 * itself the RadioButton. bind performs no child lookup, so the root field and
 * selectFieldValueRadioButton refer to the same object.
 */
package fr.ixvator.features.p2ppurchaselitigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.p2ppurchaselitigation.R;

public final class LanmeTraLitigationOpeningReasonItemBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton selectFieldValueRadioButton;

  private LanmeTraLitigationOpeningReasonItemBinding(@NonNull RadioButton rootView,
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
  public static LanmeTraLitigationOpeningReasonItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanmeTraLitigationOpeningReasonItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.p2p_purchase_litigation_opening_reason_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanmeTraLitigationOpeningReasonItemBinding bind(@NonNull View rootView) {
    // There is no child lookup here that could fail, so this explicit check is the only guard
    // against a null root, and the exception message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Reuses the root as the named view. If the root is not a RadioButton, this cast throws
    // ClassCastException.
    RadioButton selectFieldValueRadioButton = (RadioButton) rootView;

    return new LanmeTraLitigationOpeningReasonItemBinding((RadioButton) rootView,
        selectFieldValueRadioButton);
  }
}

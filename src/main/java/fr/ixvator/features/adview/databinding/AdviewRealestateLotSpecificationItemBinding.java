/*
 * Binds the lot specification item layout, a single ChipView that is both the root and the exposed
 * adViewSpecification. inflate builds it from the layout resource and bind casts and wraps it. No
 * child lookup takes place, so the binding succeeds whenever the view is a non-null ChipView.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.design.chip.ChipView;
import fr.ixvator.features.adview.R;

public final class AdviewRealestateLotSpecificationItemBinding implements ViewBinding {
  @NonNull
  private final ChipView rootView;

  @NonNull
  public final ChipView adViewSpecification;

  private AdviewRealestateLotSpecificationItemBinding(@NonNull ChipView rootView,
      @NonNull ChipView adViewSpecification) {
    this.rootView = rootView;
    this.adViewSpecification = adViewSpecification;
  }

  @Override
  @NonNull
  public ChipView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewRealestateLotSpecificationItemBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewRealestateLotSpecificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.adview_realestate_lot_specification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewRealestateLotSpecificationItemBinding bind(@NonNull View rootView) {
    // Casting null would not throw and would leave both fields null, so null is rejected here with
    // the argument name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException. Both fields hold the same instance.
    ChipView adViewSpecification = (ChipView) rootView;

    return new AdviewRealestateLotSpecificationItemBinding((ChipView) rootView,
        adViewSpecification);
  }
}

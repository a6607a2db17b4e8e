/*
 * Wraps a layout whose root is a RealEstateProgramView, exposing that single view under two names:
 * the ViewBinding root and adViewRealEstateView. The inflate overloads build the view from the
 * layout resource and delegate to bind. bind needs no child lookup because the bound view is the
 * root itself.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.adview.R;
import fr.ixvator.features.adview.realestate.program.RealEstateProgramView;

public final class AdviewRealEstateBinding implements ViewBinding {
  @NonNull
  private final RealEstateProgramView rootView;

  @NonNull
  public final RealEstateProgramView adViewRealEstateView;

  private AdviewRealEstateBinding(@NonNull RealEstateProgramView rootView,
      @NonNull RealEstateProgramView adViewRealEstateView) {
    this.rootView = rootView;
    this.adViewRealEstateView = adViewRealEstateView;
  }

  @Override
  @NonNull
  public RealEstateProgramView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewRealEstateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewRealEstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout params. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adview_real_estate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewRealEstateBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently and leave both fields null, so a null view is rejected
    // here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException is thrown here if bind receives a view of another type. Both fields end
    // up referring to the same object.
    RealEstateProgramView adViewRealEstateView = (RealEstateProgramView) rootView;

    return new AdviewRealEstateBinding((RealEstateProgramView) rootView, adViewRealEstateView);
  }
}

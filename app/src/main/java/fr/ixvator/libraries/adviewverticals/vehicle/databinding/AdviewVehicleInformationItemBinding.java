/*
 * Binds the adview_vehicle_information_item layout, whose root view is itself a BadgeView, so
 * rootView and adViewBadge hold the same object. Callers either use inflate, which ends in bind,
 * or call bind directly on a badge view inflated elsewhere.
 */
package fr.ixvator.libraries.adviewverticals.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.libraries.adviewverticals.vehicle.R;

public final class AdviewVehicleInformationItemBinding implements ViewBinding {
  @NonNull
  public final BadgeView rootView;

  @NonNull
  public final BadgeView adViewBadge;

  public AdviewVehicleInformationItemBinding(@NonNull BadgeView rootView,
      @NonNull BadgeView adViewBadge) {
    this.rootView = rootView;
    this.adViewBadge = adViewBadge;
  }

  @Override
  @NonNull
  public BadgeView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewVehicleInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewVehicleInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use that container's layout params, while attaching is left
    // to the addView call below and happens only when asked.
    View root = inflater.inflate(R.layout.adview_vehicle_information_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewVehicleInformationItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the badge, so no child lookup is made; a root that is not a BadgeView
    // fails this cast with ClassCastException.
    BadgeView adViewBadge = (BadgeView) rootView;

    return new AdviewVehicleInformationItemBinding((BadgeView) rootView, adViewBadge);
  }
}

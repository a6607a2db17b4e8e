/*
 * Gives typed access to three ChipViews that a layout adds directly into a caller-supplied
 * container. inflate attaches the layout's views to that parent and binds against the parent, so
 * getRoot returns the caller's container rather than a new view. bind also works on any container
 * that already holds the three chip ids, and fails on the first one missing.
 */
package fr.ixvator.features.dralatra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.chip.ChipView;
import fr.ixvator.features.dralatra.R;

public final class DralaTraLocationDurationSelectorBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ChipView locationDurationFromOneYearToThreeYear;

  @NonNull
  public final ChipView locationDurationInferiorOneYear;

  @NonNull
  public final ChipView locationDurationMoreThanThreeYear;

  public DralaTraLocationDurationSelectorBinding(@NonNull View rootView,
      @NonNull ChipView locationDurationFromOneYearToThreeYear,
      @NonNull ChipView locationDurationInferiorOneYear,
      @NonNull ChipView locationDurationMoreThanThreeYear) {
    this.rootView = rootView;
    this.locationDurationFromOneYearToThreeYear = locationDurationFromOneYearToThreeYear;
    this.locationDurationInferiorOneYear = locationDurationInferiorOneYear;
    this.locationDurationMoreThanThreeYear = locationDurationMoreThanThreeYear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DralaTraLocationDurationSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent becomes the binding root, so a null one is refused with a named exception before
    // inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches when the root is non-null. Its return value is ignored
    // because bind searches parent.
    inflater.inflate(R.layout.real_estate_tenant_profile_location_duration_selector, parent);
    // Because the root is the parent, the chip lookups also see any views the parent held before
    // this call.
    return bind(parent);
  }

  @NonNull
  public static DralaTraLocationDurationSelectorBinding bind(
      @NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      // id is reassigned before each search, so a break leaves the failing id in it. If
      // locationDurationInferiorOneYear is missing, for example, the error names it and the last
      // chip is not searched.
      id = R.id.locationDurationFromOneYearToThreeYear;
      ChipView locationDurationFromOneYearToThreeYear = ViewBindings.findChildViewById(rootView, id);
      if (locationDurationFromOneYearToThreeYear == null) {
        break missingId;
      }

      id = R.id.locationDurationInferiorOneYear;
      ChipView locationDurationInferiorOneYear = ViewBindings.findChildViewById(rootView, id);
      if (locationDurationInferiorOneYear == null) {
        break missingId;
      }

      id = R.id.locationDurationMoreThanThreeYear;
      ChipView locationDurationMoreThanThreeYear = ViewBindings.findChildViewById(rootView, id);
      if (locationDurationMoreThanThreeYear == null) {
        break missingId;
      }

      // Reached only after all three chips are found. The root is stored uncast as a View.
      return new DralaTraLocationDurationSelectorBinding(rootView,
          locationDurationFromOneYearToThreeYear, locationDurationInferiorOneYear,
          locationDurationMoreThanThreeYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

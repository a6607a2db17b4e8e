/*
 * Binds a selector made of four ChipViews: three date choices and one estimate choice. inflate
 * requires a parent, inflates the layout's views into it and binds that parent, so the binding's
 * root is the caller's container. bind looks up the four chips in a fixed order and throws a
 * NullPointerException naming the first missing one. A returned binding therefore always holds all
 * four chips.
 */
package fr.ixvator.features.synozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.chip.ChipView;
import fr.ixvator.features.synozo.R;

public final class SynoZoSalesForecastSelectorBinding implements ViewBinding {
  /**
   * Plain View because after inflate the root is whatever container the caller passed in.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ChipView dateAsap;

  @NonNull
  public final ChipView dateThreeMonth;

  @NonNull
  public final ChipView dateThreeWeeks;

  @NonNull
  public final ChipView estimate;

  public SynoZoSalesForecastSelectorBinding(@NonNull View rootView,
      @NonNull ChipView dateAsap, @NonNull ChipView dateThreeMonth,
      @NonNull ChipView dateThreeWeeks, @NonNull ChipView estimate) {
    this.rootView = rootView;
    this.dateAsap = dateAsap;
    this.dateThreeMonth = dateThreeMonth;
    this.dateThreeWeeks = dateThreeWeeks;
    this.estimate = estimate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SynoZoSalesForecastSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected immediately with the message "parent", since inflating requires a
    // container to add the chips into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent and ignores the return value, because parent is then
    // the view handed to bind.
    inflater.inflate(R.layout.vehicle_estimation_sales_forecast_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static SynoZoSalesForecastSelectorBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dateAsap;
      // Chips are looked up in the order dateAsap, dateThreeMonth, dateThreeWeeks, estimate; a
      // view with a matching id but a class other than ChipView throws ClassCastException rather
      // than reaching the missing-view path.
      ChipView dateAsap = ViewBindings.findChildViewById(rootView, id);
      if (dateAsap == null) {
        break missingId;
      }

      id = R.id.dateThreeMonth;
      ChipView dateThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (dateThreeMonth == null) {
        break missingId;
      }

      id = R.id.dateThreeWeeks;
      ChipView dateThreeWeeks = ViewBindings.findChildViewById(rootView, id);
      if (dateThreeWeeks == null) {
        break missingId;
      }

      id = R.id.estimate;
      ChipView estimate = ViewBindings.findChildViewById(rootView, id);
      if (estimate == null) {
        break missingId;
      }

      // No cast is made, so any root View is accepted.
      return new SynoZoSalesForecastSelectorBinding(rootView, dateAsap, dateThreeMonth,
          dateThreeWeeks, estimate);
    }
    // For example, if the three date chips exist but estimate does not, id ends on estimate and
    // the message gives its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to three ChipViews that a layout places directly into a caller-supplied
 * container. inflate attaches the layout's views to that parent and binds against the parent
 * itself, so getRoot is the caller's container. bind needs all three chip ids among the root's
 * children and fails on the first one absent.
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

public final class DralaTraMovingDateSelectorBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ChipView movingDateAsap;

  @NonNull
  public final ChipView movingDateMoreThanMonth;

  @NonNull
  public final ChipView movingDateWithinMonth;

  public DralaTraMovingDateSelectorBinding(@NonNull View rootView,
      @NonNull ChipView movingDateAsap, @NonNull ChipView movingDateMoreThanMonth,
      @NonNull ChipView movingDateWithinMonth) {
    this.rootView = rootView;
    this.movingDateAsap = movingDateAsap;
    this.movingDateMoreThanMonth = movingDateMoreThanMonth;
    this.movingDateWithinMonth = movingDateWithinMonth;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DralaTraMovingDateSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is refused explicitly, because the parent becomes the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views into parent; the returned view is not kept because bind uses
    // parent.
    inflater.inflate(R.layout.real_estate_tenant_profile_moving_date_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static DralaTraMovingDateSelectorBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      // id follows each lookup. If movingDateAsap is missing, for example, the error names it and
      // the other two chips are never searched.
      id = R.id.movingDateAsap;
      ChipView movingDateAsap = ViewBindings.findChildViewById(rootView, id);
      if (movingDateAsap == null) {
        break missingId;
      }

      id = R.id.movingDateMoreThanMonth;
      ChipView movingDateMoreThanMonth = ViewBindings.findChildViewById(rootView, id);
      if (movingDateMoreThanMonth == null) {
        break missingId;
      }

      id = R.id.movingDateWithinMonth;
      ChipView movingDateWithinMonth = ViewBindings.findChildViewById(rootView, id);
      if (movingDateWithinMonth == null) {
        break missingId;
      }

      // Runs only after all three chips resolve. No cast is applied, so any View root works.
      return new DralaTraMovingDateSelectorBinding(rootView, movingDateAsap,
          movingDateMoreThanMonth, movingDateWithinMonth);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

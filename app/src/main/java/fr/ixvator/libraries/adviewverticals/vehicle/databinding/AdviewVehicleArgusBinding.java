/*
 * Inflates or wraps the adview_vehicle_argus layout and exposes its child views as typed final
 * fields, so callers reach them without repeated lookups. Both inflate overloads end in bind,
 * which treats the root as a ConstraintLayout, finds each required child by id below that root in
 * a fixed order, and passes the divider child to AdviewDividerBinding.bind. The instance is built
 * only after every lookup succeeds, so a returned binding never holds a null field. The first
 * absent id instead aborts the call with a NullPointerException that names that id.
 */
package fr.ixvator.libraries.adviewverticals.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import fr.ixvator.libraries.adviewshared.databinding.AdviewDividerBinding;
import fr.ixvator.libraries.adviewverticals.vehicle.R;

/**
 * Implementing ViewBinding lets generic code reach the inflated root through getRoot without
 * knowing this concrete type.
 */
public final class AdviewVehicleArgusBinding implements ViewBinding {
  /**
   * Same object as adViewArgusContainer, because bind passes the one root view for both fields.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Points at the root ConstraintLayout rather than a nested child, so changes made through it
   * apply to the whole inflated view.
   */
  @NonNull
  public final ConstraintLayout adViewArgusContainer;

  /**
   * Holds the nested binding built from the divider child, not the View found under that id.
   */
  @NonNull
  public final AdviewDividerBinding adViewArgusDivider;

  @NonNull
  public final Guideline adViewArgusGuideline;

  @NonNull
  public final Guideline adViewArgusGuidelineHighPrice;

  @NonNull
  public final Guideline adViewArgusGuidelineLowPrice;

  @NonNull
  public final AppCompatImageView adViewArgusInfo;

  @NonNull
  public final TextView adViewArgusMessage;

  @NonNull
  public final TextView adViewArgusPriceBottomMax;

  @NonNull
  public final TextView adViewArgusPriceBottomMin;

  @NonNull
  public final TextView adViewArgusPriceMax;

  @NonNull
  public final TextView adViewArgusPriceMin;

  @NonNull
  public final TextView adViewArgusTitle;

  @NonNull
  public final View adViewHightPriceBar;

  @NonNull
  public final View adViewLowPriceBar;

  @NonNull
  public final View adViewMiddlePriceBar;

  @NonNull
  public final View adviewVehicleArgusPriceCursorLow;

  @NonNull
  public final View adviewVehicleArgusPriceCursorMax;

  @NonNull
  public final ChipGroup vehicleInformation;

  /**
   * Only stores references and checks nothing at run time; the non-null guarantee rests on bind,
   * so any other caller must pass real views itself.
   */
  public AdviewVehicleArgusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adViewArgusContainer, @NonNull AdviewDividerBinding adViewArgusDivider,
      @NonNull Guideline adViewArgusGuideline, @NonNull Guideline adViewArgusGuidelineHighPrice,
      @NonNull Guideline adViewArgusGuidelineLowPrice, @NonNull AppCompatImageView adViewArgusInfo,
      @NonNull TextView adViewArgusMessage, @NonNull TextView adViewArgusPriceBottomMax,
      @NonNull TextView adViewArgusPriceBottomMin, @NonNull TextView adViewArgusPriceMax,
      @NonNull TextView adViewArgusPriceMin, @NonNull TextView adViewArgusTitle,
      @NonNull View adViewHightPriceBar, @NonNull View adViewLowPriceBar,
      @NonNull View adViewMiddlePriceBar, @NonNull View adviewVehicleArgusPriceCursorLow,
      @NonNull View adviewVehicleArgusPriceCursorMax, @NonNull ChipGroup vehicleInformation) {
    this.rootView = rootView;
    this.adViewArgusContainer = adViewArgusContainer;
    this.adViewArgusDivider = adViewArgusDivider;
    this.adViewArgusGuideline = adViewArgusGuideline;
    this.adViewArgusGuidelineHighPrice = adViewArgusGuidelineHighPrice;
    this.adViewArgusGuidelineLowPrice = adViewArgusGuidelineLowPrice;
    this.adViewArgusInfo = adViewArgusInfo;
    this.adViewArgusMessage = adViewArgusMessage;
    this.adViewArgusPriceBottomMax = adViewArgusPriceBottomMax;
    this.adViewArgusPriceBottomMin = adViewArgusPriceBottomMin;
    this.adViewArgusPriceMax = adViewArgusPriceMax;
    this.adViewArgusPriceMin = adViewArgusPriceMin;
    this.adViewArgusTitle = adViewArgusTitle;
    this.adViewHightPriceBar = adViewHightPriceBar;
    this.adViewLowPriceBar = adViewLowPriceBar;
    this.adViewMiddlePriceBar = adViewMiddlePriceBar;
    this.adviewVehicleArgusPriceCursorLow = adviewVehicleArgusPriceCursorLow;
    this.adviewVehicleArgusPriceCursorMax = adviewVehicleArgusPriceCursorMax;
    this.vehicleInformation = vehicleInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, which is also the adViewArgusContainer field.
    return rootView;
  }

  @NonNull
  public static AdviewVehicleArgusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no LayoutParams for the root, so the root's layout_
    // attributes in the XML are dropped and a later parent applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewVehicleArgusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that match the
    // parent's type, while the add itself stays under this method's control.
    View root = inflater.inflate(R.layout.adview_vehicle_argus, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if an id is missing the exception is thrown with the root
    // already placed in parent.
    return bind(root);
  }

  @NonNull
  public static AdviewVehicleArgusBinding bind(@NonNull View rootView) {
    // The root view itself serves as the container.
    ConstraintLayout adViewArgusContainer = (ConstraintLayout) rootView;
    // Each step assigns the id before its lookup, so after a break this variable still names the
    // view that was absent.
    int id;
    // Labeled block: any missing view breaks out to the error path below and skips construction;
    // reaching the return means every lookup found its view.
    missingId: {
      id = R.id.adViewArgusDivider;
      // Lookups run in this order, so when several ids are missing only the first one in this
      // sequence is reported.
      View adViewArgusDivider = ViewBindings.findChildViewById(rootView, id);
      if (adViewArgusDivider == null) {
        break missingId;
      }
      // The divider is wrapped as soon as it is found, so any exception from that call surfaces
      // here, before the later ids are checked.
      AdviewDividerBinding binding_adViewArgusDivider = AdviewDividerBinding.bind(adViewArgusDivider);
      id = R.id.adViewArgusGuideline;
      // The lookup is generic over the view type, so a view of another class under this id fails
      // at this assignment with ClassCastException instead of yielding null.
      Guideline adViewArgusGuideline = ViewBindings.findChildViewById(rootView, id);
      if (adViewArgusGuideline == null) {
        break missingId;
      }
      id = R.id.adViewArgusGuidelineHighPrice;
      Guideline adViewArgusGuidelineHighPrice = ViewBindings.findChildViewById(rootView, id);
      if (adViewArgusGuidelineHighPrice == null) {
        break missingId;
      }
      id = R.id.adViewArgusGuidelineLowPrice;
      Guideline adViewArgusGuidelineLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (adViewArgusGuidelineLowPrice == null) {
        break missingId;
      }
      id = R.id.adViewArgusInfo;
      AppCompatImageView adViewArgusInfo = ViewBindings.findChildViewById(rootView, id);
      if (adViewArgusInfo == null) {
        break missingId;
      }
      id = R.id.adViewArgusMessage;
      TextView adViewArgusMessage = ViewBindings.findChildViewById(rootView, id);
      if (adViewArgusMessage == null) {
        break missingId;
      }
      id = R.id.adViewArgusPriceBottomMax;
      TextView adViewArgusPriceBottomMax = ViewBindings.findChildViewById(rootView, id);
      if (adViewArgusPriceBottomMax == null) {
        break missingId;
      }
      id = R.id.adViewArgusPriceBottomMin;
      TextView adViewArgusPriceBottomMin = ViewBindings.findChildViewById(rootView, id);
      if (adViewArgusPriceBottomMin == null) {
        break missingId;
      }
      id = R.id.adViewArgusPriceMax;
      TextView adViewArgusPriceMax = ViewBindings.findChildViewById(rootView, id);
      if (adViewArgusPriceMax == null) {
        break missingId;
      }
      id = R.id.adViewArgusPriceMin;
      TextView adViewArgusPriceMin = ViewBindings.findChildViewById(rootView, id);
      if (adViewArgusPriceMin == null) {
        break missingId;
      }
      id = R.id.adViewArgusTitle;
      TextView adViewArgusTitle = ViewBindings.findChildViewById(rootView, id);
      if (adViewArgusTitle == null) {
        break missingId;
      }
      id = R.id.adViewHightPriceBar;
      View adViewHightPriceBar = ViewBindings.findChildViewById(rootView, id);
      if (adViewHightPriceBar == null) {
        break missingId;
      }
      id = R.id.adViewLowPriceBar;
      View adViewLowPriceBar = ViewBindings.findChildViewById(rootView, id);
      if (adViewLowPriceBar == null) {
        break missingId;
      }
      id = R.id.adViewMiddlePriceBar;
      View adViewMiddlePriceBar = ViewBindings.findChildViewById(rootView, id);
      if (adViewMiddlePriceBar == null) {
        break missingId;
      }
      id = R.id.adview_vehicle_argus_price_cursor_low;
      View adviewVehicleArgusPriceCursorLow = ViewBindings.findChildViewById(rootView, id);
      if (adviewVehicleArgusPriceCursorLow == null) {
        break missingId;
      }
      id = R.id.adview_vehicle_argus_price_cursor_max;
      View adviewVehicleArgusPriceCursorMax = ViewBindings.findChildViewById(rootView, id);
      if (adviewVehicleArgusPriceCursorMax == null) {
        break missingId;
      }
      id = R.id.vehicleInformation;
      ChipGroup vehicleInformation = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInformation == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object already held in
      // adViewArgusContainer.
      return new AdviewVehicleArgusBinding((ConstraintLayout) rootView, adViewArgusContainer,
          binding_adViewArgusDivider, adViewArgusGuideline, adViewArgusGuidelineHighPrice,
          adViewArgusGuidelineLowPrice, adViewArgusInfo, adViewArgusMessage,
          adViewArgusPriceBottomMax, adViewArgusPriceBottomMin, adViewArgusPriceMax,
          adViewArgusPriceMin, adViewArgusTitle, adViewHightPriceBar, adViewLowPriceBar,
          adViewMiddlePriceBar, adviewVehicleArgusPriceCursorLow, adviewVehicleArgusPriceCursorMax,
          vehicleInformation);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example
    // package:id/adViewArgusTitle, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

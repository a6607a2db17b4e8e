/*
 * Inflates or wraps the adview_vehicle_financing layout and exposes its badge, texts, duration
 * slider, price text field, simulate button, image and divider as typed final fields. Both inflate
 * overloads end in bind, which treats the root as a ConstraintLayout, finds each required child by
 * id below it, and passes the divider child to AdviewDividerBinding.bind. The instance is built
 * only after every lookup succeeds, so no field is ever null. The first absent id, in bind's
 * lookup order, is reported through a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.design.form.textfield.BrikkeTextField;
import fr.ixvator.libraries.adviewshared.databinding.AdviewDividerBinding;
import fr.ixvator.libraries.adviewverticals.vehicle.R;

public final class AdviewVehicleFinancingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the root of the financing layout, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout adViewArgusContainer;

  @NonNull
  public final BadgeView adViewNewBadge;

  @NonNull
  public final TextView adViewVehicleBrandDefinition;

  /**
   * Stores the nested binding made from the divider child, not the divider View found by id.
   */
  @NonNull
  public final AdviewDividerBinding adViewVehicleFinancingDivider;

  @NonNull
  public final TextView adViewVehicleFinancingDurationLabel;

  /**
   * This class sets no range, value or listener on the slider; it only hands out the reference.
   */
  @NonNull
  public final Slider adViewVehicleFinancingDurationSlider;

  @NonNull
  public final TextView adViewVehicleFinancingDurationSliderValue;

  @NonNull
  public final TextView adViewVehicleFinancingEndDuration;

  @NonNull
  public final BrikkeButton adViewVehicleFinancingSimulateButton;

  @NonNull
  public final TextView adViewVehicleFinancingStartDuration;

  @NonNull
  public final TextView adViewVehicleFinancingTitle;

  @NonNull
  public final TextView adViewVehiclePedago;

  @NonNull
  public final BrikkeTextField adViewVehiclePrice;

  @NonNull
  public final TextView cetelemTitle;

  @NonNull
  public final AppCompatImageView cetelemTitleImageView;

  /**
   * Only assigns fields; the non-null guarantee comes from bind, so any direct caller must supply
   * real views.
   */
  public AdviewVehicleFinancingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adViewArgusContainer, @NonNull BadgeView adViewNewBadge,
      @NonNull TextView adViewVehicleBrandDefinition,
      @NonNull AdviewDividerBinding adViewVehicleFinancingDivider,
      @NonNull TextView adViewVehicleFinancingDurationLabel,
      @NonNull Slider adViewVehicleFinancingDurationSlider,
      @NonNull TextView adViewVehicleFinancingDurationSliderValue,
      @NonNull TextView adViewVehicleFinancingEndDuration,
      @NonNull BrikkeButton adViewVehicleFinancingSimulateButton,
      @NonNull TextView adViewVehicleFinancingStartDuration,
      @NonNull TextView adViewVehicleFinancingTitle, @NonNull TextView adViewVehiclePedago,
      @NonNull BrikkeTextField adViewVehiclePrice, @NonNull TextView cetelemTitle,
      @NonNull AppCompatImageView cetelemTitleImageView) {
    this.rootView = rootView;
    this.adViewArgusContainer = adViewArgusContainer;
    this.adViewNewBadge = adViewNewBadge;
    this.adViewVehicleBrandDefinition = adViewVehicleBrandDefinition;
    this.adViewVehicleFinancingDivider = adViewVehicleFinancingDivider;
    this.adViewVehicleFinancingDurationLabel = adViewVehicleFinancingDurationLabel;
    this.adViewVehicleFinancingDurationSlider = adViewVehicleFinancingDurationSlider;
    this.adViewVehicleFinancingDurationSliderValue = adViewVehicleFinancingDurationSliderValue;
    this.adViewVehicleFinancingEndDuration = adViewVehicleFinancingEndDuration;
    this.adViewVehicleFinancingSimulateButton = adViewVehicleFinancingSimulateButton;
    this.adViewVehicleFinancingStartDuration = adViewVehicleFinancingStartDuration;
    this.adViewVehicleFinancingTitle = adViewVehicleFinancingTitle;
    this.adViewVehiclePedago = adViewVehiclePedago;
    this.adViewVehiclePrice = adViewVehiclePrice;
    this.cetelemTitle = cetelemTitle;
    this.cetelemTitleImageView = cetelemTitleImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, which is also adViewArgusContainer.
    return rootView;
  }

  @NonNull
  public static AdviewVehicleFinancingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are dropped, and a later parent applies its
    // own default LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewVehicleFinancingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false makes the inflater create LayoutParams for that
    // parent's type without adding the view yet.
    View root = inflater.inflate(R.layout.adview_vehicle_financing, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a missing id throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static AdviewVehicleFinancingBinding bind(@NonNull View rootView) {
    // The root view itself serves as the container.
    ConstraintLayout adViewArgusContainer = (ConstraintLayout) rootView;
    // Assigned before each lookup, so after a break it names the view that was missing.
    int id;
    // Labeled block: a break jumps to the error path and skips construction; the return is reached
    // only when every lookup succeeded.
    missingId: {
      id = R.id.adViewNewBadge;
      BadgeView adViewNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (adViewNewBadge == null) {
        break missingId;
      }
      id = R.id.adViewVehicleBrandDefinition;
      TextView adViewVehicleBrandDefinition = ViewBindings.findChildViewById(rootView, id);
      if (adViewVehicleBrandDefinition == null) {
        break missingId;
      }
      id = R.id.adViewVehicleFinancingDivider;
      // Looked up as a plain View because the field keeps the binding built from it, not this
      // view.
      View adViewVehicleFinancingDivider = ViewBindings.findChildViewById(rootView, id);
      if (adViewVehicleFinancingDivider == null) {
        break missingId;
      }
      // Wrapping happens mid-sequence, so an exception from AdviewDividerBinding.bind is raised
      // before the later ids are checked.
      AdviewDividerBinding binding_adViewVehicleFinancingDivider = AdviewDividerBinding.bind(adViewVehicleFinancingDivider);
      id = R.id.adViewVehicleFinancingDurationLabel;
      TextView adViewVehicleFinancingDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (adViewVehicleFinancingDurationLabel == null) {
        break missingId;
      }
      id = R.id.adViewVehicleFinancingDurationSlider;
      // A view of another class under this id fails at this assignment with ClassCastException
      // instead of yielding null.
      Slider adViewVehicleFinancingDurationSlider = ViewBindings.findChildViewById(rootView, id);
      if (adViewVehicleFinancingDurationSlider == null) {
        break missingId;
      }
      id = R.id.adViewVehicleFinancingDurationSliderValue;
      TextView adViewVehicleFinancingDurationSliderValue = ViewBindings.findChildViewById(rootView, id);
      if (adViewVehicleFinancingDurationSliderValue == null) {
        break missingId;
      }
      id = R.id.adViewVehicleFinancingEndDuration;
      TextView adViewVehicleFinancingEndDuration = ViewBindings.findChildViewById(rootView, id);
      if (adViewVehicleFinancingEndDuration == null) {
        break missingId;
      }
      id = R.id.adViewVehicleFinancingSimulateButton;
      BrikkeButton adViewVehicleFinancingSimulateButton = ViewBindings.findChildViewById(rootView, id);
      if (adViewVehicleFinancingSimulateButton == null) {
        break missingId;
      }
      id = R.id.adViewVehicleFinancingStartDuration;
      TextView adViewVehicleFinancingStartDuration = ViewBindings.findChildViewById(rootView, id);
      if (adViewVehicleFinancingStartDuration == null) {
        break missingId;
      }
      id = R.id.adViewVehicleFinancingTitle;
      TextView adViewVehicleFinancingTitle = ViewBindings.findChildViewById(rootView, id);
      if (adViewVehicleFinancingTitle == null) {
        break missingId;
      }
      id = R.id.adViewVehiclePedago;
      TextView adViewVehiclePedago = ViewBindings.findChildViewById(rootView, id);
      if (adViewVehiclePedago == null) {
        break missingId;
      }
      id = R.id.adViewVehiclePrice;
      // bind attaches no listeners, so nothing here keeps the slider, its value text and this
      // price field in step.
      BrikkeTextField adViewVehiclePrice = ViewBindings.findChildViewById(rootView, id);
      if (adViewVehiclePrice == null) {
        break missingId;
      }
      id = R.id.cetelemTitle;
      TextView cetelemTitle = ViewBindings.findChildViewById(rootView, id);
      if (cetelemTitle == null) {
        break missingId;
      }
      id = R.id.cetelemTitleImageView;
      AppCompatImageView cetelemTitleImageView = ViewBindings.findChildViewById(rootView, id);
      if (cetelemTitleImageView == null) {
        break missingId;
      }

      // Cast again for rootView; it is the same object already stored in adViewArgusContainer.
      return new AdviewVehicleFinancingBinding((ConstraintLayout) rootView, adViewArgusContainer,
          adViewNewBadge, adViewVehicleBrandDefinition, binding_adViewVehicleFinancingDivider,
          adViewVehicleFinancingDurationLabel, adViewVehicleFinancingDurationSlider,
          adViewVehicleFinancingDurationSliderValue, adViewVehicleFinancingEndDuration,
          adViewVehicleFinancingSimulateButton, adViewVehicleFinancingStartDuration,
          adViewVehicleFinancingTitle, adViewVehiclePedago, adViewVehiclePrice, cetelemTitle,
          cetelemTitleImageView);
    }
    // getResourceName yields the package:type/entry form, for example
    // package:id/adViewVehiclePrice, so the message tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from ever holding a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

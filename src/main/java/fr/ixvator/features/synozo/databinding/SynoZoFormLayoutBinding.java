/*
 * Binds the views of the vehicle_estimation_form_layout layout to typed, non-null fields under a
 * ConstraintLayout root. These views include text fields, five vehicle-condition radio buttons,
 * two select fields, a sales-forecast selector, ConstraintLayout groups, dividers and titles. An
 * instance can be built through inflate or, as SynoZoFormFragmentBinding does, by calling bind on
 * a view that already exists. bind resolves all 27 required views by id in a fixed order and
 * constructs the binding only when every one is present. The first lookup that returns null ends
 * the search with a NullPointerException carrying that id's resource name.
 */
package fr.ixvator.features.synozo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fr.ixvator.design.form.textfield.BrikkeTextField;
import fr.ixvator.features.synozo.R;
import fr.ixvator.features.synozo.ui.form.SalesForecastSelector;
import fr.ixvator.features.synozo.ui.form.SelectFieldComposeView;
import fr.ixvator.features.synozo.ui.form.VehicleConditionRadioButton;

/**
 * Every field is final and set once by the constructor; when built through bind, none is null.
 */
public final class SynoZoFormLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * One of five VehicleConditionRadioButton fields, together with brokenRadioButton,
   * excelentRadioButton, goodRadioButton and newRadioButton. Each has its own id and lookup, so
   * the layout must contain all five for bind to succeed.
   */
  @NonNull
  public final VehicleConditionRadioButton averageRadioButton;

  /**
   * brandTextField and brandTextInputLayout are found by separate ids, so the edit text and its
   * layout each need their own id. The same holds for the model and numberplate pairs.
   */
  @NonNull
  public final TextInputEditText brandTextField;

  @NonNull
  public final TextInputLayout brandTextInputLayout;

  @NonNull
  public final VehicleConditionRadioButton brokenRadioButton;

  @NonNull
  public final BrikkeTextField cityZipcodeTextField;

  @NonNull
  public final VehicleConditionRadioButton excelentRadioButton;

  /**
   * finitionField and versionField share the SelectFieldComposeView type but are separate views
   * with separate ids.
   */
  @NonNull
  public final SelectFieldComposeView finitionField;

  @NonNull
  public final VehicleConditionRadioButton goodRadioButton;

  @NonNull
  public final BrikkeTextField mileageTextField;

  @NonNull
  public final TextInputEditText modLeTextField;

  @NonNull
  public final TextInputLayout modelTextInputLayout;

  @NonNull
  public final TextView moreInfoTitle;

  @NonNull
  public final VehicleConditionRadioButton newRadioButton;

  @NonNull
  public final ProgressBar numberplateLoading;

  @NonNull
  public final TextInputEditText numberplateTextField;

  @NonNull
  public final TextInputLayout numberplateTextLayout;

  /**
   * A ConstraintLayout Group has no children of its own, and changing its visibility applies to
   * the views it references. vehicleBrandContainer and vehicleConditionContainer are the same
   * kind.
   */
  @NonNull
  public final Group salesForecastContainer;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup; the same
   * goes for the other two dividers.
   */
  @NonNull
  public final View salesForecastDivider;

  @NonNull
  public final SalesForecastSelector salesForecastSelector;

  @NonNull
  public final TextView salesForecastTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Group vehicleBrandContainer;

  @NonNull
  public final View vehicleBrandDivider;

  @NonNull
  public final Group vehicleConditionContainer;

  @NonNull
  public final View vehicleConditionDivider;

  @NonNull
  public final TextView vehicleConditionTitle;

  @NonNull
  public final SelectFieldComposeView versionField;

  /**
   * Takes the 28 views in the order bind passes them. Many share a type (five
   * VehicleConditionRadioButton, several TextView and TextInputEditText), so swapping two
   * arguments of one type compiles but binds the wrong view.
   */
  public SynoZoFormLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull VehicleConditionRadioButton averageRadioButton,
      @NonNull TextInputEditText brandTextField, @NonNull TextInputLayout brandTextInputLayout,
      @NonNull VehicleConditionRadioButton brokenRadioButton,
      @NonNull BrikkeTextField cityZipcodeTextField,
      @NonNull VehicleConditionRadioButton excelentRadioButton,
      @NonNull SelectFieldComposeView finitionField,
      @NonNull VehicleConditionRadioButton goodRadioButton,
      @NonNull BrikkeTextField mileageTextField, @NonNull TextInputEditText modLeTextField,
      @NonNull TextInputLayout modelTextInputLayout, @NonNull TextView moreInfoTitle,
      @NonNull VehicleConditionRadioButton newRadioButton, @NonNull ProgressBar numberplateLoading,
      @NonNull TextInputEditText numberplateTextField,
      @NonNull TextInputLayout numberplateTextLayout, @NonNull Group salesForecastContainer,
      @NonNull View salesForecastDivider, @NonNull SalesForecastSelector salesForecastSelector,
      @NonNull TextView salesForecastTitle, @NonNull TextView title,
      @NonNull Group vehicleBrandContainer, @NonNull View vehicleBrandDivider,
      @NonNull Group vehicleConditionContainer, @NonNull View vehicleConditionDivider,
      @NonNull TextView vehicleConditionTitle, @NonNull SelectFieldComposeView versionField) {
    this.rootView = rootView;
    this.averageRadioButton = averageRadioButton;
    this.brandTextField = brandTextField;
    this.brandTextInputLayout = brandTextInputLayout;
    this.brokenRadioButton = brokenRadioButton;
    this.cityZipcodeTextField = cityZipcodeTextField;
    this.excelentRadioButton = excelentRadioButton;
    this.finitionField = finitionField;
    this.goodRadioButton = goodRadioButton;
    this.mileageTextField = mileageTextField;
    this.modLeTextField = modLeTextField;
    this.modelTextInputLayout = modelTextInputLayout;
    this.moreInfoTitle = moreInfoTitle;
    this.newRadioButton = newRadioButton;
    this.numberplateLoading = numberplateLoading;
    this.numberplateTextField = numberplateTextField;
    this.numberplateTextLayout = numberplateTextLayout;
    this.salesForecastContainer = salesForecastContainer;
    this.salesForecastDivider = salesForecastDivider;
    this.salesForecastSelector = salesForecastSelector;
    this.salesForecastTitle = salesForecastTitle;
    this.title = title;
    this.vehicleBrandContainer = vehicleBrandContainer;
    this.vehicleBrandDivider = vehicleBrandDivider;
    this.vehicleConditionContainer = vehicleConditionContainer;
    this.vehicleConditionDivider = vehicleConditionDivider;
    this.vehicleConditionTitle = vehicleConditionTitle;
    this.versionField = versionField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SynoZoFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SynoZoFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own root, which bind then
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.vehicle_estimation_form_layout, parent, false);
    // addView runs on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SynoZoFormLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last assigned value is still readable after a
    // break.
    int id;
    // Each step sets id, looks up the view and breaks out on null, so the first missing view ends
    // the search. For example, if brandTextField and title are both missing, the exception names
    // brandTextField because it is looked up first.
    missingId: {
      id = R.id.averageRadioButton;
      // findChildViewById is generic, so the assignment casts the result. A view with this id but
      // another class throws ClassCastException here instead of reaching the null check.
      VehicleConditionRadioButton averageRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (averageRadioButton == null) {
        break missingId;
      }

      id = R.id.brandTextField;
      TextInputEditText brandTextField = ViewBindings.findChildViewById(rootView, id);
      if (brandTextField == null) {
        break missingId;
      }

      id = R.id.brandTextInputLayout;
      TextInputLayout brandTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandTextInputLayout == null) {
        break missingId;
      }

      id = R.id.brokenRadioButton;
      VehicleConditionRadioButton brokenRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (brokenRadioButton == null) {
        break missingId;
      }

      id = R.id.cityZipcodeTextField;
      BrikkeTextField cityZipcodeTextField = ViewBindings.findChildViewById(rootView, id);
      if (cityZipcodeTextField == null) {
        break missingId;
      }

      id = R.id.excelentRadioButton;
      VehicleConditionRadioButton excelentRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (excelentRadioButton == null) {
        break missingId;
      }

      id = R.id.finitionField;
      SelectFieldComposeView finitionField = ViewBindings.findChildViewById(rootView, id);
      if (finitionField == null) {
        break missingId;
      }

      id = R.id.goodRadioButton;
      VehicleConditionRadioButton goodRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (goodRadioButton == null) {
        break missingId;
      }

      id = R.id.mileageTextField;
      BrikkeTextField mileageTextField = ViewBindings.findChildViewById(rootView, id);
      if (mileageTextField == null) {
        break missingId;
      }

      // The field modLeTextField is filled from the view whose id is modèleTextField. Field name
      // and id differ, so a rename on either side must keep this line in step.
      id = R.id.modèleTextField;
      TextInputEditText modLeTextField = ViewBindings.findChildViewById(rootView, id);
      if (modLeTextField == null) {
        break missingId;
      }

      id = R.id.modelTextInputLayout;
      TextInputLayout modelTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (modelTextInputLayout == null) {
        break missingId;
      }

      id = R.id.moreInfoTitle;
      TextView moreInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoTitle == null) {
        break missingId;
      }

      id = R.id.newRadioButton;
      VehicleConditionRadioButton newRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (newRadioButton == null) {
        break missingId;
      }

      id = R.id.numberplateLoading;
      ProgressBar numberplateLoading = ViewBindings.findChildViewById(rootView, id);
      if (numberplateLoading == null) {
        break missingId;
      }

      id = R.id.numberplateTextField;
      TextInputEditText numberplateTextField = ViewBindings.findChildViewById(rootView, id);
      if (numberplateTextField == null) {
        break missingId;
      }

      id = R.id.numberplateTextLayout;
      TextInputLayout numberplateTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberplateTextLayout == null) {
        break missingId;
      }

      id = R.id.salesForecastContainer;
      // Looked up by id like any view; being a ConstraintLayout helper, it still has to sit under
      // the searched root.
      Group salesForecastContainer = ViewBindings.findChildViewById(rootView, id);
      if (salesForecastContainer == null) {
        break missingId;
      }

      id = R.id.salesForecastDivider;
      View salesForecastDivider = ViewBindings.findChildViewById(rootView, id);
      if (salesForecastDivider == null) {
        break missingId;
      }

      id = R.id.salesForecastSelector;
      SalesForecastSelector salesForecastSelector = ViewBindings.findChildViewById(rootView, id);
      if (salesForecastSelector == null) {
        break missingId;
      }

      id = R.id.salesForecastTitle;
      TextView salesForecastTitle = ViewBindings.findChildViewById(rootView, id);
      if (salesForecastTitle == null) {
        break missingId;
      }

      // Resolved only under this root; SynoZoMatchResultProFragmentBinding binds its own title
      // from its own layout.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vehicleBrandContainer;
      Group vehicleBrandContainer = ViewBindings.findChildViewById(rootView, id);
      if (vehicleBrandContainer == null) {
        break missingId;
      }

      id = R.id.vehicleBrandDivider;
      View vehicleBrandDivider = ViewBindings.findChildViewById(rootView, id);
      if (vehicleBrandDivider == null) {
        break missingId;
      }

      id = R.id.vehicleConditionContainer;
      Group vehicleConditionContainer = ViewBindings.findChildViewById(rootView, id);
      if (vehicleConditionContainer == null) {
        break missingId;
      }

      id = R.id.vehicleConditionDivider;
      View vehicleConditionDivider = ViewBindings.findChildViewById(rootView, id);
      if (vehicleConditionDivider == null) {
        break missingId;
      }

      id = R.id.vehicleConditionTitle;
      TextView vehicleConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleConditionTitle == null) {
        break missingId;
      }

      id = R.id.versionField;
      SelectFieldComposeView versionField = ViewBindings.findChildViewById(rootView, id);
      if (versionField == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. The root cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new SynoZoFormLayoutBinding((ConstraintLayout) rootView, averageRadioButton,
          brandTextField, brandTextInputLayout, brokenRadioButton, cityZipcodeTextField,
          excelentRadioButton, finitionField, goodRadioButton, mileageTextField, modLeTextField,
          modelTextInputLayout, moreInfoTitle, newRadioButton, numberplateLoading,
          numberplateTextField, numberplateTextLayout, salesForecastContainer, salesForecastDivider,
          salesForecastSelector, salesForecastTitle, title, vehicleBrandContainer,
          vehicleBrandDivider, vehicleConditionContainer, vehicleConditionDivider,
          vehicleConditionTitle, versionField);
    }
    // getResourceName gives the package:type/name form of id, so the message identifies the
    // missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the adview_vehicle_cgu layout: a ConstraintLayout root with an included
 * divider and seven text views, among them cguToggle and three views whose ids end in Link. Both
 * inflate overloads end in bind, which resolves the children one by one inside a labeled block.
 * The first absent id jumps past the constructor call to code that turns that id into a name and
 * throws. Callers may also bind an existing view whose root already contains the layout's ids.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.adview.R;
import fr.ixvator.libraries.adviewshared.databinding.AdviewDividerBinding;

public final class AdviewVehicleCguBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdviewDividerBinding adViewDivider;

  @NonNull
  public final TextView cguToggle;

  @NonNull
  public final TextView conditionsAnnot;

  @NonNull
  public final TextView conditionsDetailsExtension;

  @NonNull
  public final TextView conditionsDetailsLegals;

  @NonNull
  public final TextView generalWarrantyConditionsLink;

  @NonNull
  public final TextView insuranceProductsDocumentLink;

  @NonNull
  public final TextView preContractualInformationLink;

  private AdviewVehicleCguBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdviewDividerBinding adViewDivider, @NonNull TextView cguToggle,
      @NonNull TextView conditionsAnnot, @NonNull TextView conditionsDetailsExtension,
      @NonNull TextView conditionsDetailsLegals, @NonNull TextView generalWarrantyConditionsLink,
      @NonNull TextView insuranceProductsDocumentLink,
      @NonNull TextView preContractualInformationLink) {
    this.rootView = rootView;
    this.adViewDivider = adViewDivider;
    this.cguToggle = cguToggle;
    this.conditionsAnnot = conditionsAnnot;
    this.conditionsDetailsExtension = conditionsDetailsExtension;
    this.conditionsDetailsLegals = conditionsDetailsLegals;
    this.generalWarrantyConditionsLink = generalWarrantyConditionsLink;
    this.insuranceProductsDocumentLink = insuranceProductsDocumentLink;
    this.preContractualInformationLink = preContractualInformationLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewVehicleCguBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent with attachToParent false, so the returned root is
    // not attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewVehicleCguBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adview_vehicle_cgu, parent, false);
    // If attachToParent is true and parent is null, this addView call fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewVehicleCguBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      View adViewDivider = ViewBindings.findChildViewById(rootView, id = R.id.adViewDivider);
      if (adViewDivider == null) {
        break missingId;
      }
      // The divider view becomes the root of a nested AdviewDividerBinding, which is exposed as
      // the adViewDivider field instead of a plain view.
      AdviewDividerBinding binding_adViewDivider = AdviewDividerBinding.bind(adViewDivider);

      // The TextView type is inferred from this declaration. A non-TextView child with this id
      // throws ClassCastException rather than reaching the missing-id path.
      TextView cguToggle = ViewBindings.findChildViewById(rootView, id = R.id.cguToggle);
      if (cguToggle == null) {
        break missingId;
      }

      TextView conditionsAnnot = ViewBindings.findChildViewById(rootView, id = R.id.conditionsAnnot);
      if (conditionsAnnot == null) {
        break missingId;
      }

      TextView conditionsDetailsExtension = ViewBindings.findChildViewById(rootView, id = R.id.conditionsDetailsExtension);
      if (conditionsDetailsExtension == null) {
        break missingId;
      }

      TextView conditionsDetailsLegals = ViewBindings.findChildViewById(rootView, id = R.id.conditionsDetailsLegals);
      if (conditionsDetailsLegals == null) {
        break missingId;
      }

      TextView generalWarrantyConditionsLink = ViewBindings.findChildViewById(rootView, id = R.id.generalWarrantyConditionsLink);
      if (generalWarrantyConditionsLink == null) {
        break missingId;
      }

      TextView insuranceProductsDocumentLink = ViewBindings.findChildViewById(rootView, id = R.id.insuranceProductsDocumentLink);
      if (insuranceProductsDocumentLink == null) {
        break missingId;
      }

      TextView preContractualInformationLink = ViewBindings.findChildViewById(rootView, id = R.id.preContractualInformationLink);
      if (preContractualInformationLink == null) {
        break missingId;
      }

      // The divider binding and all seven text views were found, so the constructor stores each in
      // its final field along with the cast root.
      return new AdviewVehicleCguBinding((ConstraintLayout) rootView, binding_adViewDivider,
          cguToggle, conditionsAnnot, conditionsDetailsExtension, conditionsDetailsLegals,
          generalWarrantyConditionsLink, insuranceProductsDocumentLink, preContractualInformationLink);
    }
    // Example: a layout that lacks both conditionsAnnot and preContractualInformationLink reports
    // only conditionsAnnot. It is checked third, and the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

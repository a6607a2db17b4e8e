/*
 * Binds the body_select_warranty layout to thirty-one typed fields, among them seven benefit
 * description texts, three duration-price cells, two collapsable FAQ views and three dividers.
 * Control runs from either inflate overload into bind, which resolves every id below the root in a
 * fixed order. bind stops at the first absent id and throws with its resource name. Only when all
 * ids are found is the private constructor called, so a built instance never has a null field.
 * After that the object is a read-only holder: its fields are final and no lookup is repeated.
 */
package fr.ixvator.features.vehiclewarranty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.vehiclewarranty.R;
import fr.ixvator.features.vehiclewarranty.view.WarrantyDurationPriceCellView;
import fr.ixvator.libraries.vehicledesign.ui.VehicleCollapsableFaq;
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleInfoLayout;
import fr.ixvator.libraries.vehicledesign.ui.recap.VehicleAdRecapHeaderView;

public final class BodySelectWarrantyBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same object passed to bind, narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VehicleAdRecapHeaderView adRecapHeader;

  /**
   * The seven benefit descriptions are separate TextViews rather than a list, so each is set on
   * its own. Adding an eighth means a new id in the layout, a field, a constructor parameter and a
   * lookup in bind.
   */
  @NonNull
  public final TextView benefit1Description;

  @NonNull
  public final TextView benefit2Description;

  @NonNull
  public final TextView benefit3Description;

  @NonNull
  public final TextView benefit4Description;

  @NonNull
  public final TextView benefit5Description;

  @NonNull
  public final TextView benefit6Description;

  @NonNull
  public final TextView benefit7Description;

  /**
   * Typed as a TextView, not as a button class, so only TextView members are available on it,
   * though it still takes click listeners through View.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView cgu;

  @NonNull
  public final TextView cguToggle;

  @NonNull
  public final TextView conditionsAnnot;

  /**
   * The three dividers are held as plain View, the least specific type, so any view class under
   * these ids passes the lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView durationPriceTitle;

  @NonNull
  public final VehicleCollapsableFaq faqRepares;

  @NonNull
  public final VehicleCollapsableFaq faqWarranty;

  /**
   * The three duration-price cells share one custom type and differ only by id; nothing here
   * orders or groups them beyond their names.
   */
  @NonNull
  public final WarrantyDurationPriceCellView firstWarrantyCellMonths;

  @NonNull
  public final TextView generalWarrantyConditionsLink;

  @NonNull
  public final VehicleInfoLayout goodToKnowLabel;

  @NonNull
  public final TextView insuranceProductsDocumentLink;

  @NonNull
  public final TextView preContractualInformationLink;

  @NonNull
  public final WarrantyDurationPriceCellView secondWarrantyCellMonths;

  @NonNull
  public final TextView selectionError;

  @NonNull
  public final ImageView serenityPackLogo;

  @NonNull
  public final BrikkeButton showAllBenefits;

  @NonNull
  public final ImageView sponsoring1Image;

  @NonNull
  public final TextView sponsoring1Label;

  @NonNull
  public final WarrantyDurationPriceCellView thirdWarrantyCellMonths;

  @NonNull
  public final TextView warrantyExplainTitle;

  /**
   * Takes the views in the same alphabetical order as the fields and the lookups. Many parameters
   * share a type, so swapping two of the same type would still compile; the argument order in the
   * call at the end of bind must match this list.
   */
  private BodySelectWarrantyBinding(@NonNull ConstraintLayout rootView,
      @NonNull VehicleAdRecapHeaderView adRecapHeader, @NonNull TextView benefit1Description,
      @NonNull TextView benefit2Description, @NonNull TextView benefit3Description,
      @NonNull TextView benefit4Description, @NonNull TextView benefit5Description,
      @NonNull TextView benefit6Description, @NonNull TextView benefit7Description,
      @NonNull TextView cancelButton, @NonNull TextView cgu, @NonNull TextView cguToggle,
      @NonNull TextView conditionsAnnot, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull TextView durationPriceTitle,
      @NonNull VehicleCollapsableFaq faqRepares, @NonNull VehicleCollapsableFaq faqWarranty,
      @NonNull WarrantyDurationPriceCellView firstWarrantyCellMonths,
      @NonNull TextView generalWarrantyConditionsLink, @NonNull VehicleInfoLayout goodToKnowLabel,
      @NonNull TextView insuranceProductsDocumentLink,
      @NonNull TextView preContractualInformationLink,
      @NonNull WarrantyDurationPriceCellView secondWarrantyCellMonths,
      @NonNull TextView selectionError, @NonNull ImageView serenityPackLogo,
      @NonNull BrikkeButton showAllBenefits, @NonNull ImageView sponsoring1Image,
      @NonNull TextView sponsoring1Label,
      @NonNull WarrantyDurationPriceCellView thirdWarrantyCellMonths,
      @NonNull TextView warrantyExplainTitle) {
    this.rootView = rootView;
    this.adRecapHeader = adRecapHeader;
    this.benefit1Description = benefit1Description;
    this.benefit2Description = benefit2Description;
    this.benefit3Description = benefit3Description;
    this.benefit4Description = benefit4Description;
    this.benefit5Description = benefit5Description;
    this.benefit6Description = benefit6Description;
    this.benefit7Description = benefit7Description;
    this.cancelButton = cancelButton;
    this.cgu = cgu;
    this.cguToggle = cguToggle;
    this.conditionsAnnot = conditionsAnnot;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.durationPriceTitle = durationPriceTitle;
    this.faqRepares = faqRepares;
    this.faqWarranty = faqWarranty;
    this.firstWarrantyCellMonths = firstWarrantyCellMonths;
    this.generalWarrantyConditionsLink = generalWarrantyConditionsLink;
    this.goodToKnowLabel = goodToKnowLabel;
    this.insuranceProductsDocumentLink = insuranceProductsDocumentLink;
    this.preContractualInformationLink = preContractualInformationLink;
    this.secondWarrantyCellMonths = secondWarrantyCellMonths;
    this.selectionError = selectionError;
    this.serenityPackLogo = serenityPackLogo;
    this.showAllBenefits = showAllBenefits;
    this.sponsoring1Image = sponsoring1Image;
    this.sponsoring1Label = sponsoring1Label;
    this.thirdWarrantyCellMonths = thirdWarrantyCellMonths;
    this.warrantyExplainTitle = warrantyExplainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind. For inflate this is the inflated layout root, not the parent
    // it may have been added to.
    return rootView;
  }

  @NonNull
  public static BodySelectWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is built without parent layout params and the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodySelectWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by hand below, because
    // letting the inflater attach would make it return the parent instead of the root that bind
    // expects.
    View root = inflater.inflate(R.layout.body_select_warranty, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodySelectWarrantyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Any break jumps past the return to the error path below, so the first missing view ends the
    // whole bind.
    missingId: {
      id = R.id.adRecapHeader;
      // findChildViewById searches the views below rootView and returns null when none has the id,
      // so the null check is the presence test. A view whose class does not match the field's type
      // fails instead with a ClassCastException at this assignment.
      VehicleAdRecapHeaderView adRecapHeader = ViewBindings.findChildViewById(rootView, id);
      if (adRecapHeader == null) {
        break missingId;
      }

      id = R.id.benefit1Description;
      TextView benefit1Description = ViewBindings.findChildViewById(rootView, id);
      if (benefit1Description == null) {
        break missingId;
      }

      id = R.id.benefit2Description;
      TextView benefit2Description = ViewBindings.findChildViewById(rootView, id);
      if (benefit2Description == null) {
        break missingId;
      }

      id = R.id.benefit3Description;
      TextView benefit3Description = ViewBindings.findChildViewById(rootView, id);
      if (benefit3Description == null) {
        break missingId;
      }

      id = R.id.benefit4Description;
      TextView benefit4Description = ViewBindings.findChildViewById(rootView, id);
      if (benefit4Description == null) {
        break missingId;
      }

      id = R.id.benefit5Description;
      TextView benefit5Description = ViewBindings.findChildViewById(rootView, id);
      if (benefit5Description == null) {
        break missingId;
      }

      id = R.id.benefit6Description;
      TextView benefit6Description = ViewBindings.findChildViewById(rootView, id);
      if (benefit6Description == null) {
        break missingId;
      }

      id = R.id.benefit7Description;
      TextView benefit7Description = ViewBindings.findChildViewById(rootView, id);
      if (benefit7Description == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cgu;
      TextView cgu = ViewBindings.findChildViewById(rootView, id);
      if (cgu == null) {
        break missingId;
      }

      id = R.id.cguToggle;
      TextView cguToggle = ViewBindings.findChildViewById(rootView, id);
      if (cguToggle == null) {
        break missingId;
      }

      id = R.id.conditionsAnnot;
      TextView conditionsAnnot = ViewBindings.findChildViewById(rootView, id);
      if (conditionsAnnot == null) {
        break missingId;
      }

      id = R.id.divider1;
      // For View-typed fields this check is the only validation, since no narrower type is
      // demanded.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.durationPriceTitle;
      TextView durationPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (durationPriceTitle == null) {
        break missingId;
      }

      id = R.id.faqRepares;
      VehicleCollapsableFaq faqRepares = ViewBindings.findChildViewById(rootView, id);
      if (faqRepares == null) {
        break missingId;
      }

      id = R.id.faqWarranty;
      VehicleCollapsableFaq faqWarranty = ViewBindings.findChildViewById(rootView, id);
      if (faqWarranty == null) {
        break missingId;
      }

      id = R.id.firstWarrantyCellMonths;
      // Custom view types such as this are already constructed by the layout inflater; bind only
      // finds them and builds nothing.
      WarrantyDurationPriceCellView firstWarrantyCellMonths = ViewBindings.findChildViewById(rootView, id);
      if (firstWarrantyCellMonths == null) {
        break missingId;
      }

      id = R.id.generalWarrantyConditionsLink;
      TextView generalWarrantyConditionsLink = ViewBindings.findChildViewById(rootView, id);
      if (generalWarrantyConditionsLink == null) {
        break missingId;
      }

      id = R.id.goodToKnowLabel;
      VehicleInfoLayout goodToKnowLabel = ViewBindings.findChildViewById(rootView, id);
      if (goodToKnowLabel == null) {
        break missingId;
      }

      id = R.id.insuranceProductsDocumentLink;
      TextView insuranceProductsDocumentLink = ViewBindings.findChildViewById(rootView, id);
      if (insuranceProductsDocumentLink == null) {
        break missingId;
      }

      id = R.id.preContractualInformationLink;
      TextView preContractualInformationLink = ViewBindings.findChildViewById(rootView, id);
      if (preContractualInformationLink == null) {
        break missingId;
      }

      id = R.id.secondWarrantyCellMonths;
      WarrantyDurationPriceCellView secondWarrantyCellMonths = ViewBindings.findChildViewById(rootView, id);
      if (secondWarrantyCellMonths == null) {
        break missingId;
      }

      id = R.id.selectionError;
      TextView selectionError = ViewBindings.findChildViewById(rootView, id);
      if (selectionError == null) {
        break missingId;
      }

      id = R.id.serenityPackLogo;
      ImageView serenityPackLogo = ViewBindings.findChildViewById(rootView, id);
      if (serenityPackLogo == null) {
        break missingId;
      }

      id = R.id.showAllBenefits;
      BrikkeButton showAllBenefits = ViewBindings.findChildViewById(rootView, id);
      if (showAllBenefits == null) {
        break missingId;
      }

      id = R.id.sponsoring1Image;
      ImageView sponsoring1Image = ViewBindings.findChildViewById(rootView, id);
      if (sponsoring1Image == null) {
        break missingId;
      }

      id = R.id.sponsoring1Label;
      TextView sponsoring1Label = ViewBindings.findChildViewById(rootView, id);
      if (sponsoring1Label == null) {
        break missingId;
      }

      id = R.id.thirdWarrantyCellMonths;
      WarrantyDurationPriceCellView thirdWarrantyCellMonths = ViewBindings.findChildViewById(rootView, id);
      if (thirdWarrantyCellMonths == null) {
        break missingId;
      }

      id = R.id.warrantyExplainTitle;
      // The last lookup; passing its check without a break means all thirty-one views exist.
      TextView warrantyExplainTitle = ViewBindings.findChildViewById(rootView, id);
      if (warrantyExplainTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all child lookups, so a wrong root type shows up only
      // once every child has been found.
      return new BodySelectWarrantyBinding((ConstraintLayout) rootView, adRecapHeader,
          benefit1Description, benefit2Description, benefit3Description, benefit4Description,
          benefit5Description, benefit6Description, benefit7Description, cancelButton, cgu,
          cguToggle, conditionsAnnot, divider1, divider2, divider3, durationPriceTitle, faqRepares,
          faqWarranty, firstWarrantyCellMonths, generalWarrantyConditionsLink, goodToKnowLabel,
          insuranceProductsDocumentLink, preContractualInformationLink, secondWarrantyCellMonths,
          selectionError, serenityPackLogo, showAllBenefits, sponsoring1Image, sponsoring1Label,
          thirdWarrantyCellMonths, warrantyExplainTitle);
    }
    // Resolving the name needs the root's Resources. For example, if only thirdWarrantyCellMonths
    // is absent, every earlier lookup passes, id holds that cell's id and the message ends in
    // id/thirdWarrantyCellMonths.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_vehicle_agreement_recap layout to typed, non-null fields so
 * callers can reach them without repeated lookups. A caller either inflates the layout through one
 * of the two inflate methods, which both end in bind, or hands an already inflated root straight
 * to bind. bind looks up each of the 36 required child ids in a fixed order and builds the binding
 * only when all of them are present. The first absent id aborts with a NullPointerException that
 * names that resource. Once built, the object only holds references and performs no further
 * lookups.
 */
package fr.ixvator.features.daltador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.daltador.R;
import fr.ixvator.libraries.vehicledesign.ui.VehicleCollapsableFaq;
import fr.ixvator.libraries.vehicledesign.ui.layout.VehicleInfoLayout;
import fr.ixvator.libraries.vehicledesign.ui.recap.VehicleAdRecapHeaderView;
import fr.ixvator.libraries.vehicledesign.ui.warranty.VehicleWarrantyRadioButton;

/**
 * Holds one final reference per required view. Every reference is set once in the private
 * constructor, so instances can only come from bind, directly or through inflate.
 */
public final class ActivityDaltaDorRecapBinding implements ViewBinding {
  /**
   * Root of the hierarchy, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout only after every child lookup succeeds, so a root of another type fails with
   * ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adPriceExplanation;

  @NonNull
  public final TextView adPriceTitle;

  @NonNull
  public final TextView adPriceValue;

  @NonNull
  public final VehicleAdRecapHeaderView adRecapHeader;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final VehicleCollapsableFaq faqPriceNegociation;

  @NonNull
  public final VehicleCollapsableFaq faqTransaction;

  @NonNull
  public final TextView feesLabel;

  @NonNull
  public final View feesLayoutBackground;

  /**
   * A ConstraintLayout Group: changing its visibility also changes the visibility of the views it
   * references. The three group fields can therefore switch whole sections at once rather than
   * single views.
   */
  @NonNull
  public final Group feesLayoutGroup;

  @NonNull
  public final TextView feesPrice;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final VehicleInfoLayout goodToKnowInfo;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final FrameLayout loaderViewGroup;

  /**
   * One of four VehicleWarrantyRadioButton fields. The binding itself tracks no selection among
   * them; any link between their states lives outside this class.
   */
  @NonNull
  public final VehicleWarrantyRadioButton noWarrantyButton;

  @NonNull
  public final View priceLayoutBackground;

  @NonNull
  public final AppBarLayout recapActivityAppBar;

  @NonNull
  public final BrikkeButton recapNextButton;

  @NonNull
  public final NestedScrollView recapScrollView;

  @NonNull
  public final TextView recapTitle;

  @NonNull
  public final TextView recapTotalLabel;

  @NonNull
  public final TextView recapTotalPrice;

  @NonNull
  public final TextView recapWarrantyTitle;

  @NonNull
  public final ImageView selectedWarrantyIcon;

  @NonNull
  public final ImageView serenityPackLogo;

  @NonNull
  public final VehicleWarrantyRadioButton sixMonthsButton;

  @NonNull
  public final VehicleWarrantyRadioButton threeMonthsButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final VehicleWarrantyRadioButton twelveMonthsButton;

  @NonNull
  public final TextView warrantyDuration;

  @NonNull
  public final Group warrantyInfoLayoutGroup;

  @NonNull
  public final View warrantyLayoutBackground;

  @NonNull
  public final TextView warrantyPrice;

  @NonNull
  public final Group warrantySelectionLayoutGroup;

  /**
   * Takes the root plus one argument per field, in the same order as the fields. bind passes its
   * locals by position, and many arguments share a type such as TextView or View. When a view is
   * added, the parameter list, the assignments and the call in bind must stay in the same order,
   * or two same-typed views could be swapped without any compile error.
   */
  private ActivityDaltaDorRecapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adPriceExplanation, @NonNull TextView adPriceTitle,
      @NonNull TextView adPriceValue, @NonNull VehicleAdRecapHeaderView adRecapHeader,
      @NonNull TextView cancelButton, @NonNull VehicleCollapsableFaq faqPriceNegociation,
      @NonNull VehicleCollapsableFaq faqTransaction, @NonNull TextView feesLabel,
      @NonNull View feesLayoutBackground, @NonNull Group feesLayoutGroup,
      @NonNull TextView feesPrice, @NonNull View footerDivider,
      @NonNull ConstraintLayout footerLayout, @NonNull VehicleInfoLayout goodToKnowInfo,
      @NonNull View headerDivider, @NonNull FrameLayout loaderViewGroup,
      @NonNull VehicleWarrantyRadioButton noWarrantyButton, @NonNull View priceLayoutBackground,
      @NonNull AppBarLayout recapActivityAppBar, @NonNull BrikkeButton recapNextButton,
      @NonNull NestedScrollView recapScrollView, @NonNull TextView recapTitle,
      @NonNull TextView recapTotalLabel, @NonNull TextView recapTotalPrice,
      @NonNull TextView recapWarrantyTitle, @NonNull ImageView selectedWarrantyIcon,
      @NonNull ImageView serenityPackLogo, @NonNull VehicleWarrantyRadioButton sixMonthsButton,
      @NonNull VehicleWarrantyRadioButton threeMonthsButton, @NonNull Toolbar toolbar,
      @NonNull VehicleWarrantyRadioButton twelveMonthsButton, @NonNull TextView warrantyDuration,
      @NonNull Group warrantyInfoLayoutGroup, @NonNull View warrantyLayoutBackground,
      @NonNull TextView warrantyPrice, @NonNull Group warrantySelectionLayoutGroup) {
    // Plain assignments with no checks. Non-null values are guaranteed by bind, which is the only
    // caller of this private constructor.
    this.rootView = rootView;
    this.adPriceExplanation = adPriceExplanation;
    this.adPriceTitle = adPriceTitle;
    this.adPriceValue = adPriceValue;
    this.adRecapHeader = adRecapHeader;
    this.cancelButton = cancelButton;
    this.faqPriceNegociation = faqPriceNegociation;
    this.faqTransaction = faqTransaction;
    this.feesLabel = feesLabel;
    this.feesLayoutBackground = feesLayoutBackground;
    this.feesLayoutGroup = feesLayoutGroup;
    this.feesPrice = feesPrice;
    this.footerDivider = footerDivider;
    this.footerLayout = footerLayout;
    this.goodToKnowInfo = goodToKnowInfo;
    this.headerDivider = headerDivider;
    this.loaderViewGroup = loaderViewGroup;
    this.noWarrantyButton = noWarrantyButton;
    this.priceLayoutBackground = priceLayoutBackground;
    this.recapActivityAppBar = recapActivityAppBar;
    this.recapNextButton = recapNextButton;
    this.recapScrollView = recapScrollView;
    this.recapTitle = recapTitle;
    this.recapTotalLabel = recapTotalLabel;
    this.recapTotalPrice = recapTotalPrice;
    this.recapWarrantyTitle = recapWarrantyTitle;
    this.selectedWarrantyIcon = selectedWarrantyIcon;
    this.serenityPackLogo = serenityPackLogo;
    this.sixMonthsButton = sixMonthsButton;
    this.threeMonthsButton = threeMonthsButton;
    this.toolbar = toolbar;
    this.twelveMonthsButton = twelveMonthsButton;
    this.warrantyDuration = warrantyDuration;
    this.warrantyInfoLayoutGroup = warrantyInfoLayoutGroup;
    this.warrantyLayoutBackground = warrantyLayoutBackground;
    this.warrantyPrice = warrantyPrice;
    this.warrantySelectionLayoutGroup = warrantySelectionLayoutGroup;
  }

  /**
   * Returns the same view that was passed to bind, not a copy. Callers use it to place this
   * hierarchy on screen or in a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDaltaDorRecapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no layout params
    // from a parent and the null parent never reaches addView.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the true branch calls
   * parent.addView.
   */
  @NonNull
  public static ActivityDaltaDorRecapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets the inflater build the root's layout params from it. The return value stays the
    // inflated root rather than the parent, which is what bind needs as its starting point.
    View root = inflater.inflate(R.layout.activity_vehicle_agreement_recap, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before bind. If a required view is missing, the
      // exception from bind is thrown after the root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are matched only by id and class. Any hierarchy whose root is a ConstraintLayout and
   * that contains every required id with a compatible class will bind.
   */
  @NonNull
  public static ActivityDaltaDorRecapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // Each step sets id before its lookup, so at a break id still holds the view that failed. For
    // example, if feesLabel is absent, the block is left at that step with id equal to
    // R.id.feesLabel, and the ids after it are never searched.
    missingId: {
      id = R.id.adPriceExplanation;
      // The lookup is generic and typed by the local variable. A null result means the id is
      // absent, while a present view of an incompatible class throws ClassCastException here
      // instead of reaching the missing-id message.
      TextView adPriceExplanation = ViewBindings.findChildViewById(rootView, id);
      if (adPriceExplanation == null) {
        break missingId;
      }

      id = R.id.adPriceTitle;
      TextView adPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (adPriceTitle == null) {
        break missingId;
      }

      id = R.id.adPriceValue;
      TextView adPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (adPriceValue == null) {
        break missingId;
      }

      id = R.id.adRecapHeader;
      VehicleAdRecapHeaderView adRecapHeader = ViewBindings.findChildViewById(rootView, id);
      if (adRecapHeader == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.faqPriceNegociation;
      VehicleCollapsableFaq faqPriceNegociation = ViewBindings.findChildViewById(rootView, id);
      if (faqPriceNegociation == null) {
        break missingId;
      }

      id = R.id.faqTransaction;
      VehicleCollapsableFaq faqTransaction = ViewBindings.findChildViewById(rootView, id);
      if (faqTransaction == null) {
        break missingId;
      }

      id = R.id.feesLabel;
      TextView feesLabel = ViewBindings.findChildViewById(rootView, id);
      if (feesLabel == null) {
        break missingId;
      }

      id = R.id.feesLayoutBackground;
      View feesLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (feesLayoutBackground == null) {
        break missingId;
      }

      id = R.id.feesLayoutGroup;
      Group feesLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (feesLayoutGroup == null) {
        break missingId;
      }

      id = R.id.feesPrice;
      TextView feesPrice = ViewBindings.findChildViewById(rootView, id);
      if (feesPrice == null) {
        break missingId;
      }

      id = R.id.footerDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.goodToKnowInfo;
      VehicleInfoLayout goodToKnowInfo = ViewBindings.findChildViewById(rootView, id);
      if (goodToKnowInfo == null) {
        break missingId;
      }

      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.loaderViewGroup;
      FrameLayout loaderViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (loaderViewGroup == null) {
        break missingId;
      }

      id = R.id.noWarrantyButton;
      VehicleWarrantyRadioButton noWarrantyButton = ViewBindings.findChildViewById(rootView, id);
      if (noWarrantyButton == null) {
        break missingId;
      }

      id = R.id.priceLayoutBackground;
      View priceLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (priceLayoutBackground == null) {
        break missingId;
      }

      id = R.id.recapActivityAppBar;
      AppBarLayout recapActivityAppBar = ViewBindings.findChildViewById(rootView, id);
      if (recapActivityAppBar == null) {
        break missingId;
      }

      id = R.id.recapNextButton;
      BrikkeButton recapNextButton = ViewBindings.findChildViewById(rootView, id);
      if (recapNextButton == null) {
        break missingId;
      }

      id = R.id.recapScrollView;
      NestedScrollView recapScrollView = ViewBindings.findChildViewById(rootView, id);
      if (recapScrollView == null) {
        break missingId;
      }

      id = R.id.recapTitle;
      TextView recapTitle = ViewBindings.findChildViewById(rootView, id);
      if (recapTitle == null) {
        break missingId;
      }

      id = R.id.recapTotalLabel;
      TextView recapTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (recapTotalLabel == null) {
        break missingId;
      }

      id = R.id.recapTotalPrice;
      TextView recapTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (recapTotalPrice == null) {
        break missingId;
      }

      id = R.id.recapWarrantyTitle;
      TextView recapWarrantyTitle = ViewBindings.findChildViewById(rootView, id);
      if (recapWarrantyTitle == null) {
        break missingId;
      }

      id = R.id.selectedWarrantyIcon;
      ImageView selectedWarrantyIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedWarrantyIcon == null) {
        break missingId;
      }

      id = R.id.serenityPackLogo;
      ImageView serenityPackLogo = ViewBindings.findChildViewById(rootView, id);
      if (serenityPackLogo == null) {
        break missingId;
      }

      id = R.id.sixMonthsButton;
      VehicleWarrantyRadioButton sixMonthsButton = ViewBindings.findChildViewById(rootView, id);
      if (sixMonthsButton == null) {
        break missingId;
      }

      id = R.id.threeMonthsButton;
      VehicleWarrantyRadioButton threeMonthsButton = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthsButton == null) {
        break missingId;
      }

      // The local is the AppCompat Toolbar, so the view with this id must be that class or a
      // subclass. A framework Toolbar would fail the cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.twelveMonthsButton;
      VehicleWarrantyRadioButton twelveMonthsButton = ViewBindings.findChildViewById(rootView, id);
      if (twelveMonthsButton == null) {
        break missingId;
      }

      id = R.id.warrantyDuration;
      TextView warrantyDuration = ViewBindings.findChildViewById(rootView, id);
      if (warrantyDuration == null) {
        break missingId;
      }

      id = R.id.warrantyInfoLayoutGroup;
      Group warrantyInfoLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (warrantyInfoLayoutGroup == null) {
        break missingId;
      }

      id = R.id.warrantyLayoutBackground;
      View warrantyLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (warrantyLayoutBackground == null) {
        break missingId;
      }

      id = R.id.warrantyPrice;
      TextView warrantyPrice = ViewBindings.findChildViewById(rootView, id);
      if (warrantyPrice == null) {
        break missingId;
      }

      id = R.id.warrantySelectionLayoutGroup;
      Group warrantySelectionLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (warrantySelectionLayoutGroup == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned non-null, which is what lets every field carry
      // @NonNull. The root cast happens here, after the children, so a wrong root type is reported
      // only once every id has been found.
      return new ActivityDaltaDorRecapBinding((ConstraintLayout) rootView, adPriceExplanation,
          adPriceTitle, adPriceValue, adRecapHeader, cancelButton, faqPriceNegociation, faqTransaction,
          feesLabel, feesLayoutBackground, feesLayoutGroup, feesPrice, footerDivider, footerLayout,
          goodToKnowInfo, headerDivider, loaderViewGroup, noWarrantyButton, priceLayoutBackground,
          recapActivityAppBar, recapNextButton, recapScrollView, recapTitle, recapTotalLabel,
          recapTotalPrice, recapWarrantyTitle, selectedWarrantyIcon, serenityPackLogo,
          sixMonthsButton, threeMonthsButton, toolbar, twelveMonthsButton, warrantyDuration,
          warrantyInfoLayoutGroup, warrantyLayoutBackground, warrantyPrice, warrantySelectionLayoutGroup);
    }
    // getResourceName turns the int id into its full name of the form package:type/entry. For
    // example, the name ends in id/feesPrice when that view is absent, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and both inflate methods get either
    // a complete binding or an exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of a shipping-type layout that is inflated straight into a caller-supplied
 * parent, so the parent itself serves as the root. inflate adds the layout's views to the parent
 * and then hands the parent to bind. bind fetches thirty-one child views by ID in a fixed order
 * and stops at the first one that is absent, raising a NullPointerException that names that ID.
 * The constructor runs only when every lookup succeeds, and it stores the references in public
 * final fields for callers to use. No state is held beyond those references.
 */
package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.design.form.textfield.BrikkeTextField;
import fr.ixvator.libraries.dalrotix.R;

/**
 * The constructor performs no checks, so only instances built through bind are known to hold every
 * view.
 */
public final class DalroTixDepositFieldShippingTypeProLayoutBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view given to bind. It is typed as a plain View
   * because this layout supplies no root of its own, and getRoot returns it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final CheckBox clickAndCollectCheckbox;

  @NonNull
  public final TextView clickAndCollectDescription;

  /**
   * This is one of four ConstraintLayout Group fields, one per shipping option. A Group applies
   * visibility and elevation changes to the views the layout lists as its members, so one call can
   * show or hide a whole set.
   */
  @NonNull
  public final Group clickAndCollectGroup;

  @NonNull
  public final View clickAndCollectSeparator;

  @NonNull
  public final CheckBox colissimoCheckbox;

  @NonNull
  public final ImageView colissimoCheckboxIcon;

  @NonNull
  public final BadgeView colissimoChip;

  @NonNull
  public final TextView colissimoDescription;

  @NonNull
  public final Group colissimoGroup;

  @NonNull
  public final CheckBox courrierSuiviCheckbox;

  @NonNull
  public final ImageView courrierSuiviCheckboxIcon;

  @NonNull
  public final BadgeView courrierSuiviChip;

  @NonNull
  public final TextView courrierSuiviDescription;

  @NonNull
  public final Group courrierSuiviGroup;

  @NonNull
  public final View courrierSuiviSeparator;

  @NonNull
  public final CheckBox customShippingCheckbox;

  @NonNull
  public final ImageView customShippingCheckboxIcon;

  @NonNull
  public final TextView customShippingDescription;

  @NonNull
  public final SwitchCompat customShippingFreeSwitch;

  @NonNull
  public final TextView customShippingFreeSwitchText;

  @NonNull
  public final Group customShippingGroup;

  @NonNull
  public final BrikkeTextField customShippingPriceTextField;

  @NonNull
  public final View customShippingSeparator;

  @NonNull
  public final TextView customShippingTitle;

  @NonNull
  public final CheckBox mondialRelayCheckbox;

  @NonNull
  public final ImageView mondialRelayCheckboxIcon;

  @NonNull
  public final BadgeView mondialRelayChip;

  @NonNull
  public final TextView mondialRelayDescription;

  @NonNull
  public final Group mondialRelayGroup;

  @NonNull
  public final View mondialRelaySeparator;

  /**
   * A Guideline is an invisible positioning aid in ConstraintLayout. It is still bound as a
   * required view, so a layout that lacks it makes bind fail like any other missing view.
   */
  @NonNull
  public final Guideline startGuideline;

  /**
   * Arguments are positional and many share a type (CheckBox, TextView, View, Group), so bind must
   * pass them in exactly this order. Any mix-up compiles but silently swaps views between fields.
   */
  public DalroTixDepositFieldShippingTypeProLayoutBinding(@NonNull View rootView,
      @NonNull CheckBox clickAndCollectCheckbox, @NonNull TextView clickAndCollectDescription,
      @NonNull Group clickAndCollectGroup, @NonNull View clickAndCollectSeparator,
      @NonNull CheckBox colissimoCheckbox, @NonNull ImageView colissimoCheckboxIcon,
      @NonNull BadgeView colissimoChip, @NonNull TextView colissimoDescription,
      @NonNull Group colissimoGroup, @NonNull CheckBox courrierSuiviCheckbox,
      @NonNull ImageView courrierSuiviCheckboxIcon, @NonNull BadgeView courrierSuiviChip,
      @NonNull TextView courrierSuiviDescription, @NonNull Group courrierSuiviGroup,
      @NonNull View courrierSuiviSeparator, @NonNull CheckBox customShippingCheckbox,
      @NonNull ImageView customShippingCheckboxIcon, @NonNull TextView customShippingDescription,
      @NonNull SwitchCompat customShippingFreeSwitch,
      @NonNull TextView customShippingFreeSwitchText, @NonNull Group customShippingGroup,
      @NonNull BrikkeTextField customShippingPriceTextField, @NonNull View customShippingSeparator,
      @NonNull TextView customShippingTitle, @NonNull CheckBox mondialRelayCheckbox,
      @NonNull ImageView mondialRelayCheckboxIcon, @NonNull BadgeView mondialRelayChip,
      @NonNull TextView mondialRelayDescription, @NonNull Group mondialRelayGroup,
      @NonNull View mondialRelaySeparator, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.clickAndCollectCheckbox = clickAndCollectCheckbox;
    this.clickAndCollectDescription = clickAndCollectDescription;
    this.clickAndCollectGroup = clickAndCollectGroup;
    this.clickAndCollectSeparator = clickAndCollectSeparator;
    this.colissimoCheckbox = colissimoCheckbox;
    this.colissimoCheckboxIcon = colissimoCheckboxIcon;
    this.colissimoChip = colissimoChip;
    this.colissimoDescription = colissimoDescription;
    this.colissimoGroup = colissimoGroup;
    this.courrierSuiviCheckbox = courrierSuiviCheckbox;
    this.courrierSuiviCheckboxIcon = courrierSuiviCheckboxIcon;
    this.courrierSuiviChip = courrierSuiviChip;
    this.courrierSuiviDescription = courrierSuiviDescription;
    this.courrierSuiviGroup = courrierSuiviGroup;
    this.courrierSuiviSeparator = courrierSuiviSeparator;
    this.customShippingCheckbox = customShippingCheckbox;
    this.customShippingCheckboxIcon = customShippingCheckboxIcon;
    this.customShippingDescription = customShippingDescription;
    this.customShippingFreeSwitch = customShippingFreeSwitch;
    this.customShippingFreeSwitchText = customShippingFreeSwitchText;
    this.customShippingGroup = customShippingGroup;
    this.customShippingPriceTextField = customShippingPriceTextField;
    this.customShippingSeparator = customShippingSeparator;
    this.customShippingTitle = customShippingTitle;
    this.mondialRelayCheckbox = mondialRelayCheckbox;
    this.mondialRelayCheckboxIcon = mondialRelayCheckboxIcon;
    this.mondialRelayChip = mondialRelayChip;
    this.mondialRelayDescription = mondialRelayDescription;
    this.mondialRelayGroup = mondialRelayGroup;
    this.mondialRelaySeparator = mondialRelaySeparator;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag here. The two-argument LayoutInflater.inflate with a non-null root
   * always adds the inflated views to that root, which is why bind is handed parent instead of a
   * separate inflated view.
   */
  @NonNull
  public static DalroTixDepositFieldShippingTypeProLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a message naming it, because parent becomes the root
    // that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ad_management_deposit_field_shipping_type_pro_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static DalroTixDepositFieldShippingTypeProLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the ID of
    // the lookup that failed, which the error message reports.
    int id;
    // Each step sets id first, then searches, and a null result breaks out of the block, skipping
    // all later lookups and the constructor. For example, if courrierSuiviChip were absent, the
    // click-and-collect and colissimo lookups would succeed, then id would become
    // R.id.courrierSuiviChip and the null result would jump to the error path with that ID.
    missingId: {
      id = R.id.clickAndCollectCheckbox;
      // ViewBindings.findChildViewById searches the descendants of rootView through its children,
      // so a view whose ID sits on rootView itself is not found this way.
      CheckBox clickAndCollectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (clickAndCollectCheckbox == null) {
        break missingId;
      }

      id = R.id.clickAndCollectDescription;
      TextView clickAndCollectDescription = ViewBindings.findChildViewById(rootView, id);
      if (clickAndCollectDescription == null) {
        break missingId;
      }

      id = R.id.clickAndCollectGroup;
      Group clickAndCollectGroup = ViewBindings.findChildViewById(rootView, id);
      if (clickAndCollectGroup == null) {
        break missingId;
      }

      id = R.id.clickAndCollectSeparator;
      View clickAndCollectSeparator = ViewBindings.findChildViewById(rootView, id);
      if (clickAndCollectSeparator == null) {
        break missingId;
      }

      id = R.id.colissimoCheckbox;
      CheckBox colissimoCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (colissimoCheckbox == null) {
        break missingId;
      }

      id = R.id.colissimoCheckboxIcon;
      ImageView colissimoCheckboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (colissimoCheckboxIcon == null) {
        break missingId;
      }

      id = R.id.colissimoChip;
      BadgeView colissimoChip = ViewBindings.findChildViewById(rootView, id);
      if (colissimoChip == null) {
        break missingId;
      }

      id = R.id.colissimoDescription;
      TextView colissimoDescription = ViewBindings.findChildViewById(rootView, id);
      if (colissimoDescription == null) {
        break missingId;
      }

      id = R.id.colissimoGroup;
      Group colissimoGroup = ViewBindings.findChildViewById(rootView, id);
      if (colissimoGroup == null) {
        break missingId;
      }

      id = R.id.courrierSuiviCheckbox;
      CheckBox courrierSuiviCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (courrierSuiviCheckbox == null) {
        break missingId;
      }

      id = R.id.courrierSuiviCheckboxIcon;
      ImageView courrierSuiviCheckboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (courrierSuiviCheckboxIcon == null) {
        break missingId;
      }

      id = R.id.courrierSuiviChip;
      BadgeView courrierSuiviChip = ViewBindings.findChildViewById(rootView, id);
      if (courrierSuiviChip == null) {
        break missingId;
      }

      id = R.id.courrierSuiviDescription;
      TextView courrierSuiviDescription = ViewBindings.findChildViewById(rootView, id);
      if (courrierSuiviDescription == null) {
        break missingId;
      }

      id = R.id.courrierSuiviGroup;
      Group courrierSuiviGroup = ViewBindings.findChildViewById(rootView, id);
      if (courrierSuiviGroup == null) {
        break missingId;
      }

      id = R.id.courrierSuiviSeparator;
      View courrierSuiviSeparator = ViewBindings.findChildViewById(rootView, id);
      if (courrierSuiviSeparator == null) {
        break missingId;
      }

      id = R.id.customShippingCheckbox;
      CheckBox customShippingCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (customShippingCheckbox == null) {
        break missingId;
      }

      id = R.id.customShippingCheckboxIcon;
      ImageView customShippingCheckboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (customShippingCheckboxIcon == null) {
        break missingId;
      }

      id = R.id.customShippingDescription;
      TextView customShippingDescription = ViewBindings.findChildViewById(rootView, id);
      if (customShippingDescription == null) {
        break missingId;
      }

      // The lookup is generic and the declared variable type decides the cast. If the view with
      // this ID had another class, the result would be a ClassCastException here rather than the
      // missing-ID error.
      id = R.id.customShippingFreeSwitch;
      SwitchCompat customShippingFreeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (customShippingFreeSwitch == null) {
        break missingId;
      }

      id = R.id.customShippingFreeSwitchText;
      TextView customShippingFreeSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (customShippingFreeSwitchText == null) {
        break missingId;
      }

      id = R.id.customShippingGroup;
      Group customShippingGroup = ViewBindings.findChildViewById(rootView, id);
      if (customShippingGroup == null) {
        break missingId;
      }

      id = R.id.customShippingPriceTextField;
      BrikkeTextField customShippingPriceTextField = ViewBindings.findChildViewById(rootView, id);
      if (customShippingPriceTextField == null) {
        break missingId;
      }

      id = R.id.customShippingSeparator;
      View customShippingSeparator = ViewBindings.findChildViewById(rootView, id);
      if (customShippingSeparator == null) {
        break missingId;
      }

      id = R.id.customShippingTitle;
      TextView customShippingTitle = ViewBindings.findChildViewById(rootView, id);
      if (customShippingTitle == null) {
        break missingId;
      }

      id = R.id.mondialRelayCheckbox;
      CheckBox mondialRelayCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (mondialRelayCheckbox == null) {
        break missingId;
      }

      id = R.id.mondialRelayCheckboxIcon;
      ImageView mondialRelayCheckboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (mondialRelayCheckboxIcon == null) {
        break missingId;
      }

      id = R.id.mondialRelayChip;
      BadgeView mondialRelayChip = ViewBindings.findChildViewById(rootView, id);
      if (mondialRelayChip == null) {
        break missingId;
      }

      id = R.id.mondialRelayDescription;
      TextView mondialRelayDescription = ViewBindings.findChildViewById(rootView, id);
      if (mondialRelayDescription == null) {
        break missingId;
      }

      id = R.id.mondialRelayGroup;
      Group mondialRelayGroup = ViewBindings.findChildViewById(rootView, id);
      if (mondialRelayGroup == null) {
        break missingId;
      }

      id = R.id.mondialRelaySeparator;
      View mondialRelaySeparator = ViewBindings.findChildViewById(rootView, id);
      if (mondialRelaySeparator == null) {
        break missingId;
      }

      // This is the last lookup, so passing this check means all thirty-one views were found.
      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null, matching the
      // constructor's @NonNull parameters.
      return new DalroTixDepositFieldShippingTypeProLayoutBinding(rootView,
          clickAndCollectCheckbox, clickAndCollectDescription, clickAndCollectGroup,
          clickAndCollectSeparator, colissimoCheckbox, colissimoCheckboxIcon, colissimoChip,
          colissimoDescription, colissimoGroup, courrierSuiviCheckbox, courrierSuiviCheckboxIcon,
          courrierSuiviChip, courrierSuiviDescription, courrierSuiviGroup, courrierSuiviSeparator,
          customShippingCheckbox, customShippingCheckboxIcon, customShippingDescription,
          customShippingFreeSwitch, customShippingFreeSwitchText, customShippingGroup,
          customShippingPriceTextField, customShippingSeparator, customShippingTitle,
          mondialRelayCheckbox, mondialRelayCheckboxIcon, mondialRelayChip, mondialRelayDescription,
          mondialRelayGroup, mondialRelaySeparator, startGuideline);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // identifies the absent view. It throws Resources.NotFoundException if the ID is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

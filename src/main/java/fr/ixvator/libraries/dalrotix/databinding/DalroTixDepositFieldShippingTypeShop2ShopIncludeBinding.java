/*
 * Binds the views of a shop-to-shop shipping option block whose root is a ConstraintLayout. Both
 * inflate overloads inflate the layout unattached, optionally add it to a parent, and pass the new
 * root to bind. bind looks up eight child views by ID in order and treats the root itself as the
 * option's group. If a view is absent, it raises a NullPointerException naming the first missing
 * ID; otherwise it builds a binding whose public final fields hold the references.
 */
package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.chip.ChipView;
import fr.ixvator.libraries.dalrotix.R;

public final class DalroTixDepositFieldShippingTypeShop2ShopIncludeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox depositFieldShippingTypeShop2ShopCheckBox;

  @NonNull
  public final TextView depositFieldShippingTypeShop2ShopDescription;

  /**
   * This is the same object as rootView, because bind fills both from the root, so changes made
   * through either field affect the same layout.
   */
  @NonNull
  public final ConstraintLayout depositFieldShippingTypeShop2ShopGroup;

  @NonNull
  public final ImageView depositFieldShippingTypeShop2ShopIcon;

  @NonNull
  public final TextView depositFieldShippingTypeShop2ShopLargeParcelLabel;

  @NonNull
  public final ChipView depositFieldShippingTypeShop2ShopLargeParcelWarning;

  @NonNull
  public final TextView depositFieldShippingTypeShop2ShopTitle;

  @NonNull
  public final TextView depositFieldShippingTypeShop2ShopUnavailable;

  /**
   * A ViewSwitcher displays one of its children at a time, so switching it changes which child is
   * visible without touching the other bound views.
   */
  @NonNull
  public final ViewSwitcher viewSwitcherDepositFieldShippingTypeShop2ShopLargeParcelLabel;

  public DalroTixDepositFieldShippingTypeShop2ShopIncludeBinding(
      @NonNull ConstraintLayout rootView, @NonNull CheckBox depositFieldShippingTypeShop2ShopCheckBox,
      @NonNull TextView depositFieldShippingTypeShop2ShopDescription,
      @NonNull ConstraintLayout depositFieldShippingTypeShop2ShopGroup,
      @NonNull ImageView depositFieldShippingTypeShop2ShopIcon,
      @NonNull TextView depositFieldShippingTypeShop2ShopLargeParcelLabel,
      @NonNull ChipView depositFieldShippingTypeShop2ShopLargeParcelWarning,
      @NonNull TextView depositFieldShippingTypeShop2ShopTitle,
      @NonNull TextView depositFieldShippingTypeShop2ShopUnavailable,
      @NonNull ViewSwitcher viewSwitcherDepositFieldShippingTypeShop2ShopLargeParcelLabel) {
    this.rootView = rootView;
    this.depositFieldShippingTypeShop2ShopCheckBox = depositFieldShippingTypeShop2ShopCheckBox;
    this.depositFieldShippingTypeShop2ShopDescription = depositFieldShippingTypeShop2ShopDescription;
    this.depositFieldShippingTypeShop2ShopGroup = depositFieldShippingTypeShop2ShopGroup;
    this.depositFieldShippingTypeShop2ShopIcon = depositFieldShippingTypeShop2ShopIcon;
    this.depositFieldShippingTypeShop2ShopLargeParcelLabel = depositFieldShippingTypeShop2ShopLargeParcelLabel;
    this.depositFieldShippingTypeShop2ShopLargeParcelWarning = depositFieldShippingTypeShop2ShopLargeParcelWarning;
    this.depositFieldShippingTypeShop2ShopTitle = depositFieldShippingTypeShop2ShopTitle;
    this.depositFieldShippingTypeShop2ShopUnavailable = depositFieldShippingTypeShop2ShopUnavailable;
    this.viewSwitcherDepositFieldShippingTypeShop2ShopLargeParcelLabel = viewSwitcherDepositFieldShippingTypeShop2ShopLargeParcelLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the result is left unattached.
   */
  @NonNull
  public static DalroTixDepositFieldShippingTypeShop2ShopIncludeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalroTixDepositFieldShippingTypeShop2ShopIncludeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params suited to
    // that parent yet keeps the view detached. This way bind always receives the layout's own root
    // rather than parent, and attaching happens only through addView below.
    View root = inflater.inflate(R.layout.ad_management_deposit_field_shipping_type_shop_2_shop_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalroTixDepositFieldShippingTypeShop2ShopIncludeBinding bind(
      @NonNull View rootView) {
    // id keeps the ID of the failing search so that the message after the block can name it.
    int id;
    missingId: {
      id = R.id.depositFieldShippingTypeShop2ShopCheckBox;
      CheckBox depositFieldShippingTypeShop2ShopCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (depositFieldShippingTypeShop2ShopCheckBox == null) {
        break missingId;
      }

      id = R.id.depositFieldShippingTypeShop2ShopDescription;
      TextView depositFieldShippingTypeShop2ShopDescription = ViewBindings.findChildViewById(rootView, id);
      if (depositFieldShippingTypeShop2ShopDescription == null) {
        break missingId;
      }

      // The group is the root layout itself
      ConstraintLayout depositFieldShippingTypeShop2ShopGroup = (ConstraintLayout) rootView;

      // The group step sets no id and performs no search, so a failure there never reaches the
      // missing-ID message. The lookups resume here with the icon.
      id = R.id.depositFieldShippingTypeShop2ShopIcon;
      ImageView depositFieldShippingTypeShop2ShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (depositFieldShippingTypeShop2ShopIcon == null) {
        break missingId;
      }

      id = R.id.depositFieldShippingTypeShop2ShopLargeParcelLabel;
      TextView depositFieldShippingTypeShop2ShopLargeParcelLabel = ViewBindings.findChildViewById(rootView, id);
      if (depositFieldShippingTypeShop2ShopLargeParcelLabel == null) {
        break missingId;
      }

      id = R.id.depositFieldShippingTypeShop2ShopLargeParcelWarning;
      ChipView depositFieldShippingTypeShop2ShopLargeParcelWarning = ViewBindings.findChildViewById(rootView, id);
      if (depositFieldShippingTypeShop2ShopLargeParcelWarning == null) {
        break missingId;
      }

      id = R.id.depositFieldShippingTypeShop2ShopTitle;
      TextView depositFieldShippingTypeShop2ShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositFieldShippingTypeShop2ShopTitle == null) {
        break missingId;
      }

      id = R.id.depositFieldShippingTypeShop2ShopUnavailable;
      TextView depositFieldShippingTypeShop2ShopUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (depositFieldShippingTypeShop2ShopUnavailable == null) {
        break missingId;
      }

      id = R.id.viewSwitcherDepositFieldShippingTypeShop2ShopLargeParcelLabel;
      ViewSwitcher viewSwitcherDepositFieldShippingTypeShop2ShopLargeParcelLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcherDepositFieldShippingTypeShop2ShopLargeParcelLabel == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through the earlier cast, as the group, so both
      // fields are the same object. A root of any other type would already have failed at that
      // earlier cast with a ClassCastException, after only two lookups.
      return new DalroTixDepositFieldShippingTypeShop2ShopIncludeBinding((ConstraintLayout) rootView,
          depositFieldShippingTypeShop2ShopCheckBox, depositFieldShippingTypeShop2ShopDescription,
          depositFieldShippingTypeShop2ShopGroup, depositFieldShippingTypeShop2ShopIcon,
          depositFieldShippingTypeShop2ShopLargeParcelLabel,
          depositFieldShippingTypeShop2ShopLargeParcelWarning, depositFieldShippingTypeShop2ShopTitle,
          depositFieldShippingTypeShop2ShopUnavailable,
          viewSwitcherDepositFieldShippingTypeShop2ShopLargeParcelLabel);
    }
    // Only the lookups that set id can lead here, so the name always belongs to one of the eight
    // searched views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

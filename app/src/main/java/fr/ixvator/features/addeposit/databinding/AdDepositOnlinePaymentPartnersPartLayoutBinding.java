/*
 * Holds typed references to the partners section: a badge, a title and a description, two partner
 * label-and-icon pairs, a third partner row held as a LinearLayout, and containers for weight and
 * delivery modification together with a separator and a text. The layout can be inflated on its
 * own through inflate, or bound to an existing tree through bind, which is how
 * AdDepositOnlinePaymentPartLayoutBinding exposes its included section. bind checks all twelve
 * child ids in a fixed order and throws on the first one missing. A caller binding the enclosing
 * layout therefore receives that exception from here, with the inner id in the message.
 */
package fr.ixvator.features.addeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.badge.BadgeView;
import fr.ixvator.features.addeposit.R;

/**
 * A view binding class for the layout of fr.ixvator.features.addeposit, inflated from res/layout/ad_deposit_online_payment_partners_part_layout.xml.
 */
public final class AdDepositOnlinePaymentPartnersPartLayoutBinding implements ViewBinding {
  /**
   * When bound through the enclosing layout, this is the included view itself, cast to
   * ConstraintLayout; when inflated directly, it is the root created by inflate.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view with the id, {@code R.id.activeBadge}
   */
  @NonNull
  public final BadgeView activeBadge;

  /**
   * The view with the id, {@code R.id.delivery_modification_container}
   */
  @NonNull
  public final LinearLayout deliveryModificationContainer;

  /**
   * The view with the id, {@code R.id.deliveryModificationSeparator}
   */
  @NonNull
  public final View deliveryModificationSeparator;

  /**
   * The view with the id, {@code R.id.depositOnlinePaymentPartnersDescription}
   */
  @NonNull
  public final TextView depositOnlinePaymentPartnersDescription;

  /**
   * The view with the id, {@code R.id.depositOnlinePaymentPartnersLaPoste}
   */
  @NonNull
  public final TextView depositOnlinePaymentPartnersLaPoste;

  /**
   * The view with the id, {@code R.id.depositOnlinePaymentPartnersLaPosteIcon}
   */
  @NonNull
  public final ImageView depositOnlinePaymentPartnersLaPosteIcon;

  /**
   * The view with the id, {@code R.id.depositOnlinePaymentPartnersMondialRelay}
   */
  @NonNull
  public final TextView depositOnlinePaymentPartnersMondialRelay;

  /**
   * The view with the id, {@code R.id.depositOnlinePaymentPartnersMondialRelayIcon}
   */
  @NonNull
  public final ImageView depositOnlinePaymentPartnersMondialRelayIcon;

  /**
   * The view with the id, {@code R.id.depositOnlinePaymentPartnersShop2Shop}
   */
  @NonNull
  public final LinearLayout depositOnlinePaymentPartnersShop2Shop;

  /**
   * The view with the id, {@code R.id.depositOnlinePaymentPartnersTitle}
   */
  @NonNull
  public final TextView depositOnlinePaymentPartnersTitle;

  /**
   * The view with the id, {@code R.id.depositOnlinePaymentWeightModificationText}
   */
  @NonNull
  public final TextView depositOnlinePaymentWeightModificationText;

  /**
   * The view with the id, {@code R.id.weight_modification_container}
   */
  @NonNull
  public final LinearLayout weightModificationContainer;

  /**
   * References are stored unchecked; every one being non-null holds only for instances built by
   * bind, which returns solely after all twelve lookups succeed.
   */
  public AdDepositOnlinePaymentPartnersPartLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeView activeBadge, @NonNull LinearLayout deliveryModificationContainer,
      @NonNull View deliveryModificationSeparator,
      @NonNull TextView depositOnlinePaymentPartnersDescription,
      @NonNull TextView depositOnlinePaymentPartnersLaPoste,
      @NonNull ImageView depositOnlinePaymentPartnersLaPosteIcon,
      @NonNull TextView depositOnlinePaymentPartnersMondialRelay,
      @NonNull ImageView depositOnlinePaymentPartnersMondialRelayIcon,
      @NonNull LinearLayout depositOnlinePaymentPartnersShop2Shop,
      @NonNull TextView depositOnlinePaymentPartnersTitle,
      @NonNull TextView depositOnlinePaymentWeightModificationText,
      @NonNull LinearLayout weightModificationContainer) {
    this.rootView = rootView;
    this.activeBadge = activeBadge;
    this.deliveryModificationContainer = deliveryModificationContainer;
    this.deliveryModificationSeparator = deliveryModificationSeparator;
    this.depositOnlinePaymentPartnersDescription = depositOnlinePaymentPartnersDescription;
    this.depositOnlinePaymentPartnersLaPoste = depositOnlinePaymentPartnersLaPoste;
    this.depositOnlinePaymentPartnersLaPosteIcon = depositOnlinePaymentPartnersLaPosteIcon;
    this.depositOnlinePaymentPartnersMondialRelay = depositOnlinePaymentPartnersMondialRelay;
    this.depositOnlinePaymentPartnersMondialRelayIcon = depositOnlinePaymentPartnersMondialRelayIcon;
    this.depositOnlinePaymentPartnersShop2Shop = depositOnlinePaymentPartnersShop2Shop;
    this.depositOnlinePaymentPartnersTitle = depositOnlinePaymentPartnersTitle;
    this.depositOnlinePaymentWeightModificationText = depositOnlinePaymentWeightModificationText;
    this.weightModificationContainer = weightModificationContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDepositOnlinePaymentPartnersPartLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDepositOnlinePaymentPartnersPartLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing parent only lets it create matching
    // LayoutParams, and attaching happens below when attachToParent is true.
    View root = inflater.inflate(R.layout.ad_deposit_online_payment_partners_part_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only beneath the given root, so when it is called from the enclosing binding it finds
   * the ids inside the included section. If the same id also appears elsewhere in the enclosing
   * layout, those copies are outside this search.
   */
  @NonNull
  public static AdDepositOnlinePaymentPartnersPartLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.activeBadge;
      BadgeView activeBadge = ViewBindings.findChildViewById(rootView, id);
      if (activeBadge == null) {
        break missingId;
      }

      // This id and R.id.weight_modification_container use snake_case in the resource while their
      // fields use camelCase; the lookup must use the resource spelling, so renaming the id in the
      // layout breaks compilation here until this reference is updated.
      id = R.id.delivery_modification_container;
      LinearLayout deliveryModificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryModificationContainer == null) {
        break missingId;
      }

      id = R.id.deliveryModificationSeparator;
      View deliveryModificationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (deliveryModificationSeparator == null) {
        break missingId;
      }

      // The text views are only located here; this class sets no text, so their content comes from
      // the layout or from the code that uses the binding.
      id = R.id.depositOnlinePaymentPartnersDescription;
      TextView depositOnlinePaymentPartnersDescription = ViewBindings.findChildViewById(rootView, id);
      if (depositOnlinePaymentPartnersDescription == null) {
        break missingId;
      }

      id = R.id.depositOnlinePaymentPartnersLaPoste;
      TextView depositOnlinePaymentPartnersLaPoste = ViewBindings.findChildViewById(rootView, id);
      if (depositOnlinePaymentPartnersLaPoste == null) {
        break missingId;
      }

      id = R.id.depositOnlinePaymentPartnersLaPosteIcon;
      ImageView depositOnlinePaymentPartnersLaPosteIcon = ViewBindings.findChildViewById(rootView, id);
      if (depositOnlinePaymentPartnersLaPosteIcon == null) {
        break missingId;
      }

      id = R.id.depositOnlinePaymentPartnersMondialRelay;
      TextView depositOnlinePaymentPartnersMondialRelay = ViewBindings.findChildViewById(rootView, id);
      if (depositOnlinePaymentPartnersMondialRelay == null) {
        break missingId;
      }

      id = R.id.depositOnlinePaymentPartnersMondialRelayIcon;
      ImageView depositOnlinePaymentPartnersMondialRelayIcon = ViewBindings.findChildViewById(rootView, id);
      if (depositOnlinePaymentPartnersMondialRelayIcon == null) {
        break missingId;
      }

      // This partner entry is a LinearLayout container, not a TextView like the two partner labels
      // above, so changing its element type in the layout must be matched by the field type here.
      id = R.id.depositOnlinePaymentPartnersShop2Shop;
      LinearLayout depositOnlinePaymentPartnersShop2Shop = ViewBindings.findChildViewById(rootView, id);
      if (depositOnlinePaymentPartnersShop2Shop == null) {
        break missingId;
      }

      id = R.id.depositOnlinePaymentPartnersTitle;
      TextView depositOnlinePaymentPartnersTitle = ViewBindings.findChildViewById(rootView, id);
      if (depositOnlinePaymentPartnersTitle == null) {
        break missingId;
      }

      // The weight-modification text is looked up separately from its container below; both must
      // exist, even though the text may sit inside that container.
      id = R.id.depositOnlinePaymentWeightModificationText;
      TextView depositOnlinePaymentWeightModificationText = ViewBindings.findChildViewById(rootView, id);
      if (depositOnlinePaymentWeightModificationText == null) {
        break missingId;
      }

      // This is the last lookup; if only this one is missing, all eleven earlier views were found
      // and the message names weight_modification_container.
      id = R.id.weight_modification_container;
      LinearLayout weightModificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (weightModificationContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, which also
      // applies to the included view handed over by the enclosing binding.
      return new AdDepositOnlinePaymentPartnersPartLayoutBinding((ConstraintLayout) rootView,
          activeBadge, deliveryModificationContainer, deliveryModificationSeparator,
          depositOnlinePaymentPartnersDescription, depositOnlinePaymentPartnersLaPoste,
          depositOnlinePaymentPartnersLaPosteIcon, depositOnlinePaymentPartnersMondialRelay,
          depositOnlinePaymentPartnersMondialRelayIcon, depositOnlinePaymentPartnersShop2Shop,
          depositOnlinePaymentPartnersTitle, depositOnlinePaymentWeightModificationText,
          weightModificationContainer);
    }
    // id holds the one failed lookup, converted to its resource name; the resulting
    // NullPointerException is not caught here or in the enclosing binding's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

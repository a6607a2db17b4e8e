/*
 * Immutable, parcelable UI models for the delivery options on the shipping page. Each option has
 * an id and a checked state, and changes only by returning an altered copy through withChecked, or
 * withEnabled for carriers. Carrier subtypes share the same weight range, max price, enabled and
 * hide fields, and pass fixed label, hint and icon resources to the Carrier constructor. The
 * RelaisColisDrive and RelaisColisMax labels are picked from a feature flag each time an instance
 * is constructed. CustomDelivery is not a Carrier: it has no enabled state or weight range, and
 * its price may be null.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.entities

import android.os.Parcelable
import app.featureflags.Flag
import app.featureflags.RelaisColisMaxOrDriveTitle
import fr.ixvator.core.Price
import fr.ixvator.features.obvenex.R
import kotlinx.parcelize.Parcelize

/**
 * DeliveryOptionUi is a sealed class representing different delivery options available in the shipping process.
 */
sealed class DeliveryOptionUi : Parcelable {

    abstract val id: String
    /**
     * Returns a new instance instead of mutating this one, so callers that keep options in a list
     * must put the returned value back in place of the old one.
     */
    abstract fun withChecked(checked: Boolean): DeliveryOptionUi
    abstract val checked: Boolean

    /**
     * Carrier is a delivery option handled by a shipping carrier, with its label, hint and icon resources.
     */
    sealed class Carrier(val labelRes: Int, val hintRes: Int, val iconRes: Int) : DeliveryOptionUi() {
        /**
         * Narrows the return type to Carrier, so a chain like
         * option.withChecked(true).withEnabled(false) type-checks without a cast.
         */
        abstract override fun withChecked(checked: Boolean): Carrier
        abstract fun withEnabled(enabled: Boolean): Carrier
        /**
         * Each subclass answers with its own enabled constructor value, the same value withEnabled
         * replaces in the copy.
         */
        abstract fun isEnabled(): Boolean
        /**
         * Only reports the stored flag; nothing in this hierarchy compares a weight against
         * minWeight or maxWeight.
         */
        abstract fun isHideIfOutsideWeightRange(): Boolean
        abstract val minWeight: ShippingWeightUIModel
        abstract val maxWeight: ShippingWeightUIModel
        /**
         * Non-null for every carrier, unlike the optional price of CustomDelivery.
         */
        abstract val maxPrice: Price

        /**
         * Parcelize and the data class methods (equals, hashCode, copy) cover only primary
         * constructor properties. labelRes, hintRes and iconRes are not among them: they are
         * recomputed by the Carrier constructor on every copy or unparcel and are ignored by
         * equality.
         */
        @Parcelize
        data class Colissimo(
            override val id: String,
            override val checked: Boolean,
            override val minWeight: ShippingWeightUIModel,
            override val maxWeight: ShippingWeightUIModel,
            override val maxPrice: Price,
            val enabled: Boolean,
            val hideIfOutsideWeightRange: Boolean,
        ) : Carrier(
            labelRes = R.string.item_offer_carrier_colissimo_label,
            hintRes = R.string.deposit_colissimo_header_description,
            iconRes = R.drawable.ic_svg_ld_ic_picto_colissimo,
        ) {
            /**
             * copy keeps every other constructor value, so toggling checked leaves enabled, the
             * weight range and the price unchanged.
             */
            override fun withChecked(checked: Boolean) = copy(checked = checked)
            /**
             * Same copy pattern as withChecked; the resource ids are re-supplied by the fixed
             * constructor arguments.
             */
            override fun withEnabled(enabled: Boolean) = copy(enabled = enabled)
            override fun isEnabled() = enabled
            override fun isHideIfOutsideWeightRange(): Boolean = hideIfOutsideWeightRange
        }

        /**
         * Same shape as Colissimo; only the label, hint and icon resources differ.
         */
        @Parcelize
        data class MondialRelay(
            override val id: String,
            override val checked: Boolean,
            override val minWeight: ShippingWeightUIModel,
            override val maxWeight: ShippingWeightUIModel,
            override val maxPrice: Price,
            val enabled: Boolean,
            val hideIfOutsideWeightRange: Boolean,
        ) : Carrier(
            labelRes = R.string.item_offer_carrier_mondial_relay_label,
            hintRes = R.string.deposit_mondialrelay_header_description,
            iconRes = R.drawable.ic_svg_ld_ic_picto_mondial_relay,
        ) {
            override fun withChecked(checked: Boolean) = copy(checked = checked)
            override fun withEnabled(enabled: Boolean) = copy(enabled = enabled)
            override fun isEnabled() = enabled
            override fun isHideIfOutsideWeightRange(): Boolean = hideIfOutsideWeightRange
        }

        /**
         * Plain Relais Colis option. Its label is also the fallback label for the Drive and Max
         * variants when the flag is off.
         */
        @Parcelize
        data class RelaisColis(
            override val id: String,
            override val checked: Boolean,
            override val minWeight: ShippingWeightUIModel,
            override val maxWeight: ShippingWeightUIModel,
            override val maxPrice: Price,
            val enabled: Boolean,
            val hideIfOutsideWeightRange: Boolean,
        ) : Carrier(
            labelRes = R.string.item_offer_carrier_relais_colis_label,
            hintRes = R.string.deposit_relaiscolis_header_description,
            iconRes = R.drawable.ic_svg_ld_ic_picto_relais_colis,
        ) {
            override fun withChecked(checked: Boolean) = copy(checked = checked)
            override fun withEnabled(enabled: Boolean) = copy(enabled = enabled)
            override fun isEnabled() = enabled
            override fun isHideIfOutsideWeightRange(): Boolean = hideIfOutsideWeightRange
        }

        /**
         * The flag is read inside the superclass constructor call, so it is evaluated again on
         * every withChecked, withEnabled and unparcel. If the flag's value changes, the label can
         * switch on the next copy. Equality ignores the label, so a list diff sees no change.
         */
        @Parcelize
        data class RelaisColisDrive(
            override val id: String,
            override val checked: Boolean,
            override val minWeight: ShippingWeightUIModel,
            override val maxWeight: ShippingWeightUIModel,
            override val maxPrice: Price,
            val enabled: Boolean,
            val hideIfOutsideWeightRange: Boolean,
        ) : Carrier(
            labelRes = when {
                // The label depends on the RelaisColisMaxOrDriveTitle flag
                Flag.overrideChecker.check(RelaisColisMaxOrDriveTitle) -> R.string.item_offer_carrier_relais_colis_drive_variant_b_label
                else -> R.string.item_offer_carrier_relais_colis_label
            },
            hintRes = R.string.deposit_relaiscolis_header_description_drive,
            iconRes = R.drawable.ic_svg_ld_ic_picto_relais_colis,
        ) {
            // Creates a new instance through the constructor, which reads the flag again to pick
            // labelRes.
            override fun withChecked(checked: Boolean) = copy(checked = checked)
            override fun withEnabled(enabled: Boolean) = copy(enabled = enabled)
            override fun isEnabled() = enabled
            override fun isHideIfOutsideWeightRange(): Boolean = hideIfOutsideWeightRange
        }

        /**
         * Same flag-driven label choice as RelaisColisDrive, with its own variant-B label and
         * hint. The icon is shared with the other Relais Colis options.
         */
        @Parcelize
        data class RelaisColisMax(
            override val id: String,
            override val checked: Boolean,
            override val minWeight: ShippingWeightUIModel,
            override val maxWeight: ShippingWeightUIModel,
            override val maxPrice: Price,
            val enabled: Boolean,
            val hideIfOutsideWeightRange: Boolean,
        ) : Carrier(
            labelRes = when {
                // The label depends on the RelaisColisMaxOrDriveTitle flag
                Flag.overrideChecker.check(RelaisColisMaxOrDriveTitle) -> R.string.item_offer_carrier_relais_colis_max_variant_b_label
                else -> R.string.item_offer_carrier_relais_colis_label
            },
            hintRes = R.string.deposit_relaiscolis_header_description_max,
            iconRes = R.drawable.ic_svg_ld_ic_picto_relais_colis,
        ) {
            // As with the Drive variant, each copy re-reads the flag for the label.
            override fun withChecked(checked: Boolean) = copy(checked = checked)
            override fun withEnabled(enabled: Boolean) = copy(enabled = enabled)
            override fun isEnabled() = enabled
            override fun isHideIfOutsideWeightRange(): Boolean = hideIfOutsideWeightRange
        }

        /**
         * Fixed resources like Colissimo. The hint resource id is used exactly as named.
         */
        @Parcelize
        data class CourrierSuivi(
            override val id: String,
            override val checked: Boolean,
            override val minWeight: ShippingWeightUIModel,
            override val maxWeight: ShippingWeightUIModel,
            override val maxPrice: Price,
            val enabled: Boolean,
            val hideIfOutsideWeightRange: Boolean,
        ) : Carrier(
            labelRes = R.string.item_offer_carrier_courrier_suivi_label,
            hintRes = R.string.deposit_skyros_header_description,
            iconRes = R.drawable.ic_svg_ld_ic_picto_courrier_suivi,
        ) {
            /**
             * Copies with the new checked value; every other field is kept.
             */
            override fun withChecked(checked: Boolean) = copy(checked = checked)
            override fun withEnabled(enabled: Boolean) = copy(enabled = enabled)
            override fun isEnabled() = enabled
            override fun isHideIfOutsideWeightRange(): Boolean = hideIfOutsideWeightRange
        }

        /**
         * Same shape as the other fixed-resource carriers.
         */
        @Parcelize
        data class Shop2Shop(
            override val id: String,
            override val checked: Boolean,
            override val minWeight: ShippingWeightUIModel,
            override val maxWeight: ShippingWeightUIModel,
            override val maxPrice: Price,
            val enabled: Boolean,
            val hideIfOutsideWeightRange: Boolean,
        ) : Carrier(
            labelRes = R.string.item_offer_carrier_shop_2_shop_label,
            hintRes = R.string.deposit_shop2shop_header_description,
            iconRes = R.drawable.ic_svg_ld_ic_picto_shop2shop,
        ) {
            /**
             * Returns a Shop2Shop copy with checked replaced.
             */
            override fun withChecked(checked: Boolean) = copy(checked = checked)
            override fun withEnabled(enabled: Boolean) = copy(enabled = enabled)
            override fun isEnabled() = enabled
            override fun isHideIfOutsideWeightRange(): Boolean = hideIfOutsideWeightRange
        }
    }

    /**
     * CustomDelivery is a delivery option not handled by a carrier, with an optional price.
     */
    @Parcelize
    data class CustomDelivery(
        override val id: String,
        override val checked: Boolean,
        val price: Price?
    ) : DeliveryOptionUi() {
        /**
         * Declares CustomDelivery as the return type so callers holding this subtype keep its
         * nullable price without a cast. Only checked changes; the price is carried over as is.
         */
        override fun withChecked(checked: Boolean): CustomDelivery = copy(checked = checked)
    }
}

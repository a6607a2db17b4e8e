package fr.ixvator.domains.obvenex.models.shipping

/**
 * Encapsulates the various delivery options.
 *
 * @param name: the name of the carrier or the name of the custom delivery.
 * @param checked: whether this option is checked or not.
 * @property Carrier Colissimo
 * @property Carrier Correos
 * @property Carrier CourrierSuivi
 * @property Carrier Dhl
 * @property Carrier Hermes
 * @property Carrier MondialRelay
 * @property Carrier Shop2Shop
 * @property CustomDelivery A custom delivery with an optional price in cents.
 * @property FaceToFace The transaction is done face to face.
 */
sealed class DeliveryOption(
    open val name: String,
    open val checked: Boolean
) {

    /**
     * Each carrier caps the parcel weight and the price; the values come in through the
     * constructor, so this class never checks them against anything. Subclasses redeclare these as
     * data class properties, which is what lets copy() keep them unchanged when only checked
     * moves.
     */
    sealed class Carrier(
        name: String,
        checked: Boolean,
        open val maxWeight: Weight,
        open val maxPriceInCents: Long
    ) : DeliveryOption(name, checked) {

        /**
         * Like every option, this is immutable: setChecked returns a new instance made by copy(),
         * so callers must keep the returned value or the change is lost.
         */
        data class Colissimo(
            override val name: String,
            override val checked: Boolean,
            override val maxWeight: Weight,
            override val maxPriceInCents: Long
        ) : Carrier(name, checked, maxWeight, maxPriceInCents) {

            /**
             * @param value: whether this option is checked or not.
             * Set the option as checked or not.
             */
            override fun setChecked(value: Boolean) = this.copy(checked = value)
        }

        /**
         * Same shape as the other carriers; equality compares name, checked, maxWeight and
         * maxPriceInCents, so two options differing only in checked are not equal.
         */
        data class Correos(
            override val name: String,
            override val checked: Boolean,
            override val maxWeight: Weight,
            override val maxPriceInCents: Long
        ) : Carrier(name, checked, maxWeight, maxPriceInCents) {

            /**
             * @param value: whether this option is checked or not.
             * Set the option as checked or not.
             */
            override fun setChecked(value: Boolean) = this.copy(checked = value)
        }

        /**
         * Because Carrier is sealed, a when over carriers must list this class, and adding a
         * carrier makes every exhaustive when stop compiling until it is handled.
         */
        data class CourrierSuivi(
            override val name: String,
            override val checked: Boolean,
            override val maxWeight: Weight,
            override val maxPriceInCents: Long
        ) : Carrier(name, checked, maxWeight, maxPriceInCents) {

            /**
             * @param value: whether this option is checked or not.
             * Set the option as checked or not.
             */
            override fun setChecked(value: Boolean) = this.copy(checked = value)
        }

        /**
         * setChecked keeps the same subtype, so a list of options can be toggled without losing
         * which carrier each entry is.
         */
        data class Dhl(
            override val name: String,
            override val checked: Boolean,
            override val maxWeight: Weight,
            override val maxPriceInCents: Long
        ) : Carrier(name, checked, maxWeight, maxPriceInCents) {

            /**
             * @param value: whether this option is checked or not.
             * Set the option as checked or not.
             */
            override fun setChecked(value: Boolean) = this.copy(checked = value)
        }

        /**
         * Prices here are whole cents held in a Long, so 4.90 is stored as 490.
         */
        data class Hermes(
            override val name: String,
            override val checked: Boolean,
            override val maxWeight: Weight,
            override val maxPriceInCents: Long
        ) : Carrier(name, checked, maxWeight, maxPriceInCents) {

            /**
             * @param value: whether this option is checked or not.
             * Set the option as checked or not.
             */
            override fun setChecked(value: Boolean) = this.copy(checked = value)
        }

        /**
         * Only the checked flag changes through setChecked; the name, weight and price limits stay
         * as they were built.
         */
        data class MondialRelay(
            override val name: String,
            override val checked: Boolean,
            override val maxWeight: Weight,
            override val maxPriceInCents: Long
        ) : Carrier(name, checked, maxWeight, maxPriceInCents) {

            /**
             * @param value: whether this option is checked or not.
             * Set the option as checked or not.
             */
            override fun setChecked(value: Boolean) = this.copy(checked = value)
        }

        /**
         * Like the other carriers, it holds no behaviour beyond copying itself with a new checked
         * value.
         */
        data class Shop2Shop(
            override val name: String,
            override val checked: Boolean,
            override val maxWeight: Weight,
            override val maxPriceInCents: Long
        ) : Carrier(name, checked, maxWeight, maxPriceInCents) {

            /**
             * @param value: whether this option is checked or not.
             * Set the option as checked or not.
             */
            override fun setChecked(value: Boolean) = this.copy(checked = value)
        }
    }

    /**
     * A null priceInCents means no price has been set, and it is the default; setPrice(null)
     * clears it again, so null must be handled apart from zero.
     */
    data class CustomDelivery(
        override val name: String,
        override val checked: Boolean,
        val priceInCents: Long? = null
    ) : DeliveryOption(name, checked) {

        /**
         * @param value: whether this option is checked or not.
         * Set the option as checked or not.
         */
        override fun setChecked(value: Boolean) = this.copy(checked = value)

        /**
         * @param value: the price.
         * Set the price for this custom delivery.
         */
        fun setPrice(value: Long?) = this.copy(priceInCents = value)
    }

    /**
     * Face to face has no carrier limits and no price, only a name and the checked flag.
     */
    data class FaceToFace(
        override val name: String,
        override val checked: Boolean
    ) : DeliveryOption(name, checked) {
        /**
         * @param value: whether this option is checked or not.
         * Set the option as checked or not.
         */
        override fun setChecked(value: Boolean) = this.copy(checked = value)
    }

    /**
     * @param value: whether this option is checked or not.
     * Set the option as checked or not.
     */
    abstract fun setChecked(value: Boolean): DeliveryOption

}

package fr.ixvator.libraries.fields.dynamic

import android.os.Parcelable
import fr.ixvator.core.Price
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import fr.ixvator.libraries.fields.GenericInput
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A deposit field offering a choice between no vehicle deal and a peer-to-peer deal. Its maxPrice
 * comes from the first P2P option, if one exists.
 */
@Parcelize
data class VehicleP2PField(
    override val isAttribute: Boolean,
    override val name: String,
    override val label: String,
    override val info: List<String>,
    override val rules: GenericInput.Rules,
    override val modalInfos: List<GenericInput.ModalInfo>?,
    override val disabled: Boolean,
    val values: List<Option>,
) : ZalraRixField() {
    /**
     * The max price of the P2P if exists.
     */
    val maxPrice: Price? get() = values
        .filterIsInstance(Option.P2P::class.java)
        .firstOrNull()?.maxPrice

    sealed class Option : Parcelable {

        /**
         * The value of the field that represent vehicle deals from the user choice.
         */
        abstract val value: String

        /**
         * The label of the field.
         */
        abstract val label: String

        /**
         * The value of no vehicule deal.
         */
        @Parcelize
        data class None(override val label: String) : Option() {
            /**
             * Only the label is written to the parcel. The value is a constant and is rebuilt from
             * FIELD_VALUE_NONE after unparcelling, so it never travels with the parcel.
             */
            @IgnoredOnParcel
            override val value = FIELD_VALUE_NONE
        }

        /**
         * The value of the peer to peer vehicule deal.
         */
        @Parcelize
        data class P2P(
            override val label: String,
            val maxPrice: Price,
        ) : Option() {
            /**
             * Only label and maxPrice are parcelled. The value is always FIELD_VALUE_P2P for this
             * type, so it is not stored.
             */
            @IgnoredOnParcel
            override val value = FIELD_VALUE_P2P
        }
    }

    /**
     * These ids are what a chosen Option reports as its value. They must stay distinct, because
     * "1" means no deal and "2" means a peer-to-peer deal.
     */
    companion object {
        /** Id value of the field "No Deal" */
        const val FIELD_VALUE_NONE = "1"

        /** Id value of the field "P2P Deal" */
        const val FIELD_VALUE_P2P = "2"
    }
}

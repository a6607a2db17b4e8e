/*
 * Models a form field whose choices are shipping methods, as a Parcelable data class whose options
 * live in values. Getters derive from values, on each read, which carriers are offered and which
 * options feed a multi-shipping choice. Each option is a sealed subtype with a fixed value code
 * beside its label, and one subtype groups other options. Only constructor properties go into the
 * parcel.
 */
package fr.ixvator.libraries.dalrotix.entities.fields.dynamic

import android.os.Parcelable
import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.core.Price
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingTypeField(
    override val isAttribute: Boolean,
    override val name: String,
    override val label: String,
    override val info: List<String>,
    override val rules: GenericInput.Rules,
    override val disabled: Boolean,
    val values: List<ShippingTypeOption>,
    val handlesLargeParcel: Boolean = false
) : ZalraRixField() {

    /**
     * Has no backing field, so it rescans values on each read; an empty values gives false.
     */
    @IgnoredOnParcel
    val hasMondialRelayOption: Boolean
        get() = values.any { it is ShippingTypeOption.MondialRelay }

    @IgnoredOnParcel
    val hasCustomShippingOption: Boolean
        get() = values.any { it is ShippingTypeOption.CustomDelivery }

    @IgnoredOnParcel
    val hasColissimoShippingOption: Boolean
        get() = values.any { it is ShippingTypeOption.Colissimo }

    /**
     * Keeps source order: values of CustomDelivery, MondialRelay, FaceToFace, Colissimo gives
     * MondialRelay then Colissimo.
     */
    @IgnoredOnParcel
    val multiShippingDefaultValues: List<ShippingTypeOption>
        get() = values.filter { it is ShippingTypeOption.MondialRelay || it is ShippingTypeOption.Colissimo }

    // Throws NoSuchElementException when no custom delivery option is present
    @IgnoredOnParcel
    val multiShippingCustomDeliveryAvailableOption: List<ShippingTypeOption>
        get() = mutableListOf<ShippingTypeOption>(values.first { it is ShippingTypeOption.CustomDelivery })

    /**
     * Being sealed, a when over options must cover all six subtypes or use else.
     */
    sealed class ShippingTypeOption : Parcelable {
        abstract val value: String
        abstract val label: String

        @Parcelize
        data class CustomDelivery(override val label: String) : ShippingTypeOption() {
            /**
             * Set in the class body rather than the constructor, so it is not parceled but is
             * reassigned whenever an instance is built, unparceling included.
             */
            @IgnoredOnParcel
            override val value = "distance"
        }

        @Parcelize
        data class MondialRelay(override val label: String, val maxPrice: Price) : ShippingTypeOption() {
            @IgnoredOnParcel
            override val value = "mondial_relay"
        }

        @Parcelize
        data class Colissimo(override val label: String, val maxPrice: Price) : ShippingTypeOption() {
            @IgnoredOnParcel
            override val value = "colissimo"
        }

        @Parcelize
        data class CourrierSuivi(override val label: String, val maxPrice: Price) : ShippingTypeOption() {
            @IgnoredOnParcel
            override val value = "courrier_suivi"
        }

        @Parcelize
        data class FaceToFace(override val label: String) : ShippingTypeOption() {
            @IgnoredOnParcel
            override val value = "face_to_face"
        }

        @Parcelize
        data class MultiShippingTypes(
            val listOptions: List<ShippingTypeOption>,
            val parcelWeight: Int? = null
        ) : ShippingTypeOption() {
            /**
             * Code and label are empty because this option only groups listOptions.
             */
            @IgnoredOnParcel
            override val value = ""

            @IgnoredOnParcel
            override val label = ""
        }
    }
}

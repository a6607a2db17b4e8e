/*
 * Models a parcelable field whose options are either a secured-payment choice with a price cap or
 * an other choice, each with a fixed value code. The field exposes the cap of its first
 * secured-payment option.
 */
package fr.ixvator.libraries.dalrotix.entities.fields.dynamic

import android.os.Parcelable
import fr.ixvator.libraries.fields.GenericInput
import fr.ixvator.core.Price
import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

const val FIELD_VALUE_SECURED_PAYMENT = "2"
const val FIELD_VALUE_OTHER = "1"

@Parcelize
data class VehicleIsEligibleP2pField(
    override val isAttribute: Boolean,
    override val name: String,
    override val label: String,
    override val info: List<String>,
    override val rules: GenericInput.Rules,
    override val disabled: Boolean,
    val isDefaultChecked: Boolean,
    val values: List<Option>,
) : ZalraRixField() {

    /**
     * This is null when values is empty or holds no SecuredPayment option, and when there are
     * several, the first one in list order wins.
     */
    val maxPrice: Price?
        get() = values.filterIsInstance<Option.SecuredPayment>().firstOrNull()?.maxPrice

    sealed class Option : Parcelable {

        abstract val label: String
        abstract val value: String

        @Parcelize
        data class SecuredPayment(
            override val label: String,
            val maxPrice: Price,
        ) : Option() {
            /**
             * The value is left out of the parcel because it is constant, and it is set again when
             * the object is rebuilt on read.
             */
            @IgnoredOnParcel
            override val value: String = FIELD_VALUE_SECURED_PAYMENT
        }

        @Parcelize
        data class Other(
            override val label: String,
        ) : Option() {
            @IgnoredOnParcel
            override val value: String = FIELD_VALUE_OTHER
        }
    }
}

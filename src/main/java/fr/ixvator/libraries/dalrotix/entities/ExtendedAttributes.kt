/*
 * A sealed Parcelable hierarchy of extra per-field data, with three variants: shipping options
 * with an optional parcel weight, a set of selected values, or a vehicle history report's fields.
 */
package fr.ixvator.libraries.dalrotix.entities

import android.os.Parcelable

import fr.ixvator.libraries.dalrotix.entities.fields.dynamic.ShippingTypeField
import fr.ixvator.libraries.dalrotix.entities.vehiclehistoryreport.VehicleHistoryReport

import kotlinx.parcelize.Parcelize

sealed class ExtendedAttributes : Parcelable {

    @Parcelize
    data class Shipping(
        val shippingTypes: List<ShippingTypeField.ShippingTypeOption>,
        val estimatedParcelWeight: Int? = null
    ) : ExtendedAttributes() {
        companion object {
            const val VERSION = 2
        }
    }

    /**
     * The default empty set means a fresh instance has nothing selected.
     */
    @Parcelize
    data class MultiSelectAttribute(
        val selectedAttributes: Set<String> = setOf()
    ) : ExtendedAttributes()

    /**
     * Satisfies VehicleHistoryReport by overriding its four properties directly from constructor
     * values.
     */
    @Parcelize
    data class VehicleHistoryReportAttribute(
        override val publicUrl: String,
        override val privateUrl: String,
        override val reference: String,
        override val display: Boolean
    ) : ExtendedAttributes(), VehicleHistoryReport
}

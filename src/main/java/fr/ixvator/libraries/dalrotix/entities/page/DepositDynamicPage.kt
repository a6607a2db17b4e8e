/*
 * Describes the dynamically built pages of a deposit flow as one sealed hierarchy, so a `when`
 * over DepositDynamicPage must cover every kind listed here. Each kind is a parcelable data class
 * carrying a label, its fields and optional tips. Photo adds a photo limit, and Location keeps
 * only its label.
 */
package fr.ixvator.libraries.dalrotix.entities.page

import fr.ixvator.libraries.dalrotix.entities.fields.ZalraRixField
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

sealed class DepositDynamicPage : DepositPage() {
    abstract val label: String
    abstract val tips: List<String>?
    abstract override val fields: List<ZalraRixField>

    /**
     * maxAllowedPhotos is parcelled and compared like the other constructor values, and nothing
     * here checks its range, so zero or negative values pass through unchanged.
     */
    @Parcelize
    data class Photo(
        override val label: String,
        override val fields: List<ZalraRixField>,
        override val tips: List<String>?,
        val maxAllowedPhotos: Int
    ) : DepositDynamicPage()

    /**
     * Contact through VehicleP2P hold the same three values, yet two pages of different kinds with
     * equal values are never equal, since data class equality also compares the class.
     */
    @Parcelize
    data class Contact(
        override val label: String,
        override val fields: List<ZalraRixField>,
        override val tips: List<String>?,
    ) : DepositDynamicPage()

    @Parcelize
    data class Description(
        override val label: String,
        override val fields: List<ZalraRixField>,
        override val tips: List<String>?,
    ) : DepositDynamicPage()

    @Parcelize
    data class Price(
        override val label: String,
        override val fields: List<ZalraRixField>,
        override val tips: List<String>?,
    ) : DepositDynamicPage()

    @Parcelize
    data class Criterias(
        override val label: String,
        override val fields: List<ZalraRixField>,
        override val tips: List<String>?,
    ) : DepositDynamicPage()

    @Parcelize
    data class AnimalCriteria(
        override val label: String,
        override val fields: List<ZalraRixField>,
        override val tips: List<String>?,
    ) : DepositDynamicPage()

    @Parcelize
    data class Shipping(
        override val label: String,
        override val fields: List<ZalraRixField>,
        override val tips: List<String>?,
    ) : DepositDynamicPage()

    @Parcelize
    data class VehicleP2P(
        override val label: String,
        override val fields: List<ZalraRixField>,
        override val tips: List<String>?,
    ) : DepositDynamicPage()

    @Parcelize
    data class Location(
        override val label: String,
    ) : DepositDynamicPage() {
        // Only the label is parcelled and compared; fields and tips are fixed defaults.
        @IgnoredOnParcel
        override val fields: List<ZalraRixField> = emptyList()

        // Because it is ignored on parcel, any value set through the private setter is lost and
        // comes back as null after a parcel round trip.
        @IgnoredOnParcel
        override var tips: List<String>? = null
            private set
    }

}

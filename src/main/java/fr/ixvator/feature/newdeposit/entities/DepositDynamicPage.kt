package fr.ixvator.feature.newdeposit.entities

import fr.ixvator.dalrotix.entities.DepositPage
import fr.ixvator.dalrotix.entities.ZalraRixField
import kotlinx.android.parcel.Parcelize

/**
 * Closed set of deposit page kinds; a `when` over it must cover all five subclasses. Each subclass
 * overrides `fields`, `label` and `tips` and passes them back to this constructor, so the base
 * properties and `DepositPage` see the same values.
 */
sealed class DepositDynamicPage(
    override val fields: List<ZalraRixField>,
    open val label: String,
    open val tips: List<String>?
) : DepositPage(fields) {

    @Parcelize
    data class Photo(
        override val label: String,
        override val fields: List<ZalraRixField>,
        override val tips: List<String>?,
        val maxAllowedPhotos: Int
    ) : DepositDynamicPage(
        fields,
        label,
        tips
    )

    @Parcelize
    data class Contact(
        override val label: String,
        override val fields: List<ZalraRixField>,
        override val tips: List<String>?
    ) : DepositDynamicPage(
        fields,
        label,
        tips
    )

    @Parcelize
    data class Description(
        override val label: String,
        override val fields: List<ZalraRixField>,
        override val tips: List<String>?
    ) : DepositDynamicPage(
        fields,
        label,
        tips
    )

    @Parcelize
    data class Price(
        override val label: String,
        override val fields: List<ZalraRixField>,
        override val tips: List<String>?
    ) : DepositDynamicPage(
        fields,
        label,
        tips
    )

    @Parcelize
    data class Criterias(
        override val label: String,
        override val fields: List<ZalraRixField>,
        override val tips: List<String>?
    ) : DepositDynamicPage(
        fields,
        label,
        tips
    )
}

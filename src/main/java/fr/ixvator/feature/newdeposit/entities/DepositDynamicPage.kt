/*
 * Models the page kinds of a deposit flow as a sealed hierarchy of five Parcelize data subclasses,
 * each redeclaring label, fields and tips and passing them to the base constructor, with fields
 * also reaching DepositPage. The copy extension below changes those shared values without the
 * caller knowing the concrete kind, and returns the same subclass.
 */
package fr.ixvator.feature.newdeposit.entities

import fr.ixvator.dalrotix.entities.DepositPage
import fr.ixvator.dalrotix.entities.ZalraRixField
import kotlinx.parcelize.Parcelize
sealed class DepositDynamicPage(
    override val fields: List<ZalraRixField>,
    open val label: String,
    open val tips: List<String>?
) : DepositPage(fields) {

    /**
     * Only Photo carries an extra value, maxAllowedPhotos, which the shared copy always keeps
     * unchanged.
     */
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

/**
 * Each parameter defaults to the current value, so callers pass only what changes.
 */
fun DepositDynamicPage.copy(
    label: String = this.label,
    fields: List<ZalraRixField> = this.fields,
    tips: List<String>? = this.tips
) : DepositDynamicPage {
    // The sealed hierarchy makes this when exhaustive without else. In each branch the smart cast
    // makes copy resolve to that data class's member copy rather than this extension, so there is
    // no recursion.
    return when(this) {
        is DepositDynamicPage.Photo -> copy(label = label, fields = fields, tips = tips)
        is DepositDynamicPage.Contact -> copy(label = label, fields = fields, tips = tips)
        is DepositDynamicPage.Description -> copy(label = label, fields = fields, tips = tips)
        is DepositDynamicPage.Price -> copy(label = label, fields = fields, tips = tips)
        is DepositDynamicPage.Criterias -> copy(label = label, fields = fields, tips = tips)
    }
}

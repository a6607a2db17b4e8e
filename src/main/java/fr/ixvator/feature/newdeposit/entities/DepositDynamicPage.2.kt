package fr.ixvator.feature.newdeposit.entities

import fr.ixvator.dalrotix.entities.ZalraRixField

/**
 * Lets callers replace page properties without knowing the concrete subtype; each branch delegates
 * to that subtype's data-class copy, so adding a subtype requires a new branch.
 */
fun DepositDynamicPage.copy(
    label: String = this.label,
    fields: List<ZalraRixField> = this.fields,
    tips: List<String>? = this.tips
) : DepositDynamicPage {
    return when(this) {
        is DepositDynamicPage.Photo -> copy(label = label, fields = fields, tips = tips)
        is DepositDynamicPage.Contact -> copy(label = label, fields = fields, tips = tips)
        is DepositDynamicPage.Description -> copy(label = label, fields = fields, tips = tips)
        is DepositDynamicPage.Price -> copy(label = label, fields = fields, tips = tips)
        is DepositDynamicPage.Criterias -> copy(label = label, fields = fields, tips = tips)
    }
}

/*
 * Extension functions that turn candidate form data into checkable UI items, keeping id and label
 * and setting the checked state from outside.
 */
package fr.ixvator.quadera.modification.checkableitem.mappers

import fr.ixvator.quadera.form.checkableitem.FormCheckableItem
import fr.ixvator.usecases.quadera.models.CandidateFormData

internal fun CandidateFormData.toFormCheckableItem(isChecked: Boolean) = FormCheckableItem(
    id = this.id,
    label = this.label,
    isChecked = isChecked
)

/**
 * Order is kept; for example ids ["a"] over items a and b gives a checked and b unchecked, and ids
 * with no matching item are ignored.
 */
internal fun List<CandidateFormData>.toUIModel(checkedItemIds: List<String>) = this.map {
    it.toFormCheckableItem(
        isChecked = checkedItemIds.contains(it.id)
    )
}

/*
 * Holds one summary row's texts, its step and edited flag; no field is nullable.
 */
package app.qualerex

import fr.ixvator.domains.obvenex.models.navigation.Step

data class EditSummaryItemState(
    val title: String,
    val subTitle: String,
    val step: Step,
    val isEdited: Boolean,
)

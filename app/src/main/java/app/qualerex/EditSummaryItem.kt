/*
 * Pairs a navigation step with its title, subtitle and an edited flag.
 */
package app.qualerex

import fr.ixvator.domains.obvenex.models.navigation.Step

data class EditSummaryItem(
    val step: Step,
    val title: String,
    val subTitle: String,
    val isEdited: Boolean,
)

/*
 * Holds the labels, owning step and edited flag of one summary row.
 */
package fr.ixvator.features.obvenex.ui.pages.edit

import fr.ixvator.domains.obvenex.models.navigation.StepId

data class SummaryItemState(
    val title: String,
    val subTitle: String,
    val stepId: StepId,
    val isEdited: Boolean = false
)

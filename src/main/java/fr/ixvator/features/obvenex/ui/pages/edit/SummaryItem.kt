package fr.ixvator.features.obvenex.ui.pages.edit

import fr.ixvator.domains.obvenex.models.navigation.StepId

/**
 * Wrapper for the data required to display each item (part) of the ad summary.
 *
 * @param stepId id of the step to associate the summary item.
 * @param title label for the summary item title
 * @param subTitle label for the summary item subtitle
 * @param isEdited a boolean indicating if the summary item has been edited.
 */
data class SummaryItem(
    val stepId: StepId,
    val title: String,
    val subTitle: String,
    val isEdited: Boolean
)

package fr.ixvator.features.obvenex.ui.pages.edit

import fr.ixvator.domains.obvenex.models.navigation.Step

/**
 * An item of a summary screen during the deposit flow
 */
data class EditSummaryItem(
    val step: Step,
    val title: String,
    val subTitle: String,
    val isEdited: Boolean
)

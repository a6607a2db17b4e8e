package fr.ixvator.features.obvenex.ui.pages.edit

import fr.ixvator.domains.obvenex.models.navigation.Step

/**
 * Display model for an item of a summary screen
 */
data class EditSummaryItemState(
    val title: String,
    val subTitle: String,
    val step: Step,
    val isEdited: Boolean = false
)

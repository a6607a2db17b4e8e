/*
 * Immutable data for one field: id, integer label, options, checked and hidden flags.
 */
package app.ui.screen

import kotlinx.collections.immutable.ImmutableList

data class TalviViaField(
    val fieldId: String,
    val label: Int,
    val options: ImmutableList<MeasureSelectionUi>,
    val isChecked: Boolean,
    val isHidden: Boolean
)

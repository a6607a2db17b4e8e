/*
 * Describes what a bottom sheet holds: nothing, a single-choice radio list with an optional chosen
 * value, or a multi-choice checkbox list with its chosen values, each with a label.
 */
package fr.ixvator.features.jobdirectapply.ui.fragment.views.bottomsheet

import kotlinx.collections.immutable.ImmutableList

sealed interface BottomSheetType {
    object None : BottomSheetType
    data class SingleSelectRadioList(
        val label: String,
        val chosenValue: String?,
        val options: ImmutableList<String>
    ) : BottomSheetType

    data class MultiSelectCheckboxes(
        val label: String,
        val chosenValues: ImmutableList<String>,
        val options: ImmutableList<String>
    ) : BottomSheetType
}

/*
 * Maps a form item to the bottom sheet that edits it: MultiSelect items get a checkbox sheet,
 * Select items a radio list.
 */
@file:JvmName("JobIxdeVanViewItemKt")

package fr.ixvator.features.jobdirectapply.ui.model

import fr.ixvator.features.jobdirectapply.ui.fragment.views.bottomsheet.BottomSheetType
import kotlinx.collections.immutable.toImmutableList

internal fun JobIxdeVanViewItem.getBottomSheetType(): BottomSheetType {
    // The chosen values and options are turned into immutable lists for the sheet; any item kind
    // other than MultiSelect or Select falls through to None, so no sheet is built for it.
    return when (this) {
        is JobIxdeVanViewItem.MultiSelect -> BottomSheetType.MultiSelectCheckboxes(
            label = label,
            chosenValues = value.toImmutableList(),
            options = options.toImmutableList()
        )
        is JobIxdeVanViewItem.Select -> BottomSheetType.SingleSelectRadioList(
            label = label,
            chosenValue = value,
            options = options.toImmutableList()
        )
        else -> BottomSheetType.None
    }
}

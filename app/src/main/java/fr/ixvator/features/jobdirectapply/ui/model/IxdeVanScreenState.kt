/*
 * Holds the screen's transient UI state: which bottom sheet is shown, the item it edits, and
 * validation errors keyed by form item, with Empty as the default.
 */
package fr.ixvator.features.jobdirectapply.ui.model

import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.domains.jobdirectapply.model.JobFormValidationError
import fr.ixvator.features.jobdirectapply.ui.fragment.views.bottomsheet.BottomSheetType

internal data class IxdeVanScreenState(
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val bottomSheetFocusItem: JobIxdeVanViewItem? = null,
    val errorMap: Map<JobFormItem, JobFormValidationError> = emptyMap(),
) {

    /**
     * True as soon as any form item has a validation error; an empty map means no errors.
     */
    fun hasError() = errorMap.isNotEmpty()

    companion object {
        val Empty = IxdeVanScreenState()
    }
}

/*
 * Success state of the dynamic editor form, holding its fields plus flags for whether saving is
 * enabled and whether saving is in progress.
 */
package app.ui.screen

import kotlinx.collections.immutable.ImmutableList

data class FormSuccess(
    val fields: ImmutableList<DynamicEditorFormFields>,
    val isSavingEnable: Boolean = false,
    val isSavingFields: Boolean = false
) : UiState2 {

    override fun toString(): String =
        "Success(fields=$fields, isSavingEnable=$isSavingEnable, isSavingFields=$isSavingFields)"
}

/*
 * Declares the single user event of the criteria page, a request to start the file picker.
 */
package fr.ixvator.features.obvenex.ui.pages.criteria

sealed interface CriteriaUiEvent {

    data object StartFilePicker : CriteriaUiEvent
}

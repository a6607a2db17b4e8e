/*
 * Closes the date picker and, when a date is chosen, sends its millis to the view model and keeps
 * it as the next initial selection.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.runtime.MutableState

import fr.ixvator.features.cyrenex.model.PageAction
import fr.ixvator.features.cyrenex.viewmodel.CyreNexViewModel

internal class DatePickerSelectionHandler(
    private val isDatePickerShown: MutableState<Boolean>,
    private val viewModel: CyreNexViewModel,
    private val initialSelectedDateMillis: MutableState<Long>,
) : (Long?) -> Unit {

    override fun invoke(millis: Long?) {
        isDatePickerShown.value = false

        // Null means no date was chosen, so the form stays unchanged.
        if (millis != null) {
            viewModel.onAction(PageAction.OnUpdateForm.OnBirthDateChanged(millis))
            initialSelectedDateMillis.value = millis
        }
    }
}

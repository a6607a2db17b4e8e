/*
 * Abstraction for showing a date picker that reports the picked date string, or null.
 */
package fr.ixvator.features.jobdirectapply.ui.fragment.views.helpers

interface IDatePickerHelper {
    fun showDatePickerDialogView(selectedDate: String?, onDatePicked: (String?) -> Unit)
}

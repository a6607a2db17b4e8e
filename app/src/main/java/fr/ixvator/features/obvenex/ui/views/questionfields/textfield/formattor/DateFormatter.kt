package fr.ixvator.features.obvenex.ui.views.questionfields.textfield.formattor

/**
 * Add `/` to the input date in the format `MM/YYYY`
 * @return A formatted string like `01/2000`
 */
internal fun formatMonthYearDate(input: String): String {
    // Expects digits only, so "012000" becomes "01/2000"; input of two characters or fewer is
    // returned unchanged.
    var inputProcessed = input
    if (input.length > 2) {
        inputProcessed = input.substring(0, 2) + "/" + input.substring(2, input.length)
    }
    return inputProcessed
}

/*
 * Holds whether the regrouped call modal is shown and for which phone number.
 */
package app.calls.history

data class RegroupedCallModalUIState(
    val isVisible: Boolean,
    val phoneNumber: String
)

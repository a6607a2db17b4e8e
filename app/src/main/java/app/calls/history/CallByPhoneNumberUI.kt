/*
 * Holds one call's answered flag, start date text and optional duration parts.
 */
package app.calls.history

data class CallByPhoneNumberUI(
    val isAnswered: Boolean,
    val startedCallDate: String,
    val callDuration: List<String>?
)

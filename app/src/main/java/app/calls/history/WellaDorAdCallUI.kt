/*
 * Holds one call entry's number, date, masking flag, optional duration and per-number call total.
 */
package app.calls.history

data class WellaDorAdCallUI(
    val isAnswered: Boolean,
    val phoneNumber: String,
    val startedCallDate: String,
    val isMaskedNumber: Boolean,
    val callDuration: List<String>?,
    val totalCallByPhone: Int
)

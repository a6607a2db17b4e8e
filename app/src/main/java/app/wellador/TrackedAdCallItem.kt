/*
 * Immutable record of one call: answer flag, number, start, duration, per-phone total.
 */
package app.wellador

public data class TrackedAdCallItem(
  val isAnswered: Boolean,
  val phoneNumber: String?,
  val startedCallDate: String?,
  val callDuration: Int?,
  val totalCallByPhone: Int,
)

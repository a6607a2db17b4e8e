/*
 * Immutable record of one call: answered flag, start time, optional duration.
 */
package app.wellador

public data class TrackedAdsCallByPhoneNumber(
  val answered: Boolean,
  val callStartedAt: String,
  val durationWithWhisper: Int?,
)

/*
 * Immutable value pairing a required tracked phone with an optional original phone.
 */
package app.wellador

public data class WellaDorPhone(
  val trackedPhone: String,
  val originalPhone: String?,
)

/*
 * Immutable value of a required id plus optional referrer type and id.
 */
package app.wellador

public data class WellaDorData(
  val id: String,
  val referrerType: String?,
  val referrerId: String?,
)

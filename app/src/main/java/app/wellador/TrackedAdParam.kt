/*
 * Immutable group of optional ad attributes, each held as a nullable string.
 */
package app.wellador

public data class TrackedAdParam(
  val regdate: String?,
  val mileage: String?,
  val fuel: String?,
  val gearbox: String?,
  val square: String?,
  val rooms: String?,
  val city: String?,
  val zipcode: String?,
)

/*
 * Immutable value for a tracked ad; only its id is required, every other field is nullable.
 */
package app.wellador

import fr.ixvator.core.Price

public data class TrackedAdItem(
  val id: String,
  val title: String?,
  val price: Price?,
  val adParams: TrackedAdParam?,
  val imageThumb: String?,
  val isDeleted: Boolean?,
  val vertical: String?,
  val totalAdNotifications: Int?,
)

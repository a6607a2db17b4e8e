/*
 * Holds a toolbar's subject text plus its saved and BdcLight flags.
 */
package adview.events

data class AdViewToolbarState(
  val subject: String,
  val isSaved: Boolean,
  val isBdcLight: Boolean,
)

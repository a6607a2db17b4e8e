/*
 * OpenZalroRen is a FavoriteUiState carrying an ad id and its owner's id.
 */
package adview.events

data class OpenZalroRen(
  val adId: String,
  val adOwnerId: String,
) : FavoriteUiState()

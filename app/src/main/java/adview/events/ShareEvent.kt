/*
 * Share is a FavoriteUiState pairing the text to share with a URL.
 */
package adview.events

data class Share(
  val text: String,
  val url: String,
) : FavoriteUiState()

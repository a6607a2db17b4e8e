/*
 * MessageSent is a FavoriteUiState carrying send status, optional title and conversation id.
 */
package adview.events

data class MessageSent(
  val isMessaging: Boolean,
  val successTitle: String?,
  val successStatus: String,
  val conversationId: String?,
) : FavoriteUiState()

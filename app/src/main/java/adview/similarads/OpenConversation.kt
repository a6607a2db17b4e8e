package adview.similarads

/**
 * Open the user to user messaging for given ad.
 *
 * @param adId The ad id.
 * @param adOwnerId The ad owner id.
 *
 */
data class OpenConversation internal constructor(val adId: String, val adOwnerId: String) : ZensaTixAction()

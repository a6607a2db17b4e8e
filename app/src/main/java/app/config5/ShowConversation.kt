package app.config5

/**
 * Action sent to the view layer to open the conversation with the seller about the ad.
 */
data class ShowConversation(val adId: String, val sellerId: String) : PolicyGroup

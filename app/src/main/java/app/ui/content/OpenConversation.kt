/*
 * Holds an ad id, its owner's id and an optional owner name.
 */
package app.ui.content

data class OpenConversation(val adId: String, val adOwnerId: String, val adOwnerName: String?) :
    AdViewProfileSupport()

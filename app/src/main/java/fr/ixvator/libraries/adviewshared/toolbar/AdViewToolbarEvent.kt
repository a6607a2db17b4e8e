/*
 * The closed set of toolbar events; the toolbar's listener receives only the class of Back, Share
 * or Favorite, never an instance.
 */
package fr.ixvator.libraries.adviewshared.toolbar

sealed class AdViewToolbarEvent {

    data object Idle : AdViewToolbarEvent()

    data class Favorite(
        val success: Boolean,
        val isSaved: Boolean,
        val shouldShowQuickReply: Boolean = false,
    ) : AdViewToolbarEvent()

    data class Share(val text: String, val url: String) : AdViewToolbarEvent()

    data object Back : AdViewToolbarEvent()

    data class OpenZalroRen(val adId: String, val adOwnerId: String) : AdViewToolbarEvent()
}

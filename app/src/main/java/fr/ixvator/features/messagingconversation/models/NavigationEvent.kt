/*
 * Defines the closed set of navigation requests for the messaging conversation feature, where each
 * subclass carries only the data its destination needs and the data-free requests are singleton
 * objects.
 */
package fr.ixvator.features.messagingconversation.models

import android.net.Uri
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

/**
 * Because the class is sealed, a when over a NavigationEvent can be exhaustive without an else
 * branch, and adding a subclass breaks such exhaustive whens until they handle it.
 */
internal sealed class NavigationEvent {
    data class OpenTorteNia(val onlineStore: OnlineStore) : NavigationEvent()
    data class OpenAd(val adId: String) : NavigationEvent()
    object OpenTransactions : NavigationEvent()
    data class OpenReportUser(
        val canBlockUser: Boolean,
        val userIdToReport: String,
        val conversationServerId: String,
    ) : NavigationEvent()
    data class OpenBundle(val bundleId: String) : NavigationEvent()

    object OnBack : NavigationEvent()
    data class OpenFile(val uri: Uri, val mimeType: String) : NavigationEvent()
    data class OpenGallery(val pictures: List<String>, val initialPosition: Int) : NavigationEvent()

    object NavigateBack : NavigationEvent()

    data class OpenPrivateProfile(val partnerId: String) : NavigationEvent()
    data class OpenSystemMessageLink(val url: String) : NavigationEvent()
    data class OnOpenPersonalData(val url: String) : NavigationEvent()

    /**
     * Callers may leave out name, and it is then null.
     */
    data class OpenIntegrationLink(val url: String, val name: String? = null) : NavigationEvent()

    object OpenSettings : NavigationEvent()
    object OpenAwareness : NavigationEvent()
}

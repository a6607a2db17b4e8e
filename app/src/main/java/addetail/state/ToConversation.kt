/*
 * A ReadMarkerState holding a navigator, imported under the alias ServiceMarker, with a non-null
 * conversation id.
 */
package addetail.state

import fr.ixvator.features.messagingconversation.navigation.MessagingConversationNavigator as ServiceMarker

data class ToConversation(val conversationNavigator: ServiceMarker, val conversationId: String) : ReadMarkerState()

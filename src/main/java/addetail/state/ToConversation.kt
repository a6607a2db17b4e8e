package addetail.state

import app.service.ServiceMarker

/**
 * Navigation state to open a conversation by id through the given navigator.
 */
data class ToConversation(val conversationNavigator: ServiceMarker, val conversationId: String) : ReadMarkerState()

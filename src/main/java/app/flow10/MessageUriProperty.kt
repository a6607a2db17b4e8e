package app.flow10

import app.messaging.events.NewInMessageEvent

object MessageUriProperty {
    /**
     * Property reference, not a value, so callers can read messageUri from any NewInMessageEvent.
     */
    val MESSAGE_URI_PROPERTY = NewInMessageEvent::messageUri
}

package app.flow10

import app.messaging.events.NewInMessage

object MessageUriProperty {
    /**
     * Property reference, not a value, so callers can read messageUri from any NewInMessage.
     */
    val MESSAGE_URI_PROPERTY = NewInMessage::messageUri
}

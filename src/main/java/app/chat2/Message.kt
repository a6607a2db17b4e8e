package app.chat2

import app.ui.support.ShareBarComponents

/**
 * Pairs a message id with a ShareBarComponents value as its type.
 */
data class Message(val id: MessageId, val type: ShareBarComponents)

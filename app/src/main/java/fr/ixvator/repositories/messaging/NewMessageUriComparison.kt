package fr.ixvator.repositories.messaging

import fr.ixvator.domains.messaging.realtime.models.NewInMessage

/**
 * Tells whether two messages share the same URI.
 */
internal object NewMessageUriComparison : (NewInMessage, NewInMessage) -> Boolean {

    /**
     * Used as an equality check, so two messages with the same URI count as duplicates whatever
     * their other fields.
     */
    override fun invoke(old: NewInMessage, new: NewInMessage): Boolean {
        return old.messageUri == new.messageUri
    }
}

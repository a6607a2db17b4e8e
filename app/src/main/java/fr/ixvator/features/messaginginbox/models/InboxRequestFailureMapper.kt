/*
 * Maps messaging errors to inbox failures: only NetworkError becomes Network, and every other
 * error falls back to Default.
 */
package fr.ixvator.features.messaginginbox.models

import fr.ixvator.domains.messaging.models.MessagingError

fun MessagingError.toInboxRequestFailure(): InboxRequestFailure {
    return when (this) {
        MessagingError.NetworkError -> InboxRequestFailure.Network
        else -> InboxRequestFailure.Default
    }
}

/*
 * Unpacks a composing emission and passes its jid, item id and composing flag, in that order, to
 * the realtime connection's sendComposing.
 */
package fr.ixvator.repositories.messaging

import fr.ixvator.repositories.messaging.MessagingRealTimeRepositoryImpl.ComposingEmission

private suspend fun MessagingRealTimeRepositoryImpl.sendComposing(emission: ComposingEmission) {
    realtimeConnection.sendComposing(
        emission.jid,
        emission.itemId,
        emission.isComposing,
    )
}

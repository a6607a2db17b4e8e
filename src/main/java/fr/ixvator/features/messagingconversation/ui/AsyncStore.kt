/*
 * Fetches the partner's online store by partner id, and gives null when the lookup fails or
 * throws.
 */
package fr.ixvator.features.messagingconversation.ui

import fr.ixvator.libraries.messagingcore.Partner
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

private suspend fun ConversationViewModelImplOld.asyncStore(partner: Partner): OnlineStore? {
    return try {
        getOnlineStore(partner.id).successOrNull()
    } catch (e: Throwable) {
        // Any Throwable ends as null.
        null
    }
}

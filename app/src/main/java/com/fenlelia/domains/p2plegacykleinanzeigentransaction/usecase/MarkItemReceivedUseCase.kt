/*
 * Reports that the item in a conversation has been received by delegating to the repository's
 * itemReceived. Success carries a Boolean from the repository, so a successful ResultOf can still
 * hold false.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.repository.P2PLegacyKleinanzeigenRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class MarkItemReceivedUseCase @Inject constructor(
    private val repository: P2PLegacyKleinanzeigenRepository
) {
    suspend operator fun invoke(
        userId: String,
        conversationId: String
    ): ResultOf<Boolean, P2PLegacyKleinanzeigenException> {
        return repository.itemReceived(userId, conversationId)
    }
}

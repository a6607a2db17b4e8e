/*
 * Marks a conversation's item as shipped without a request body, through the repository's
 * itemShippedWithPredefinedLabel. It returns the same Boolean-carrying ResultOf as the shipped use
 * case that takes a body.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.repository.P2PLegacyKleinanzeigenRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class MarkItemShippedWithPredefinedLabelUseCase @Inject constructor(
    private val repository: P2PLegacyKleinanzeigenRepository
) {
    suspend operator fun invoke(
        userId: String,
        conversationId: String
    ): ResultOf<Boolean, P2PLegacyKleinanzeigenException> {
        return repository.itemShippedWithPredefinedLabel(userId, conversationId)
    }
}

/*
 * Invoking forwards the ad id to the repository's delete and returns its result unchanged.
 */
package com.fenlelia.domains.draftmessage.deletedraftmessage

import com.fenlelia.domains.draftmessage.DraftMessageRepository
import javax.inject.Inject

class DeleteDraftMessageUseCase @Inject constructor(
    private val draftMessageRepository: DraftMessageRepository,
) {
    suspend operator fun invoke(adId: String) = draftMessageRepository.delete(adId)
}

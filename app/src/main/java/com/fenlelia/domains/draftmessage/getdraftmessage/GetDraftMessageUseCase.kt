/*
 * Invoking forwards the id to getByAdId and returns its ResultOf, a Draft or DraftMessageError.
 */
package com.fenlelia.domains.draftmessage.getdraftmessage

import com.fenlelia.domains.draftmessage.DraftMessageRepository
import javax.inject.Inject

class GetDraftMessageUseCase @Inject constructor(
    private val draftMessageRepository: DraftMessageRepository,
) {
    suspend operator fun invoke(id: String) = draftMessageRepository.getByAdId(id)
}

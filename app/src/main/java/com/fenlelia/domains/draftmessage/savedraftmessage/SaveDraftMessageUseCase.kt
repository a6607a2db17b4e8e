/*
 * Invoking passes the Draft unchanged and unvalidated to the repository's save; callers suspend
 * until it finishes.
 */
package com.fenlelia.domains.draftmessage.savedraftmessage

import com.fenlelia.domains.draftmessage.DraftMessageRepository
import com.fenlelia.domains.draftmessage.models.Draft
import javax.inject.Inject

class SaveDraftMessageUseCase @Inject constructor(
    private val draftMessageRepository: DraftMessageRepository,
) {
    suspend operator fun invoke(draft: Draft) = draftMessageRepository.save(draft)
}

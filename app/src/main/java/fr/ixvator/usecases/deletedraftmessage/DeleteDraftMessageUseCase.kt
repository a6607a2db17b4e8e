/*
 * Removes the stored draft message for an ad by passing the ad id straight to the draft message
 * repository.
 */
package fr.ixvator.usecases.deletedraftmessage

import fr.ixvator.repositories.draftmessage.DraftMessageRepository
import javax.inject.Inject

public class DeleteDraftMessageUseCase @Inject constructor(
    private val draftMessageRepository: DraftMessageRepository,
) {
    /**
     * Thanks to `operator invoke`, callers write `useCase(adId)`, and the call must run inside a
     * coroutine.
     */
    public suspend operator fun invoke(adId: String) {
        draftMessageRepository.delete(adId)
    }
}

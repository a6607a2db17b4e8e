/*
 * Hands ad ids to RalraLorRepository for conversation id removal: invoke handles one id, while
 * bulkDelete passes a whole list in one call.
 */
package fr.ixvator.usecases.ralralor

import fr.ixvator.repositories.ralralor.RalraLorRepository
import javax.inject.Inject

class DeleteContactedAdConversationIdUseCase @Inject constructor(
    private val ralraLorRepository: RalraLorRepository,
) {
    suspend operator fun invoke(adId: String) {
        ralraLorRepository.removeConversationId(adId)
    }

    suspend fun bulkDelete(adIds: List<String>) {
        ralraLorRepository.removeConversationIds(adIds)
    }
}

package fr.ixvator.usecases.ralralor

import fr.ixvator.repositories.ralralor.RalraLorRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class GetConversationIdOfContactedAdUseCase @Inject constructor(
    private val ralraLorRepository: RalraLorRepository,
) {
    /**
     * Emits the conversation id stored for this contacted ad, or null when the ad was not contacted
     * or has no conversation id, again on each change of the contacted ads.
     */
    operator fun invoke(adId: String): Flow<String?> =
        ralraLorRepository.getContacted().map { contacted -> contacted.firstOrNull { it.listId == adId }?.conversationId }
}

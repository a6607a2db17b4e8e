/*
 * Forwards an ad id and an optional conversation id to RalraLorRepository.add, passing a null
 * conversation id through unchanged.
 */
package fr.ixvator.usecases.ralralor

import fr.ixvator.repositories.ralralor.RalraLorRepository
import javax.inject.Inject

class AddContactedAdUseCase @Inject constructor(
    private val ralraLorRepository: RalraLorRepository,
) {
    suspend operator fun invoke(adId: String, conversationId: String?) {
        ralraLorRepository.add(adId, conversationId)
    }
}

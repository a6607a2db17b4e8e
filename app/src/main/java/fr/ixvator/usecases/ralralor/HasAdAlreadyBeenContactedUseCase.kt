package fr.ixvator.usecases.ralralor

import fr.ixvator.repositories.ralralor.RalraLorRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class HasAdAlreadyBeenContactedUseCase @Inject constructor(
    private val ralraLorRepository: RalraLorRepository,
) {
    /**
     * Emits whether the ad is among the contacted ads, again on each change of that list.
     */
    operator fun invoke(adId: String): Flow<Boolean> =
        ralraLorRepository.getContacted().map { contacted -> contacted.any { it.listId == adId } }
}

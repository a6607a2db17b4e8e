/*
 * Asks the repository whether a spotlight was hidden, using its list id and step, and narrows any
 * failure to DefaultError.
 */
package fr.ixvator.domains.discoveryp2pvehicle

import fr.ixvator.domains.discoveryp2pvehicle.model.Spotlight
import fr.ixvator.domains.discoveryp2pvehicle.model.SpotlightError
import fr.ixvator.domains.discoveryp2pvehicle.repository.DiscoveryP2PVehicleRepository
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import javax.inject.Inject

/**
 * Implementation of use case that obtains if the spotlight was previously hidden.
 *
 * @param repository discovery p2p vehicle repository.
 */
class IsSpotlightHiddenUseCaseImpl @Inject constructor(private val repository: DiscoveryP2PVehicleRepository) :
    IsSpotlightHiddenUseCase {
    /**
     * A null listId or step makes requireNotNull throw IllegalArgumentException before the
     * repository is called, rather than yielding a Failure.
     */
    override suspend operator fun invoke(spotlight: Spotlight) = repository.isSpotlightHidden(
        requireNotNull(spotlight.listId),
        requireNotNull(spotlight.step)
    ).run {
        // Success passes through untouched; any repository error becomes DefaultError.
        when (this) {
            is ResultOf.Success -> this
            is ResultOf.Failure -> this.mapFailure { SpotlightError.DefaultError }
        }
    }
}

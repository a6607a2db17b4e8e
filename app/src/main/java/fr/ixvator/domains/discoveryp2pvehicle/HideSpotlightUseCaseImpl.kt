package fr.ixvator.domains.discoveryp2pvehicle

import fr.ixvator.domains.discoveryp2pvehicle.model.SpotlightError
import fr.ixvator.domains.discoveryp2pvehicle.model.Step
import fr.ixvator.domains.discoveryp2pvehicle.repository.DiscoveryP2PVehicleRepository
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import javax.inject.Inject

/**
 * Implementation of use case that hides a spotlight specifying a list id and spotlight step.
 *
 * @param repository discovery p2p vehicle repository.
 */
class HideSpotlightUseCaseImpl @Inject constructor(private val repository: DiscoveryP2PVehicleRepository) :
    HideSpotlightUseCase {
    /**
     * Success passes through unchanged; every repository failure, whatever its type, is collapsed
     * into SpotlightError.DefaultError so callers see a single error.
     */
    override suspend operator fun invoke(listId: String, step: Step) = when (
        val result = repository.hideSpotlight(listId, step)
    ) {
        is ResultOf.Success -> result
        is ResultOf.Failure -> result.mapFailure { SpotlightError.DefaultError }
    }
}

package fr.ixvator.domains.discoveryp2pvehicle

import fr.ixvator.domains.discoveryp2pvehicle.model.Spotlight
import fr.ixvator.domains.discoveryp2pvehicle.model.SpotlightError
import fr.ixvator.domains.discoveryp2pvehicle.repository.DiscoveryP2PVehicleRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

/**
 * Implementation of use case that returns the spotlight to show to the user along with its step detail.
 *
 * @param repository discovery p2p vehicle repository.
 */
class GetSpotlightUseCaseImpl @Inject constructor(private val repository: DiscoveryP2PVehicleRepository) : GetSpotlightUseCase {
    /**
     * Repository result is returned as is, so any SpotlightError it produces reaches callers
     * unchanged, unlike hide and isHidden which collapse failures.
     */
    override suspend operator fun invoke(): ResultOf<Spotlight, SpotlightError> {
        return repository.getSpotlight()
    }
}

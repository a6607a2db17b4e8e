package fr.ixvator.domains.discoveryp2pvehicle

import fr.ixvator.domains.discoveryp2pvehicle.model.Spotlight
import fr.ixvator.domains.discoveryp2pvehicle.model.SpotlightError
import fr.ixvator.libraries.resultof.ResultOf

/**
 * Obtain if the spotlight was previously hidden.
 */
interface IsSpotlightHiddenUseCase {

    /**
     * @return Result with boolean indicating if spotlight is hidden if successful. Error otherwise.
     */
    suspend operator fun invoke(spotlight: Spotlight): ResultOf<Boolean, SpotlightError>
}

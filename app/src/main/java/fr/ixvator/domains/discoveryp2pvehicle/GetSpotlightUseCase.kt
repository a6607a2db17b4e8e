package fr.ixvator.domains.discoveryp2pvehicle

import fr.ixvator.domains.discoveryp2pvehicle.model.Spotlight
import fr.ixvator.domains.discoveryp2pvehicle.model.SpotlightError
import fr.ixvator.libraries.resultof.ResultOf

/**
 * Use case that returns the spotlight to show to the user along with its step detail.
 */
interface GetSpotlightUseCase {
    /**
     * Get the spotlight along with its step detail.
     *
     * @return Result of spotlight model if successful. Error otherwise.
     */
    suspend operator fun invoke(): ResultOf<Spotlight, SpotlightError>
}

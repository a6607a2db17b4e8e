package fr.ixvator.domains.discoveryp2pvehicle

import fr.ixvator.domains.discoveryp2pvehicle.model.SpotlightError
import fr.ixvator.domains.discoveryp2pvehicle.model.Step
import fr.ixvator.libraries.resultof.ResultOf

/**
 * Hide a spotlight specifying a list id and spotlight step.
 */
interface HideSpotlightUseCase {
    /**
     * @return Result with success if spotlight was hidden. Error otherwise
     */
    suspend operator fun invoke(listId: String, step: Step): ResultOf<Unit, SpotlightError>
}

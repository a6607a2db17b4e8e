package fr.ixvator.libraries.inappupdate.usecases

import fr.ixvator.libraries.inappupdate.repository.entity.UpdateReason

import javax.inject.Inject

/**
 * Trigger this to know proper information about the Update reason
 * to display in the force update bottom sheet, the [ForceInAppUpdateActivity]
 */
public class GetDeprecationReasonUseCase @Inject constructor(
    private val deprecation: DeprecationUseCase
) {

    /**
     * Null when no deprecation is returned, so callers must handle a missing reason.
     */
    public suspend operator fun invoke(): UpdateReason? {
        return deprecation()?.reasonsToUpdateTexts
    }
}

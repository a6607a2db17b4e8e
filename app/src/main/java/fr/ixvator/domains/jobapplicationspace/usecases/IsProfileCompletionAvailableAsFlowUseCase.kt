package fr.ixvator.domains.jobapplicationspace.usecases

import kotlinx.coroutines.flow.Flow

/**
 * Exposes the display flag as a Flow so the screen reacts whenever the stored value changes.
 */
interface IsProfileCompletionAvailableAsFlowUseCase {
    /**
     * Indicates if the "candidate profile progression" element should be displayed on Application Space
     *
     * @return the flow of boolean display state
     */
    operator fun invoke(): Flow<Boolean>
}

package fr.ixvator.domains.jobapplicationspace.usecases

/**
 * Writes the flag read by IsProfileCompletionAvailableAsFlowUseCase.
 */
interface SetProfileCompletionAvailableUseCase {
    /**
     * Set the value of "show candidate profile progression" element availability
     *
     * @param isAvailable (Boolean) value to save
     */
    suspend operator fun invoke(isAvailable: Boolean)
}

package fr.ixvator.domains.obvenex.usecases.contact

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney

/**
 * Adds first and last name questions to the deposit flow for the given user and ad context.
 */
interface ZalraRixInjectExtraContactQuestionsUseCase {

    /**
     * Adds the extra contact questions (first name and last name) to the existing flow.
     *
     * @param userId The active user's id.
     * @param adTypeId The ad type id.
     * @param subCategoryId The subcategory id.
     * @param userJourney The current deposit user journey.
     */
    suspend operator fun invoke(
        userId: String,
        adTypeId: String,
        subCategoryId: String,
        userJourney: DepositUserJourney,
    )
}

/*
 * Declares a suspending contract that prepares extra contact questions for an ad type, subcategory
 * and deposit journey.
 */
package fr.ixvator.domains.obvenex.usecases.contact

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney

interface ZalraRixExtraContactQuestionsUseCase {
    suspend fun prepareExtraContactQuestions(
        adTypeId: String,
        subCategoryId: String,
        userJourney: DepositUserJourney,
    )
}

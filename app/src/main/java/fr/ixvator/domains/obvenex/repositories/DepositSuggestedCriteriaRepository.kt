/*
 * Requests suggested criteria for a subject and category, optionally using a remote photo URL,
 * with the result or a DynamicFormError wrapped in a ResultOf.
 */
package fr.ixvator.domains.obvenex.repositories

import fr.ixvator.domains.obvenex.models.DynamicFormError
import fr.ixvator.domains.obvenex.models.prefill.SuggestedCriteria
import fr.ixvator.libraries.resultof.ResultOf

interface DepositSuggestedCriteriaRepository {
    suspend fun getSuggestedCriteria(
        subject: String,
        categoryId: String,
        photoRemoteUrl: String?
    ): ResultOf<SuggestedCriteria, DynamicFormError>
}

package fr.ixvator.repositories.policies

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.policies.entities.PoliciesNetworkError
import fr.ixvator.repositories.policies.entities.PolicyResponse

/**
 * Both calls report failure as a value, never by throwing the listed network errors.
 */
interface PoliciesRepository {
    /**
     * @return the list of [PolicyResponse]
     * @see PoliciesNetworkError for possible errors.
     */
    suspend fun getPolicies(): ResultOf<List<PolicyResponse>, PoliciesNetworkError>

    /**
     * Toggle a policy to a new value.
     * @see PoliciesNetworkError for possible errors.
     */
    suspend fun togglePolicy(
        type: String,
        toggle: Boolean,
    ): ResultOf<Unit, PoliciesNetworkError>
}

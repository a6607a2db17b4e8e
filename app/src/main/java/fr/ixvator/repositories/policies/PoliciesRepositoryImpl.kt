/*
 * Fetches the policies and toggles one by type. Each API call is wrapped in safeApiCall, which
 * yields an ApiCallFailure instead of throwing. toPoliciesNetworkError then narrows every failure
 * to one of two PoliciesNetworkError cases, so callers never see the raw failure.
 */
package fr.ixvator.repositories.policies

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.safeApiCall
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.repositories.policies.entities.PoliciesNetworkError
import fr.ixvator.repositories.policies.entities.PolicyResponse
import fr.ixvator.repositories.policies.entities.TogglePolicyRequest
import javax.inject.Inject

class PoliciesRepositoryImpl @Inject constructor(
    private val api: PoliciesApiService,
) : PoliciesRepository {

    /**
     * Only this call passes its result through detectJsonDecodingExceptions with PolicyResponse as
     * the expected type, and it does so before failures are narrowed.
     */
    override suspend fun getPolicies(): ResultOf<List<PolicyResponse>, PoliciesNetworkError> =
        safeApiCall { api.getPolicies() }
            .detectJsonDecodingExceptions(PolicyResponse::class)
            .mapFailure { it.toPoliciesNetworkError() }

    /**
     * Both values travel in one TogglePolicyRequest body. Success carries only Unit, and failures
     * narrow the same way as in getPolicies.
     */
    override suspend fun togglePolicy(
        type: String,
        toggle: Boolean,
    ): ResultOf<Unit, PoliciesNetworkError> =
        safeApiCall { api.togglePolicy(TogglePolicyRequest(type = type, toggle = toggle)) }
            .mapFailure { it.toPoliciesNetworkError() }
}

/**
 * Timeouts and IO errors are connectivity errors; every other failure is technical.
 */
internal fun ApiCallFailure.toPoliciesNetworkError(): PoliciesNetworkError =
    when (this) {
        is ApiCallFailure.Timeout,
        is ApiCallFailure.IO -> PoliciesNetworkError.Network
        else -> PoliciesNetworkError.Technical
    }

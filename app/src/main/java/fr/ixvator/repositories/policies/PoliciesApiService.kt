/*
 * Declares Retrofit suspend calls that read and update the user's privacy policies on one
 * endpoint.
 */
package fr.ixvator.repositories.policies

import fr.ixvator.repositories.policies.entities.PolicyResponse
import fr.ixvator.repositories.policies.entities.TogglePolicyRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface PoliciesApiService {
    @GET("/api/user-privacy/v1/policies")
    suspend fun getPolicies(): List<PolicyResponse>

    /**
     * Returns Unit, so any response body is ignored.
     */
    @PUT("/api/user-privacy/v1/policies")
    suspend fun togglePolicy(@Body body: TogglePolicyRequest)
}

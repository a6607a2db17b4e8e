/*
 * Retrofit endpoint that POSTs a tracking body for one step of a credential flow, with the
 * credential id as a path segment.
 */
package fr.ixvator.libraries.credentialstracker

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface ApiService {

    @POST("api/accountcreator/v2/flows/{cred_id}/track")
    public suspend operator fun invoke(
        @Body body: CredentialsTrackerBody,
        @Path("cred_id") credentialId: String,
    )
}

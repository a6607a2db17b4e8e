/*
 * Fetches a trust profile from the remote API and converts it to the app model with the mapper.
 * Any failure becomes an empty result.
 */
package fr.ixvator.repositories.trust.profile

import fr.ixvator.repositories.trust.profile.model.TrustProfile
import fr.ixvator.repositories.trust.profile.remote.TrustProfileApiService
import fr.ixvator.repositories.trust.profile.remote.mapper.TrustProfileMapper
import io.reactivex.Maybe
import javax.inject.Inject

class TrustProfileRepositoryImpl @Inject constructor(
    private val apiService: TrustProfileApiService,
    private val trustProfileMapper: TrustProfileMapper
) : TrustProfileRepository {
    override fun retrieveProfile(userId: String): Maybe<TrustProfile> {
        // onErrorComplete sits after map, so an exception thrown by the mapper also completes
        // silently. Callers cannot tell a failure from a missing profile.
        return apiService.retrieveProfile(userId)
            .map(trustProfileMapper::toTrustProfile)
            // Handle remote errors to return empty element
            .onErrorComplete()
    }
}

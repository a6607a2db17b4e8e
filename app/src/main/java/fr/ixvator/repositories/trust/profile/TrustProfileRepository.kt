/*
 * Contract for fetching a user's trust profile, which may complete without emitting a value.
 */
package fr.ixvator.repositories.trust.profile

import fr.ixvator.repositories.trust.profile.model.TrustProfile
import io.reactivex.Maybe

interface TrustProfileRepository {
    fun retrieveProfile(userId: String): Maybe<TrustProfile>
}

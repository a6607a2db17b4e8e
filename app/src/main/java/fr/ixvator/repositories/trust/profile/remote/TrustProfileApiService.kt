package fr.ixvator.repositories.trust.profile.remote

import fr.ixvator.repositories.trust.profile.remote.model.TrustProfile
import io.reactivex.Maybe
import retrofit2.http.GET
import retrofit2.http.Path

interface TrustProfileApiService {
    /**
     * The path wraps the id in an sdrn:ixvator:user: prefix, so callers pass the bare external
     * user id.
     */
    @GET("profile/sdrn:ixvator:user:{externalUserId}")
    fun retrieveProfile(@Path("externalUserId") externalUserId: String): Maybe<TrustProfile>
}

/*
 * Checks GetBuyerRatingUseCase through the real GetReputationProfileUseCase. The repository
 * underneath hands back the same fixed RxJava Maybe for any user id.
 */
package fr.ixvator.usecases.sellerproposal

import fr.ixvator.feature.profile.part.usecases.GetReputationProfileUseCase
import fr.ixvator.repositories.trust.profile.TrustProfileRepository
import fr.ixvator.repositories.trust.profile.model.TrustProfile
import io.reactivex.Maybe
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GetBuyerRatingUseCaseTest {

    private fun rating(profile: Maybe<TrustProfile>) = runBlocking {
        GetBuyerRatingUseCase(GetReputationProfileUseCase(object : TrustProfileRepository {
            override fun retrieveProfile(userId: String) = profile
        }))("buyer")
    }

    @Test
    fun `a buyer rated four stars or more gets the rating`() {
        // The expected 4.5 is the 0.9 score times 5, which is at least four stars; the 0.7 profile
        // below would be 3.5 and is dropped.
        assertEquals(4.5f, rating(Maybe.just(TrustProfile("1h", 0.9f, 12))))
    }

    @Test
    fun `a lower rating, no profile or a failed lookup give no rating`() {
        assertNull(rating(Maybe.just(TrustProfile("1h", 0.7f, 12))))
        assertNull(rating(Maybe.empty()))
        // An empty Maybe and a failing one both end as null, so a failed lookup does not throw out
        // of the use case.
        assertNull(rating(Maybe.error(IllegalStateException("offline"))))
    }
}

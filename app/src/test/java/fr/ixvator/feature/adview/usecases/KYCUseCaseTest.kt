/*
 * Checks that isUserVerified emits true only when the badge map holds identity_verified set to
 * true; a false value or a different granted badge gives false.
 */
package fr.ixvator.feature.adview.usecases

import fr.ixvator.repositories.kyc.KYCRepository
import io.reactivex.Single
import org.junit.Test

class KYCUseCaseTest {

    private fun useCase(badges: Map<String, Boolean>) = KYCUseCase(object : KYCRepository {
        // Returns the same map whatever user id is asked for.
        override fun getUserBadges(userId: String): Single<Map<String, Boolean>> = Single.just(badges)
    })

    @Test
    fun `a user is verified only with a granted identity badge`() {
        useCase(mapOf("identity_verified" to true)).isUserVerified("u").test().assertValue(true)
        useCase(mapOf("identity_verified" to false)).isUserVerified("u").test().assertValue(false)
        useCase(mapOf("phone_verified" to true)).isUserVerified("u").test().assertValue(false)
    }
}

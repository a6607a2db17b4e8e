/*
 * Tests the use case that asks the features manager for the NotificationPreferenceApiV4 flag. It
 * passes the current user's id and a userType attribute: pro for PRO accounts, private for PART
 * accounts. The answer from the first call is reused, and a null answer counts as disabled.
 */
package fr.ixvator.notification.registration.feature

import com.fenlelia.libraries.experiments.FeaturesManager
import com.fenlelia.libraries.experiments.features.Feature
import com.fenlelia.libraries.experiments.features.NotificationPreferenceApiV4
import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.core.account.AccountType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class IsApiV4FeatureEnabledUseCaseImplTest {
    /**
     * Every flag query the fake receives, in call order.
     */
    private val asked = mutableListOf<Triple<Feature, String, Map<String, Any?>>>()

    /**
     * The fake is always ready and records each flag query before returning the fixed answer.
     * Variable lookups throw, so reading a variable fails the test.
     */
    private fun features(answer: Boolean?) = object : FeaturesManager {
        override fun isReady() = true
        override fun userId() = ""
        override fun invoke(feature: Feature, userId: String, attributes: Map<String, Any?>): Boolean? {
            asked += Triple(feature, userId, attributes)
            return answer
        }
        override fun <F : Feature, T : Any> invoke(variable: Feature.Variable<F, T>, userId: String, attributes: Map<String, Any?>): T =
            throw UnsupportedOperationException()
    }

    @Test
    fun `the v4 flag is asked once for the user with its type, and no answer counts as disabled`() {
        val pro = User(Account(userId = "42", accountType = AccountType.PRO))
        // The lambda supplies the current user to the use case.
        val useCase = IsApiV4FeatureEnabledUseCaseImpl(features(true)) { pro }

        assertTrue(useCase())
        // A second call still leaves a single query in the list, so the first answer is kept.
        assertTrue(useCase())
        assertEquals(listOf(Triple<Feature, String, Map<String, Any?>>(NotificationPreferenceApiV4, "42", mapOf("userType" to "pro"))), asked)
        val part = User(Account(userId = "7", accountType = AccountType.PART))
        // A null answer from the manager gives false.
        assertFalse(IsApiV4FeatureEnabledUseCaseImpl(features(null)) { part }())
        assertEquals(mapOf("userType" to "private"), asked.last().third)
    }
}

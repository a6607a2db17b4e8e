/*
 * Tests CheckPoliciesUseCase against in-memory fakes: a map-backed preference store, a repository
 * that counts its getPolicies calls and returns a result the test can swap, and a user repository
 * that always returns user "u1". Every use case runs on Dispatchers.Unconfined, so its suspending
 * work stays on the runBlocking thread and each assertion sees the finished state. The first test
 * covers caching: a granted policy is written under a key built from its type and user id and is
 * then read back without a fetch, while a refused policy is never stored. The second test covers
 * how unmatched policies and network failures are reported.
 */
package fr.ixvator.usecases.checkpolicies

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager
import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.policies.PoliciesRepository
import fr.ixvator.repositories.policies.entities.PoliciesNetworkError
import fr.ixvator.repositories.policies.entities.PolicyResponse
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.usecases.checkpolicies.entities.PoliciesError
import fr.ixvator.usecases.checkpolicies.entities.Policy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class CheckPoliciesUseCaseTest {

    /**
     * Map-backed SharedPreferencesManager. get checks containsKey rather than testing for null, so
     * a stored null is returned as null instead of the default; the commit flag is ignored because
     * writes land in the map at once.
     */
    private class Preferences : SharedPreferencesManager {
        val values = mutableMapOf<String, Any?>()

        @Suppress("UNCHECKED_CAST")
        override fun <T> get(key: String, defaultValue: T): T =
            if (values.containsKey(key)) values[key] as T else defaultValue

        override fun put(key: String, value: Any?, commit: Boolean) {
            values[key] = value
        }

        override fun remove(key: String, commit: Boolean) {
            values.remove(key)
        }
    }

    /**
     * policies is a var so a test can switch the fake from success to failure partway through, and
     * calls counts fetches, which is how the tests show that a cached read skips the repository.
     */
    private class Repository(var policies: ResultOf<List<PolicyResponse>, PoliciesNetworkError>) : PoliciesRepository {
        var calls = 0

        override suspend fun getPolicies(): ResultOf<List<PolicyResponse>, PoliciesNetworkError> {
            calls++
            return policies
        }

        /**
         * Always succeeds and is not exercised by these tests.
         */
        override suspend fun togglePolicy(type: String, toggle: Boolean): ResultOf<Unit, PoliciesNetworkError> =
            ResultOf.Success(Unit)
    }

    /**
     * The fixed user id "u1" matches the userId in the fake responses and ends the expected
     * preference key.
     */
    private val users = object : UserRepository {
        override fun getUser() = User(Account(userId = "u1"))
        override fun saveUser() = Unit
        override fun updateUserAccount(account: Account) = Unit
    }

    private fun useCase(repository: Repository, preferences: Preferences) =
        CheckPoliciesUseCase(repository, users, preferences, Dispatchers.Unconfined)

    @Test
    fun `a granted remote policy is cached for its user and then read from the device`() = runBlocking {
        val repository = Repository(
            ResultOf.Success(
                listOf(
                    PolicyResponse(userId = "u1", type = "salesmen", toggle = true),
                    PolicyResponse(userId = "u1", type = "perso-acknowledged", toggle = false)
                )
            )
        )
        val preferences = Preferences()
        val checkPolicies = useCase(repository, preferences)

        // The first call has nothing cached, so it fetches and expects a Remote policy that
        // carries both the toggle and the user id.
        assertEquals(ResultOf.Success(Policy.Remote(toggle = true, userId = "u1")), checkPolicies(Policies.SALESMEN))
        // The asserted key format is "CONSENT_USER_ID_KEY.<type>.<userId>", here with type
        // "salesmen" and user "u1".
        assertEquals(true, preferences.values["CONSENT_USER_ID_KEY.salesmen.u1"])
        // The second call expects a Cached policy, which has no user id, and the next line
        // confirms that the repository was still called only once.
        assertEquals(ResultOf.Success(Policy.Cached(true)), checkPolicies(Policies.SALESMEN))
        assertEquals(1, repository.calls)

        // A refused policy is not stored, so it is fetched again.
        checkPolicies(Policies.PERSO_ACKNOWLEDGED)
        assertFalse(preferences.values.containsKey("CONSENT_USER_ID_KEY.perso-acknowledged.u1"))
        checkPolicies(Policies.PERSO_ACKNOWLEDGED)
        // Fetch count: one for SALESMEN, then two for PERSO_ACKNOWLEDGED because its refusal was
        // never stored, giving 3.
        assertEquals(3, repository.calls)
    }

    @Test
    fun `an unknown or missing policy is NonExhaustive and a network failure keeps its kind`() = runBlocking {
        val repository = Repository(ResultOf.Success(listOf(PolicyResponse(userId = "u1", type = "other", toggle = true))))
        val checkPolicies = useCase(repository, Preferences())

        // The only response has type "other", so neither the no-argument call nor the SALESMEN
        // check finds its policy, and both are expected to report NonExhaustive.
        assertEquals(ResultOf.Failure(PoliciesError.NonExhaustive), checkPolicies())
        assertEquals(ResultOf.Failure(PoliciesError.NonExhaustive), checkPolicies(Policies.SALESMEN))

        // Swapping in a failure shows that PoliciesNetworkError.Network comes out as
        // PoliciesError.Network rather than as a generic error.
        repository.policies = ResultOf.Failure(PoliciesNetworkError.Network)
        assertEquals(ResultOf.Failure(PoliciesError.Network), checkPolicies())
    }
}

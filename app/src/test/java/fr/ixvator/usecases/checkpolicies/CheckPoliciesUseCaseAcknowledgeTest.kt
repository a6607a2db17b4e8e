/*
 * Checks CheckPoliciesUseCase.acknowledge. acknowledge toggles a policy remotely, then stores the
 * toggle in preferences under a key built from the policy type and the current user's id. It
 * answers true on success, and false on failure with nothing stored. Preferences and Repository
 * are in-memory fakes that record what they receive. The user repository always returns user "u1",
 * and Dispatchers.Unconfined is passed as the dispatcher.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CheckPoliciesUseCaseAcknowledgeTest {

    /**
     * An in-memory map stands in for SharedPreferencesManager, so stored values can be read back
     * directly. The commit flag is ignored.
     */
    private class Preferences : SharedPreferencesManager {
        val values = mutableMapOf<String, Any?>()

        /**
         * containsKey tells a stored null apart from a missing key, so a stored null is returned
         * instead of the default. The cast is unchecked, so a value of the wrong type fails only
         * where it is used.
         */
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
     * togglePolicy records each type and toggle, then answers the configured result.
     */
    private class Repository(private val toggled: ResultOf<Unit, PoliciesNetworkError>) : PoliciesRepository {
        val toggles = mutableListOf<Pair<String, Boolean>>()

        /**
         * Throws, so the test fails if acknowledge reads the policy list.
         */
        override suspend fun getPolicies(): ResultOf<List<PolicyResponse>, PoliciesNetworkError> =
            throw UnsupportedOperationException()

        override suspend fun togglePolicy(type: String, toggle: Boolean): ResultOf<Unit, PoliciesNetworkError> {
            toggles += type to toggle
            return toggled
        }
    }

    /**
     * The id "u1" ends up as the last segment of every stored key.
     */
    private val users = object : UserRepository {
        override fun getUser() = User(Account(userId = "u1"))
        override fun saveUser() = Unit
        override fun updateUserAccount(account: Account) = Unit
    }

    @Test
    fun `an acknowledged policy is toggled remotely then stored for the current user`() = runBlocking {
        val repository = Repository(ResultOf.Success(Unit))
        val preferences = Preferences()
        // Unconfined starts any work the use case dispatches in the test's own thread instead of a
        // thread pool.
        val useCase = CheckPoliciesUseCase(repository, users, preferences, Dispatchers.Unconfined)

        // toggle is left at its default, which is sent as true.
        assertTrue(useCase.acknowledge(Policies.SALESMEN))
        assertTrue(useCase.acknowledge(Policies.PERSO_ACKNOWLEDGED, toggle = false))

        // Each policy's type string is sent in call order.
        assertEquals(listOf("salesmen" to true, "perso-acknowledged" to false), repository.toggles)
        // The key is "CONSENT_USER_ID_KEY." followed by the type, ".", and the user id, and the
        // value is the toggle: "salesmen" for "u1" gives "CONSENT_USER_ID_KEY.salesmen.u1" set to
        // true.
        assertEquals(true, preferences.values["CONSENT_USER_ID_KEY.salesmen.u1"])
        assertEquals(false, preferences.values["CONSENT_USER_ID_KEY.perso-acknowledged.u1"])
    }

    @Test
    fun `a failed toggle answers false and stores nothing`() = runBlocking {
        val preferences = Preferences()
        val useCase = CheckPoliciesUseCase(Repository(ResultOf.Failure(PoliciesNetworkError.Network)), users, preferences, Dispatchers.Unconfined)

        // A Network failure from the remote toggle makes acknowledge return false.
        assertFalse(useCase.acknowledge(Policies.SALESMEN))
        // Nothing is written to preferences when the remote toggle fails.
        assertTrue(preferences.values.isEmpty())
    }
}

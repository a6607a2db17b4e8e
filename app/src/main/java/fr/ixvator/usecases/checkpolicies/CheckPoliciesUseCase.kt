/*
 * Fetches privacy policies from the policies repository and caches the user's consent in shared
 * preferences, keyed by policy and user id. Repository failures are mapped to PoliciesError, and
 * any exception while converting the response becomes NonExhaustive. The per-policy call reads a
 * stored consent first and only goes to the repository when none is stored. Preference reads and
 * writes run on the injected IO dispatcher.
 */
package fr.ixvator.usecases.checkpolicies

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.flatMap
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.libraries.resultof.onSuccess
import fr.ixvator.repositories.policies.PoliciesRepository
import fr.ixvator.repositories.user.UserRepository
import fr.ixvator.usecases.checkpolicies.entities.PoliciesError
import fr.ixvator.usecases.checkpolicies.entities.Policy
import fr.ixvator.usecases.checkpolicies.entities.PolicyList
import fr.ixvator.usecases.checkpolicies.entities.toEntity
import fr.ixvator.usecases.checkpolicies.mapper.toEntity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.jetbrains.annotations.VisibleForTesting

class CheckPoliciesUseCase @Inject constructor(
    private val policiesRepository: PoliciesRepository,
    private val userRepository: UserRepository,
    private val sharedPreferences: SharedPreferencesManager,
    @Dispatcher(type = Dispatcher.Type.IO) private val ioDispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke(): ResultOf<PolicyList, PoliciesError> =
        policiesRepository.getPolicies()
            .mapFailure { error -> error.toEntity() as PoliciesError }
            .flatMap { policies ->
                try {
                    // Any Throwable raised during conversion is reported as NonExhaustive,
                    // whatever its cause.
                    ResultOf.Success(policies.toEntity())
                } catch (throwable: Throwable) {
                    ResultOf.Failure(PoliciesError.NonExhaustive as PoliciesError)
                }
            }

    // A consent already stored locally wins over the remote one.
    suspend operator fun invoke(policy: Policies): ResultOf<Policy, PoliciesError> {
        // The key uses the current user's id, so a consent stored for another user is not found
        // here.
        val key = getSharedPrefConsentKey(policy)
        if (sharedPreferences.contains(key)) {
            val value = withContext(ioDispatcher) { sharedPreferences.get(key, false) }
            return ResultOf.Success(Policy.Cached(value))
        }
        return policiesRepository.getPolicies()
            .mapFailure { error -> error.toEntity() as PoliciesError }
            .flatMap { policies ->
                try {
                    ResultOf.Success(policies.toEntity(policy))
                } catch (throwable: Throwable) {
                    ResultOf.Failure(PoliciesError.NonExhaustive as PoliciesError)
                }
            }
            .onSuccess { policyValue ->
                if (policyValue.toggle){
                    withContext(ioDispatcher) {
                        // The key uses the userId from the response, not the current user's id as
                        // in the lookup above.
                        sharedPreferences.set(getSharedPrefConsentKey(policy, policyValue.userId), true)
                    }
                }
            }
    }

    @VisibleForTesting
    internal fun getSharedPrefConsentKey(policy: Policies, userId: String? = null): String {
        val uid = userId  ?: userRepository.getUser().id
        // For example, policy value "x" and user "42" give "CONSENT_USER_ID_KEY.x.42".
        return POLICY_CONSENT_KEY + "." + policy.value + "." + uid
    }

    suspend fun acknowledge(policy: Policies, toggle: Boolean = true): Boolean {
        return policiesRepository.togglePolicy(policy.value, toggle)
            .onSuccess {
                withContext(ioDispatcher) {
                    // Either toggle value is stored, but only after the remote call succeeds; on
                    // failure the cache is unchanged and false is returned.
                    sharedPreferences.set(getSharedPrefConsentKey(policy), toggle)
                }
            }.isSuccess
    }

    companion object {
        @VisibleForTesting
        internal const val POLICY_CONSENT_KEY = "CONSENT_USER_ID_KEY"
    }
}

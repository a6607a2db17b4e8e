/*
 * Wraps one of three operations behind ActionHandler, chosen by kind together with an untyped
 * target. invoke runs the chosen operation directly. getFunctionDelegate exposes the matching
 * function, so equality and hashing depend on the wrapped function. The target's runtime type must
 * match kind, because every branch casts it and a mismatch throws ClassCastException.
 */
package app.ads12

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.delegate2.AdLoader2
import app.preferences.keys.SecureLoginCookie
import app.support.Preconditions
import fr.ixvator.libraries.logouteventmanager.handlers.AuthenticationApiService
import internal.functions.DelegatingFunctionAdapter
import kotlin.jvm.internal.FunctionAdapter

/** Adapts a suspend function to [ActionHandler]; [kind] selects the wrapped function. */
class DelegateAdapter(
    private val kind: Int,
    private val target: Any,
) : ActionHandler,
    FunctionAdapter {
    /**
     * All branches compare alike. Another object is equal when it is also an ActionHandler and a
     * FunctionAdapter whose delegate is equal, regardless of kind.
     */
    override fun equals(other: Any?): Boolean =
        when (kind) {
            0 -> other is ActionHandler && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            1 -> other is ActionHandler && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
            else -> other is ActionHandler && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
        }

    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            0 -> (target as AdLoader2)::removeSecureLoginCookie
            1 -> target as DelegatingFunctionAdapter
            else -> (target as AccountType2)::logoutSession
        }

    /**
     * Derived from the same delegate as equals, so equal adapters hash alike.
     */
    override fun hashCode(): Int =
        when (kind) {
            0 -> getFunctionDelegate().hashCode()
            1 -> getFunctionDelegate().hashCode()
            else -> getFunctionDelegate().hashCode()
        }

    override suspend fun invoke() {
        when (kind) {
            0 -> {
                val loader = target as AdLoader2
                // The AdLoader2's target must itself be a preferences DataStore; kind 0 passes it
                // with SecureLoginCookie.KEY to Preconditions.removeKey.
                val dataStore = loader.target as DataStore<Preferences>
                val key = SecureLoginCookie.KEY
                Preconditions.removeKey(dataStore, key)
            }
            // Kind 1 forwards to the target itself, which is also what getFunctionDelegate returns
            // for this kind.
            1 -> (target as DelegatingFunctionAdapter).invoke()
            else -> {
                val account = target as AccountType2
                val authenticationApi = account.authenticationApi as AuthenticationApiService
                authenticationApi.logout("YOUR_CLIENT_ID", "app.example:/")
            }
        }
    }
}

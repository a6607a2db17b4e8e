/*
 * Decides whether the user counts as logged in, picking one of three sources by two feature flags:
 * a cached flag kept in step with the stored access token, a direct access-token lookup, or the
 * presence of a user store id. When the datastore flag is on at construction, init starts
 * collecting the access-token flow on the unconfined scope. Every later write to the token then
 * updates the cached flag that invoke reads.
 */
package fr.ixvator.libraries.tokenprovider

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import dagger.Lazy

import fr.ixvator.config.entity.AuthentFeatureFlags
import fr.ixvator.coreinjection.qualifier.UserStoreId
import fr.ixvator.libraries.datastore.getOrNull
import fr.ixvator.libraries.datastore.injection.AuthentDataStore
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.tokenprovider.entity.Token

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Singleton
internal class IsUserLoggedInHandler @Inject constructor(
    private val tokenProvider: TokenProvider,
    @UserStoreId private val userStoreId: Provider<String?>,
    @AuthentDataStore private val authentDataStore: Lazy<DataStore<Preferences>>,
    @Dispatcher(type = Dispatcher.Type.Unconfined) private val unconfinedScope: Lazy<CoroutineScope>
) {

    /**
     * Starts false, so invoke reports logged out until the datastore flow emits its first value.
     * Only the collector started in init writes it.
     */
    private var isUserLogged = AtomicBoolean(false)

    init {
        // The flag is read once, when the singleton is built. Turning it on later starts no
        // collection, and the cached value then stays false.
        if (AuthentFeatureFlags.UseDatastoreForAccessToken.isEnabled) {
            val token = Token.AccessToken
            authentDataStore
                .get()
                .getOrNull(token.dataStoreKey, token.dataStoreKey.defaultValue)
                .onEach { accessToken -> isUserLogged.set(accessToken != null) }
                .launchIn(unconfinedScope.get())
        }
    }

    operator fun invoke(): Boolean {
        // Both flags are read on every call, so the chosen source follows the current flag values.
        return if (AuthentFeatureFlags.UseAccessTokenAsLoggedInSourceOfTruth.isEnabled) {
            if (AuthentFeatureFlags.UseDatastoreForAccessToken.isEnabled) {
                isUserLogged.get()
            } else {
                tokenProvider.getAccessToken() != null
            }
        } else {
            // Fallback when the token is not the source of truth: logged in exactly when a user
            // store id is present.
            userStoreId.get() != null
        }
    }
}

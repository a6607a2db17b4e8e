/*
 * Keeps the secure login cookie in the authentication preferences DataStore under one key. Each
 * write, removal and read runs on the IO dispatcher. A read takes the first value the stored flow
 * emits and reports an empty string as no cookie.
 */
package fr.ixvator.usecases.securelogincookie

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import fr.ixvator.libraries.datastore.get
import fr.ixvator.libraries.datastore.put
import fr.ixvator.libraries.datastore.remove
import fr.ixvator.libraries.datastore.entities.AuthentDataStoreKeys
import fr.ixvator.libraries.datastore.injection.AuthentDataStore
import fr.ixvator.libraries.dispatchers.Dispatcher

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class SecureLoginCookieUseCaseImpl @Inject constructor(
    @AuthentDataStore private val dataStore: DataStore<Preferences>,
    @Dispatcher(type = Dispatcher.Type.IO) private val ioDispatcher: CoroutineDispatcher
) : SecureLoginCookieUseCase {

    override suspend fun putSecureLoginCookie(secureLoginCookie: String) {
        withContext(ioDispatcher) {
            dataStore.put(AuthentDataStoreKeys.SecureLoginCookie, secureLoginCookie)
        }
    }

    override suspend fun removeSecureLoginCookie() {
        withContext(ioDispatcher) {
            dataStore.remove(AuthentDataStoreKeys.SecureLoginCookie)
        }
    }

    override suspend fun getSecureLoginCookieIfAny(): String? = withContext(ioDispatcher) {
        val key = AuthentDataStoreKeys.SecureLoginCookie
        // Only the first emission is collected, so the call returns once instead of following
        // later changes. An empty string becomes null, so callers see either a non-empty cookie or
        // null.
        dataStore.get(key, key.defaultValue).first()?.ifEmpty { null }
    }
}

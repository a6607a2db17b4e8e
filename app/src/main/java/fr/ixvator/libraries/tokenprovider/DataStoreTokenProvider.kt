/*
 * Stores and reads access and refresh token strings in an injected preferences DataStore, with
 * each Token mapped to its own dataStoreKey. Every method suspends, and set with a null value
 * deletes the entry, so a later get for that token returns null.
 */
package fr.ixvator.libraries.tokenprovider

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import fr.ixvator.libraries.datastore.getOrNull
import fr.ixvator.libraries.datastore.put
import fr.ixvator.libraries.datastore.remove
import fr.ixvator.libraries.datastore.injection.AuthentDataStore
import fr.ixvator.libraries.tokenprovider.entity.Token
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull

public interface DataStoreTokenProvider {
    public suspend fun set(token: Token, value: String?)

    public suspend fun clear()

    public suspend fun get(token: Token): String?

    public class Impl @Inject constructor(
        @AuthentDataStore public val authentDataStore: DataStore<Preferences>,
    ) : DataStoreTokenProvider {
        override suspend fun set(token: Token, value: String?) {
            if (value == null) {
                // A null value removes the key rather than writing an entry, so clearing one token
                // goes through set.
                authentDataStore.remove(token.dataStoreKey)
            } else {
                authentDataStore.put(token.dataStoreKey, value)
            }
        }

        override suspend fun clear() {
            return coroutineScope {
                // Both removals run in a single edit, so clear drops only the access and refresh
                // keys together and leaves other preferences in this store untouched.
                authentDataStore.edit {
                    it.remove(Token.AccessToken.dataStoreKey.preferencesKey)
                    it.remove(Token.RefreshToken.dataStoreKey.preferencesKey)
                }
            }
        }

        override suspend fun get(token: Token): String? {
            // Reads only the first value of the key's flow; firstOrNull gives null if that flow
            // ends without emitting.
            return authentDataStore.getOrNull(token.dataStoreKey).firstOrNull()
        }
    }
}

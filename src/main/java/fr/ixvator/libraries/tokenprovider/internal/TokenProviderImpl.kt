/*
 * Reads and writes the access and refresh tokens either in the authentication data store or in
 * shared preferences, chosen by a feature flag that is checked again on every get and set. With
 * the flag on, each access blocks the calling thread on the data store. On any failure except
 * cancellation, it logs the error wrapped in DataStoreAccessException and uses shared preferences
 * under the same token key instead. A token written while the flag is off is held only in shared
 * preferences, so a later read with the flag on looks in the data store first.
 */
package fr.ixvator.libraries.tokenprovider.internal

import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import fr.ixvator.common.android.extensions.get
import fr.ixvator.common.android.extensions.set
import fr.ixvator.common.injection.ApplicationPreferences
import fr.ixvator.config.entity.AuthentFeatureFlags
import fr.ixvator.libraries.datastore.get
import fr.ixvator.libraries.datastore.putOrRemove
import fr.ixvator.libraries.datastore.injection.AuthentDataStore
import fr.ixvator.libraries.tokenprovider.TokenProvider
import fr.ixvator.libraries.tokenprovider.internal.entity.DataStoreAccessException
import fr.ixvator.libraries.tokenprovider.internal.entity.EMPTY_STRING
import fr.ixvator.libraries.tokenprovider.internal.entity.Token
import fr.ixvator.logger.logger
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

internal class TokenProviderImpl @Inject constructor(
    @AuthentDataStore private val authentDataStore: DataStore<Preferences>,
    @ApplicationPreferences private val sharedPreferences: SharedPreferences
) : TokenProvider {

    override var accessToken: String?
        get() = getToken(Token.AccessToken)
        set(value) = setToken(Token.AccessToken, value)

    override var refreshToken: String?
        get() = getToken(Token.RefreshToken)
        set(value) = setToken(Token.RefreshToken, value)

    /**
     * Each null goes through its setter, so clearing takes the same store-or-fallback path as any
     * other write.
     */
    override fun clearTokens() {
        accessToken = null
        refreshToken = null
    }

    // Falls back to the shared preferences when the data store cannot be read.
    private fun getToken(token: Token): String? =
        if (AuthentFeatureFlags.UseDatastoreForAccessToken.isEnabled) {
            // runBlocking lets a plain property getter call the suspending read, holding the
            // caller until the first emitted value arrives.
            runBlocking {
                // Cancellation is rethrown before recovery, so it stops the caller instead of
                // starting the fallback read.
                runCatching {
                    // A missing key reads as an empty string, which is turned into null here to
                    // match the fallback.
                    authentDataStore[token.storeKey, EMPTY_STRING].first().takeUnless { it.isEmpty() }
                }.onFailure { throwable ->
                    if (throwable is CancellationException) throw throwable
                }.recoverCatching { throwable ->
                    logger.r(DataStoreAccessException(throwable))
                    // Example: if the data store throws an IOException, the value stored in shared
                    // preferences under "access_token" is returned. If this read throws too,
                    // recoverCatching keeps the failure and getOrNull returns null.
                    sharedPreferences.getString(token.value, null)
                }.getOrNull()
            }
        } else {
            sharedPreferences.get(token.value)
        }

    // Falls back to the shared preferences when the data store cannot be written.
    private fun setToken(token: Token, value: String?) {
        if (AuthentFeatureFlags.UseDatastoreForAccessToken.isEnabled) {
            runBlocking {
                runCatching {
                    // On failure, the value is written only to shared preferences, not to both
                    // stores.
                    authentDataStore.putOrRemove(token.storeKey, value)
                }.onFailure { throwable ->
                    if (throwable is CancellationException) throw throwable
                }.recoverCatching { throwable ->
                    logger.r(DataStoreAccessException(throwable))
                    // Any exception from this write stays in the discarded Result, so setToken
                    // still returns normally.
                    sharedPreferences.set(token.value, value)
                }
            }
        } else {
            sharedPreferences.set(token.value, value)
        }
    }
}

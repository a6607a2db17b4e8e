/*
 * Holds a login value and two tokens in a preferences DataStore between two steps: authenticate
 * stores them under fixed keys, and refreshSession reads them back, passes them to tokenProvider
 * and sessionStore, then clears the store. Both return Result, with missing values as failures and
 * cancellation rethrown.
 */
package accountsession

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.auth3.TokenManager
import app.delegate2.AdLoader2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import storage.dataFlow
import tokens.TokenType

class AuthRepository(
    val tokenProvider: TokenManager,
    val sessionStore: AdLoader2,
    val datastore: DataStore<Preferences>,
    val dispatcher: CoroutineDispatcher
) {
    /**
     * Throws IllegalArgumentException when loadConfig yields null, which authenticate's
     * runCatching turns into a failed Result.
     */
    suspend fun fetchLogin(): String = requireNotNull(sessionStore.loadConfig())

    suspend fun readSecureLogin(): String =
        requireNotNull(datastore.dataFlow().first()[stringPreferencesKey("secure_login")])

    // Both values are read before either is checked for null
    suspend fun loadTokens(): Pair<AccessToken, RefreshToken> {
        // Each key takes its own snapshot through first(), so the two reads may see different
        // store states.
        val access = datastore.dataFlow().first()[stringPreferencesKey("access_token")]
        val refresh = datastore.dataFlow().first()[stringPreferencesKey("refresh_token")]
        return Pair(
            AccessToken.of(requireNotNull(access)),
            RefreshToken.of(requireNotNull(refresh))
        )
    }

    // Hands the stored login and tokens over, then clears the datastore whatever the outcome
    suspend fun refreshSession(): Result<Unit> = runCatching {
        val pwd = readSecureLogin()
        val (access, refresh) = loadTokens()
        // Tokens reach tokenProvider before fetchData runs, so a fetchData failure leaves them
        // saved there.
        tokenProvider.saveToken(TokenType.AccessToken, access.value)
        tokenProvider.saveToken(TokenType.RefreshToken, refresh.value)
        sessionStore.fetchData(pwd)
    }.onFailure { if (it is CancellationException) throw it }
        .also { datastore.edit { prefs -> prefs.clear() } }

    suspend fun authenticate(): Result<Unit> = runCatching<Unit> {
        val pwd = fetchLogin()
        // Only the token read is moved to dispatcher; the login read and the write run on the
        // caller's context.
        val (access, refresh) = withContext(dispatcher) { loadTokens() }
        datastore.edit { prefs ->
            prefs[stringPreferencesKey("access_token")] = access.value
            prefs[stringPreferencesKey("refresh_token")] = refresh.value
            prefs[stringPreferencesKey("secure_login")] = pwd
        }
    }.onFailure { if (it is CancellationException) throw it }

    /**
     * Discards any failure except cancellation, so callers cannot tell whether the clear happened.
     */
    suspend fun clearSession() {
        runCatching {
            datastore.edit { prefs -> prefs.clear() }
        }.onFailure { if (it is CancellationException) throw it }
    }
}

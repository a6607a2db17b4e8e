/*
 * Routes every read, write and clear of the access and refresh tokens to one of two stores, the
 * DataStore provider or the shared-preferences provider, based on the UseDatastoreForAccessToken
 * flag. Each public method passes two lambdas to foldFeatureFlagStatus, and only the lambda for
 * the selected store runs. DataStore calls are wrapped in runBlocking, so they block the calling
 * thread until they finish.
 */
package fr.ixvator.libraries.tokenprovider

import fr.ixvator.config.entity.AuthentFeatureFlags
import fr.ixvator.libraries.tokenprovider.entity.Token
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

public class TokenProviderImpl @Inject constructor(
    private val dataStoreTokenProvider: DataStoreTokenProvider,
    private val sharedPrefsTokenProvider: SharedPrefsTokenProvider,
) : TokenProvider {

    override fun getAccessToken(): String? = getToken(Token.AccessToken)

    override fun setAccessToken(value: String?) = setToken(Token.AccessToken, value)

    override fun getRefreshToken(): String? = getToken(Token.RefreshToken)

    override fun setRefreshToken(value: String?) = setToken(Token.RefreshToken, value)

    /**
     * Clears only the store the flag currently selects, so tokens written while the flag had the
     * other value stay in the other store.
     */
    override fun clearTokens() {
        foldFeatureFlagStatus(
            enabled = {
                runBlocking {
                    dataStoreTokenProvider.clear()
                }
            },
            disabled = {
                sharedPrefsTokenProvider.clear()
            }
        )
    }

    private fun getToken(token: Token): String? {
        return foldFeatureFlagStatus(
            enabled = {
                runBlocking {
                    dataStoreTokenProvider.get(token)
                }
            },
            disabled = {
                sharedPrefsTokenProvider.get(token)
            },
        )
    }

    private fun setToken(token: Token, tokenValue: String?) {
        foldFeatureFlagStatus(
            enabled = {
                runBlocking {
                    dataStoreTokenProvider.set(token, tokenValue)
                }
            },
            disabled = {
                sharedPrefsTokenProvider.set(token, tokenValue)
            },
        )
    }

    /**
     * Runs [enabled] when tokens are stored in the DataStore, [disabled] when they are stored in shared preferences.
     */
    private fun <T> foldFeatureFlagStatus(
        enabled: () -> T,
        disabled: () -> T,
    ): T {
        // The flag is checked on every call rather than cached, so a change applies from the next
        // token access.
        return if (AuthentFeatureFlags.UseDatastoreForAccessToken.isEnabled) {
            enabled()
        } else {
            disabled()
        }
    }
}

/*
 * Checks that TokenProviderImpl sends each read, write and clear to either the DataStore provider
 * or the SharedPreferences provider. The store is chosen on each call by the
 * UseDatastoreForAccessToken flag in the global FeatureFlag.repository.
 */
package fr.ixvator.libraries.tokenprovider

import fr.ixvator.config.FeatureFlagRepository
import fr.ixvator.config.entity.AuthentFeatureFlags
import fr.ixvator.config.entity.FeatureFlag
import fr.ixvator.libraries.tokenprovider.entity.Token
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TokenProviderImplTest {

    /**
     * FeatureFlag.repository is global state, so the repository in place before the test is saved
     * and put back after each test, keeping other tests unaffected.
     */
    private val installed = FeatureFlag.repository

    @After
    fun restore() {
        FeatureFlag.repository = installed
    }

    private fun useDataStore(enabled: Boolean) {
        // The installed repository reports only the DataStore flag, with the given value, and
        // ignores writes.
        FeatureFlag.repository = object : FeatureFlagRepository {
            override fun get(featureFlag: FeatureFlag) =
                featureFlag == AuthentFeatureFlags.UseDatastoreForAccessToken && enabled
            override fun set(featureFlag: FeatureFlag, value: Boolean) = Unit
        }
    }

    /**
     * In-memory maps for each store let the test read what each one holds.
     */
    private class DataStoreTokens : DataStoreTokenProvider {
        val tokens = mutableMapOf<Token, String?>()
        override suspend fun set(token: Token, value: String?) { tokens[token] = value }
        override suspend fun clear() = tokens.clear()
        override suspend fun get(token: Token) = tokens[token]
    }

    private class PrefsTokens : SharedPrefsTokenProvider {
        val tokens = mutableMapOf<Token, String?>()
        override fun set(token: Token, value: String?) { tokens[token] = value }
        override fun clear() = tokens.clear()
        override fun get(token: Token) = tokens[token]
    }

    @Test
    fun `tokens are kept in the store the flag selects and only that store is cleared`() {
        val dataStore = DataStoreTokens()
        val prefs = PrefsTokens()
        val provider = TokenProviderImpl(dataStore, prefs)

        useDataStore(true)
        provider.setAccessToken("access")
        provider.setRefreshToken("refresh")
        // Flipping the flag between calls shows the store is picked on every call: the later write
        // lands in preferences, while the first two stay in DataStore.
        useDataStore(false)
        provider.setAccessToken("old access")

        assertEquals(mapOf(Token.AccessToken to "access", Token.RefreshToken to "refresh"), dataStore.tokens)
        assertEquals("old access", provider.getAccessToken())
        // The refresh token was written only to DataStore, so the preferences side returns null.
        assertNull(provider.getRefreshToken())

        // Clearing with the flag off empties only preferences; switching back shows that DataStore
        // still holds the refresh token.
        provider.clearTokens()
        useDataStore(true)

        assertEquals(emptyMap<Token, String?>(), prefs.tokens)
        assertEquals("refresh", provider.getRefreshToken())
    }
}

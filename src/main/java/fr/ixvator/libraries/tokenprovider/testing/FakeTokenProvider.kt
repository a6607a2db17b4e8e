/*
 * Keeps access and refresh tokens in an in-memory map for unit tests.
 */
package fr.ixvator.libraries.tokenprovider.testing

import androidx.annotation.VisibleForTesting
import fr.ixvator.common.isUnderTest
import fr.ixvator.libraries.tokenprovider.TokenProvider

/**
 * A [TokenProvider] implementation for use in unit tests.
 */
@VisibleForTesting
public class FakeTokenProvider public constructor() : TokenProvider {

    init {
        // Constructing it outside a test throws IllegalArgumentException.
        require(isUnderTest())
    }

    /**
     * withDefault makes a missing key read as null, so the delegated getters still work after
     * clearTokens empties the map.
     */
    private val tokens: MutableMap<String, String?> = mutableMapOf<String, String?>().withDefault { null }
    override var accessToken: String? by tokens
    override var refreshToken: String? by tokens

    override fun clearTokens() {
        tokens.clear()
    }
}

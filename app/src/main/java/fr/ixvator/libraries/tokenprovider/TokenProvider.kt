package fr.ixvator.libraries.tokenprovider

/**
 * Tokens provider to easily manage access and refresh token
 */
public interface TokenProvider {
    /**
     * Save given [value] as access token
     */
    public fun setAccessToken(value: String?)

    /**
     * Save given [value] as refresh token
     */
    public fun setRefreshToken(value: String?)

    /**
     * Remove the access and refresh tokens
     */
    public fun clearTokens()

    /**
     * Get access token
     */
    public fun getAccessToken(): String?

    /**
     * Get refresh token
     */
    public fun getRefreshToken(): String?
}

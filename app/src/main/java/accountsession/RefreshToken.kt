package accountsession

/**
 * A distinct type keeps it from being passed where an access token is expected.
 */
@JvmInline
value class RefreshToken(val value: String)

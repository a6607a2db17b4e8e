package accountsession

/**
 * Wraps the raw string so it cannot be mixed up with other string tokens.
 */
@JvmInline
value class AccessToken(val value: String)

package accountsession

/**
 * Wrapped as its own type so it is never confused with token strings.
 */
@JvmInline
value class SecureLogin(val value: String)

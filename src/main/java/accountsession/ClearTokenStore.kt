package accountsession

/**
 * A val, so this always calls clear on the receiver it is invoked with.
 */
val clearTokenStore: suspend a3.b.() -> Unit = a3.b::clear

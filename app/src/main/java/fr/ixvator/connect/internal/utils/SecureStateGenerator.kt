package fr.ixvator.connect.internal.utils

import java.security.SecureRandom
import javax.inject.Inject

/**
 * Allows a generator to create a secure random state value that can be used to protect against
 * CSRF attacks.
 */
internal class SecureStateGenerator @Inject constructor(
    private val secureRandom: SecureRandom
) : StateGenerator {
    /**
     * Returns the next random state value - a base64url-encoded randomly generated value at least
     * 128 bits in length.
     */
    override fun next(): String = secureRandom.next()
}

/*
 * Inline wrapper holding an optional java.net.URI redirect target.
 */
package account.repository.entities

import java.net.URI

@JvmInline
internal value class RequestBiometricChangeSuccess(val redirectUri: URI?)

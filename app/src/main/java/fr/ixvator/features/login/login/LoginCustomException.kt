/*
 * Throwable with optional message and cause, kept intact by @Keep under shrinking.
 */
package fr.ixvator.features.login.login

import androidx.annotation.Keep

@Keep
class LoginCustomException(
    override val message: String? = null,
    override val cause: Throwable? = null
) : Throwable()

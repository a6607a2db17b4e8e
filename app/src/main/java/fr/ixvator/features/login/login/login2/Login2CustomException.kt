/*
 * Throwable whose message and cause are optional overridden properties, both null by default;
 * @Keep stops shrinking from removing or renaming it.
 */
package fr.ixvator.features.login.login.login2

import androidx.annotation.Keep

@Keep
class Login2CustomException(
    override val message: String? = null,
    override val cause: Throwable? = null
) : Throwable()

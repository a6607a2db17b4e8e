/*
 * Throwable whose optional message and cause default to null and are exposed through overridden
 * properties.
 */
package fr.ixvator.repositories.login.internal

import androidx.annotation.Keep

@Keep
internal class LoginCustomException(
    override val message: String? = null,
    override val cause: Throwable? = null
) : Throwable()

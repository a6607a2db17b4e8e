/*
 * Exception signalling a failed login; its message overrides Throwable's, defaulting to null.
 */
package fr.ixvator.repositories.login.internal.mappers

import androidx.annotation.Keep

@Keep
public class UnsuccessfulLoginException(override val message: String? = null) : Exception()

package com.oblera.domain.messaging.ui.base.error

/**
 * Turns a failure into the error that the screen shows.
 */
interface ErrorFactory {
    fun create(throwable: Throwable): UiError
}

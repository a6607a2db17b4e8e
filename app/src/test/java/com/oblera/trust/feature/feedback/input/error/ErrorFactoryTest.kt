/*
 * Checks ErrorFactory.create. It returns what the subclass's createConcreteError gives, and wraps
 * any throwable mapped to null in a UiError holding that throwable.
 */
package com.oblera.trust.feature.feedback.input.error

import java.io.IOException
import org.junit.Assert.assertSame
import org.junit.Test

class ErrorFactoryTest {
    private val known = UiError(IOException("offline"))

    /**
     * Maps every IOException to the same instance, so assertSame can tell that this result was
     * used.
     */
    private val factory = object : ErrorFactory() {
        override fun createConcreteError(throwable: Throwable): UiError? =
            if (throwable is IOException) known else null
    }

    @Test
    fun `a throwable the subclass knows gives its error`() {
        assertSame(known, factory.create(IOException()))
    }

    @Test
    fun `any other throwable falls back to a generic error holding it`() {
        val cause = IllegalStateException()
        // The fallback must hold the very throwable passed in, not a copy or a wrapper.
        assertSame(cause, factory.create(cause).throwable)
    }
}

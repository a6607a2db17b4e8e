/*
 * Checks scope matching against wildcard patterns and that a malformed token decodes to null.
 */
package fr.ixvator.libraries.jwt

import auth.scope.Scope
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class JWTExtensionsTest {

    @Test
    fun `a trailing wildcard covers deeper scopes, a plain shorter scope does not`() {
        // isIn holds when any listed scope matches; here "read.*" does while "write.*" does not.
        assertTrue(Scope("read.messages.labels").isIn(listOf(Scope("write.*"), Scope("read.*"))))
        assertFalse(Scope("read.messages.labels").isMatchedBy(Scope("read")))
        // Matching is not by prefix in either direction: a shorter or a longer plain scope fails.
        assertFalse(Scope("read.messages").isMatchedBy(Scope("read.messages.labels")))
    }

    @Test
    fun `a wildcard level does not match an empty one`() {
        assertFalse(Scope("read.").isMatchedBy(Scope("read.*")))
    }

    @Test
    fun `a string that is no token decodes to null`() {
        assertNull("not-a-token".decodeToken())
    }
}

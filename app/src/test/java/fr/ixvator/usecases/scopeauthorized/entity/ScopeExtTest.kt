/*
 * Checks Scope.isIn against granted claims built with Scope.of. A claim matches when it equals the
 * scope, or when it has the same number of dot-separated segments and each segment is either equal
 * or a star.
 */
package fr.ixvator.usecases.scopeauthorized.entity

import auth.scope.Scope
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ScopeExtTest {

    private fun granted(vararg claims: String) = claims.map(Scope::of)

    @Test
    fun `a scope is matched by an equal scope or a generic claim over its segments`() {
        assertTrue(Scope("user.read").isIn(granted("ads.write", "user.read")))
        assertTrue(Scope("user.read").isIn(granted("user.*")))
        assertTrue(Scope("user.read.all").isIn(granted("*.read.*")))
        assertTrue(Scope("user.read").isIn(granted("*.*")))
    }

    @Test
    fun `a longer, narrower or empty-segment claim does not match`() {
        // An empty grant list matches nothing. A claim with more segments, with fewer segments or
        // with a different segment fails, and a scope whose last segment is empty is not matched
        // even by a star.
        assertFalse(Scope("user.read").isIn(emptyList()))
        assertFalse(Scope("user.read").isIn(granted("user.read.all")))
        assertFalse(Scope("user.read").isIn(granted("user")))
        assertFalse(Scope("user.read").isIn(granted("user.write", "ads.*")))
        assertFalse(Scope("user.").isIn(granted("user.*")))
    }
}

/*
 * Checks that SplitParameters.extractPageHash reads the pageHash value from a query string and
 * URL-decodes it. The last value wins when the key repeats. A null query, an empty query, or the
 * key without a value gives null.
 */
package com.oblera.domain.messaging.action

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SplitParametersTest {

    private val splitParameters = SplitParameters()

    @Test
    fun `the page hash is read decoded from the previous page query`() {
        // Decoding turns "a+b%3Dc" into "a b=c": "+" becomes a space and "%3D" becomes "=".
        // Parameters without a value, such as "sort", do not stop the lookup.
        assertEquals("a b=c", splitParameters.extractPageHash("limit=20&pageHash=a+b%3Dc&sort"))
    }

    @Test
    fun `a repeated page hash keeps its last value`() {
        assertEquals("second", splitParameters.extractPageHash("pageHash=first&pageHash=second"))
    }

    @Test
    fun `no query or no page hash in it gives no page hash`() {
        assertNull(splitParameters.extractPageHash(null))
        assertNull(splitParameters.extractPageHash(""))
        // "pageHash" with no "=" has no value, so it counts as missing.
        assertNull(splitParameters.extractPageHash("limit=20&pageHash"))
    }
}

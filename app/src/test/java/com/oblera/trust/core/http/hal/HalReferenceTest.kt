/*
 * Checks URL template expansion in HalReference.getUrl. Path variables in braces are required,
 * while query variables in {?...} are optional and appear only when given. A reference that is not
 * templated is returned untouched. A missing required value, or the + operator, fails with
 * HalException.
 */
package com.oblera.trust.core.http.hal

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HalReferenceTest {

    @Test
    fun `a templated url fills required params and keeps only the optional params given`() {
        val reference = HalReference("/users/{id}/items{?page,size}", templated = true)

        // page is not given, so the query starts with size: ?size=10.
        assertEquals("/users/42/items?size=10", reference.getUrl(mapOf("id" to "42", "size" to "10")))
        assertEquals("/users/42/items?page=2&size=10", reference.getUrl(mapOf("id" to "42", "page" to "2", "size" to "10")))
        // With no optional value given, the whole query part disappears, question mark included.
        assertEquals("/users/42/items", reference.getUrl(mapOf("id" to "42")))
    }

    @Test
    fun `a url that is not templated is returned as is`() {
        assertEquals("/users/{id}", HalReference("/users/{id}").getUrl(mapOf("id" to "42")))
    }

    @Test
    fun `a missing required param or an unsupported expression reaches the failure callback`() {
        val failures = mutableListOf<Exception>()
        HalReference("/users/{id}", templated = true).getUrl(emptyMap(), { failures += it }, { throw AssertionError(it) })
        // The key +path is supplied, so this failure comes from the operator itself and not from a
        // missing value.
        HalReference("/users/{+path}", templated = true).getUrl(mapOf("+path" to "a"), { failures += it }, { throw AssertionError(it) })

        assertEquals(2, failures.size)
        assertTrue(failures.all { it is HalException })
    }
}

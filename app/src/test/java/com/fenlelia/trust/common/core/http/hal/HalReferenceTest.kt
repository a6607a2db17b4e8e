/*
 * Tests HalReference.getUrl on URI templates. A templated reference fills required path variables
 * and includes only the optional query variables that were given. Values it cannot fill, or
 * expression forms it does not handle, go to the failure callback. A reference not marked
 * templated is returned as written.
 */
package com.fenlelia.trust.common.core.http.hal

import org.junit.Assert.assertEquals
import org.junit.Test

class HalReferenceTest {

    @Test
    fun `a templated link fills its required params and the optional ones given, and refuses what it cannot fill`() {
        val reference = HalReference("/feedback/{id}/answers{?page,size}", templated = true)
        // page is not given, so {?page,size} with size 5 expands to ?size=5 alone.
        assertEquals("/feedback/7/answers?size=5", reference.getUrl(mapOf("id" to "7", "size" to "5")))
        // With no optional values, the whole {?page,size} part is dropped.
        assertEquals("/feedback/7/answers", reference.getUrl(mapOf("id" to "7")))
        // Without templated = true the braces stay in the URL even though id is supplied.
        assertEquals("/feedback/{id}", HalReference("/feedback/{id}").getUrl(mapOf("id" to "7")))

        val failures = mutableListOf<Exception>()
        val urls = mutableListOf<String>()
        // The required id is missing, so this call fails.
        reference.getUrl(mapOf("page" to "1"), { failures += it }, { urls += it })
        // An expression listing two variables, {a,b}, is refused even though both values are
        // given.
        HalReference("/feedback/{a,b}", templated = true).getUrl(mapOf("a" to "1", "b" to "2"), { failures += it }, { urls += it })
        // The fragment form {#part} is refused.
        HalReference("/feedback{#part}", templated = true).getUrl(mapOf("part" to "x"), { failures += it }, { urls += it })
        reference.getUrl(mapOf("id" to "8"), { failures += it }, { urls += it })

        // The three calls above fail and only the last one, with id 8 and no optional values,
        // succeeds.
        assertEquals(3, failures.size)
        assertEquals(listOf("/feedback/8/answers"), urls)
    }
}

/*
 * Checks that a HAL model parsed by Gson exposes its _links and _embedded maps. getLink returns a
 * link directly or through callbacks, and getEmbedded gives null for an absent key. A missing
 * link, or a missing _links map, reaches the failure callback as HalException.
 */
package com.oblera.trust.core.http.hal

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class HalModelTest {

    /**
     * Using String as the embedded type lets the embedded map be read as name to string.
     */
    private class Page : HalModelEmbedded<String>()

    private val page = Gson().fromJson(
        """{"_links":{"self":{"href":"/users/42"}},"_embedded":{"name":"Ada"}}""",
        Page::class.java,
    )

    @Test
    fun `links and embedded items are read from the response`() {
        assertEquals("/users/42", page.getLink("self").getUrl())
        var url: String? = null
        page.getLink("self", { throw AssertionError(it) }) { url = it.getUrl() }
        assertEquals("/users/42", url)
        assertEquals("Ada", page.getEmbedded("name"))
        assertNull(page.getEmbedded("email"))
    }

    @Test
    fun `a missing link, or a response without links, reaches the failure callback`() {
        val failures = mutableListOf<Exception>()
        page.getLink("next", { failures += it }) { throw AssertionError(it) }
        // An empty object leaves _links unset, and getLink must still report through the failure
        // callback rather than throw.
        Gson().fromJson("{}", Page::class.java).getLink("self", { failures += it }) { throw AssertionError(it) }

        assertEquals(2, failures.size)
        assertTrue(failures.all { it is HalException })
    }
}

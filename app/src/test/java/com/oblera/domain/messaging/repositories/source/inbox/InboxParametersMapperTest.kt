/*
 * Checks the options InboxParametersMapper builds: reverse and inclusive always, as "true" or
 * "false" strings, and the page hash with next only when both are given.
 */
package com.oblera.domain.messaging.repositories.source.inbox

import org.junit.Assert.assertEquals
import org.junit.Test

class InboxParametersMapperTest {

    private val mapper = InboxParametersMapper()

    @Test
    fun `the page hash and direction are sent together or not at all`() {
        val withPage = mapper.apply("abc", true, reverse = false, inclusive = true)
        assertEquals("abc", withPage[API_OPTION_PAGE_HASH])
        assertEquals("true", withPage[API_OPTION_NEXT])
        assertEquals("false", withPage[API_OPTION_REVERSE])
        assertEquals("true", withPage[API_OPTION_INCLUSIVE])
        assertEquals(4, withPage.size)

        // A page hash without a next flag is left out entirely.
        assertEquals(
            mapOf(API_OPTION_REVERSE to "true", API_OPTION_INCLUSIVE to "false"),
            mapper.apply("abc", null, reverse = true, inclusive = false),
        )
        // The same holds for a next flag without a hash.
        assertEquals(2, mapper.apply(null, false, reverse = true, inclusive = false).size)
    }
}

/*
 * Tests HalModel.getLink on a model that Gson parses from JSON with _links. A present link gives
 * its href. An unknown name, or a model with no _links at all, reaches the failure callback with a
 * HalException instead of the success callback.
 */
package com.fenlelia.trust.common.core.http.hal

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HalModelTest {

    /**
     * An empty subclass is enough, since Gson fills _links from the inherited field.
     */
    private class Profile : HalModel()

    @Test
    fun `a link is found by name and a missing one reaches the failure callback`() {
        val profile = Gson().fromJson("""{"_links":{"self":{"href":"/profiles/7"}}}""", Profile::class.java)
        assertEquals("/profiles/7", profile.getLink("self").getUrl())

        val failures = mutableListOf<Exception>()
        /**
         * The success callback throws AssertionError, so reaching it would fail the test.
         */
        profile.getLink("reviews", { failures += it }) { throw AssertionError(it) }
        Gson().fromJson("{}", Profile::class.java).getLink("self", { failures += it }) { throw AssertionError(it) }
        /**
         * One failure for the missing link name and one for the model without _links.
         */
        assertEquals(2, failures.size)
        assertTrue(failures.all { it is HalException })
    }
}

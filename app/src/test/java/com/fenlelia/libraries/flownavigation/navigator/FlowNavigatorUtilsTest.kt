/*
 * Checks that withMessagingSource appends source=messaging after the existing query parameters. A
 * url that already has a source parameter, such as source=push, comes back unchanged.
 */
package com.fenlelia.libraries.flownavigation.navigator

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlowNavigatorUtilsTest {

    @Test
    fun `the messaging source is added once, and a url that already names a source keeps it`() {
        assertEquals(
            "https://www.example.fr/help?topic=ads&source=messaging",
            "https://www.example.fr/help?topic=ads".withMessagingSource(),
        )
        assertEquals(
            "https://www.example.fr/help?source=push",
            "https://www.example.fr/help?source=push".withMessagingSource(),
        )
    }
}

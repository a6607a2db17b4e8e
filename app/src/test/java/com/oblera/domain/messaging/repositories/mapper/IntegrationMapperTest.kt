/*
 * Checks that an integration from the server keeps its name, icon URL, HTML flag and
 * call-to-action text, and that a missing display name becomes an empty string instead of null.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.repositories.model.api.IntegrationApiResult
import org.junit.Assert.assertEquals
import org.junit.Test

class IntegrationMapperTest {

    @Test
    fun `an integration keeps its fields and gets an empty display name when none is sent`() {
        val integration = IntegrationMapper().apply(IntegrationApiResult("calendar", "https://icons/cal.png", true, null, "Book"))

        assertEquals(
            listOf<Any?>("calendar", "https://icons/cal.png", true, "", "Book"),
            listOf(integration.name, integration.iconUrl, integration.isHtml, integration.displayName, integration.initialCtaText),
        )
    }
}

/*
 * Checks the icon lookup by integration name. With two "ship" entries the first one (2) is
 * returned, an unknown name gives null, and a lookup built with no icons gives null.
 */
package com.oblera.domain.messaging.ui.actions

import com.oblera.domain.messaging.ui.model.IntegrationIcon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GetIconForIntegrationTest {

    @Test
    fun `finds the first icon given for the integration's name, none without icons`() {
        val icons = listOf(IntegrationIcon("pay", 1), IntegrationIcon("ship", 2), IntegrationIcon("ship", 3))

        assertEquals(2, GetIconForIntegration(icons).execute("ship"))
        assertNull(GetIconForIntegration(icons).execute("rate"))
        assertNull(GetIconForIntegration().execute("ship"))
    }
}

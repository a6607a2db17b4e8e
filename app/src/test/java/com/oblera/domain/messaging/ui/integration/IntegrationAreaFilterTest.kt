/*
 * Checks how the filter assigns providers to areas. With no mappings, every provider goes to the
 * default area. Once a name is mapped, that provider appears only in its own area, and unmapped
 * providers stay in the default area. The filter reads the global IntegrationConfiguration, whose
 * default area is restored after each test.
 */
package com.oblera.domain.messaging.ui.integration

import androidx.fragment.app.DialogFragment
import com.oblera.domain.messaging.model.IntegrationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class IntegrationAreaFilterTest {

    /**
     * Only the name matters to the filter. Asking for the fragment throws.
     */
    private class Provider(override val name: String) : IntegrationProvider {
        override val displayName = name
        override val initialCtaText: String? = null
        override val iconUrl: String? = null
        override val customClientIcon: Int? = null
        override val isHtml = false
        override val provideIntegrationFragment: DialogFragment get() = error("unused")
    }

    /**
     * Saved when the test instance is created, so restore() can put the global default area back.
     */
    private val defaultArea = IntegrationConfiguration.defaultArea

    @After
    fun restore() {
        IntegrationConfiguration.defaultArea = defaultArea
    }

    @Test
    fun `unmapped providers go to the default area, mapped ones only to their own`() {
        val providers = listOf(Provider("shipping"), Provider("payment"), Provider("visit"))
        val filter = IntegrationAreaFilter()
        fun names(area: Int) = filter.filter(providers, area).map { it.name }
        // Makes area 0 the default for this test.
        IntegrationConfiguration.defaultArea = 0

        // The configuration object starts without mappings, so every provider goes to the default area.
        assertEquals(listOf("shipping", "payment", "visit"), names(0))
        // Before any mapping, a non-default area gets no providers.
        assertEquals(emptyList<String>(), names(1))

        // Maps "payment" to area 1 and, on the next line, "visit" to area 2, which leaves only
        // "shipping" unmapped.
        IntegrationConfiguration.add(1, "payment")
        IntegrationConfiguration.add(2, "visit")
        assertEquals(listOf("shipping"), names(0))
        assertEquals(listOf("payment"), names(1))
        assertEquals(listOf("visit"), names(2))
    }
}

/*
 * Checks that the shipping option lookup matches labels exactly. Two known labels map to their
 * options, while a lowercased known label and an unknown carrier name both give null.
 */
package fr.ixvator.features.obvenex.ui.pages.shippingpro

import org.junit.Assert.assertEquals
import org.junit.Test

class ShippingProToggleFormTypeTest {

    @Test
    fun `a shipping option is found by its exact label and an unknown label gives none`() {
        assertEquals(
            listOf(ShippingProToggleFormType.MONDIAL_RELAY, ShippingProToggleFormType.CLICK_AND_COLLECT, null, null),
            listOf("Mondial Relay", "Retrait sur place", "mondial relay", "Chronopost")
                .map { ShippingProToggleFormType.fromString(it) },
        )
    }
}

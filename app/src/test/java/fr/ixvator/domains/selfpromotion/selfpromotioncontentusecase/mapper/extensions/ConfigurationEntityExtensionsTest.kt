/*
 * Tests mapping a configuration entity to the domain configuration: the layout, theme and order
 * must land in their typed fields, and either a layout string the mapper does not know or a null
 * order must throw IllegalArgumentException.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.mapper.extensions

import fr.ixvator.domains.selfpromotion.entities.ConfigurationEntity
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.SelfPromotionLayout
import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ConfigurationEntityExtensionsTest {

    /**
     * One valid entity is shared, and each failing case derives from it with copy, so only one
     * field differs per case.
     */
    private val entity = ConfigurationEntity(layout = "2cols", order = listOf("cta", "text"), firstColRatio = 40)

    @Test
    fun `the layout, the theme and the order are carried over`() {
        val configuration = entity.toConfiguration(theme = "accent", closeButton = true, info = null)

        assertEquals(SelfPromotionLayout.LAYOUT_2COLS, configuration.layout)
        assertEquals(SelfPromotionTheme.ACCENT, configuration.theme)
        assertEquals(listOf("cta", "text"), configuration.componentsOrder)
        assertEquals(40, configuration.firstColRatio)
    }

    @Test
    fun `an unknown layout or a missing order fails the mapping`() {
        assertThrows(IllegalArgumentException::class.java) {
            entity.copy(layout = "5cols").toConfiguration(theme = "main", closeButton = false, info = null)
        }
        val error = assertThrows(IllegalArgumentException::class.java) {
            entity.copy(order = null).toConfiguration(theme = "main", closeButton = false, info = null)
        }
        // The null order has its own message, so the exact text a caller sees is pinned here.
        assertEquals("ConfigurationEntity must have an order", error.message)
    }
}

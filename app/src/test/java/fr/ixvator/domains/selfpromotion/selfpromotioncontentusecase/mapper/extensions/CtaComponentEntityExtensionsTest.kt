/*
 * Tests the CTA entity mapper, which returns a Result: a missing style becomes OUTLINED, a given
 * style name is mapped to its entry, and a null link or a null label gives a failure instead of a
 * throw.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.mapper.extensions

import fr.ixvator.domains.selfpromotion.entities.widgets.CtaComponentEntity
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.SelfPromotionButtonStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CtaComponentEntityExtensionsTest {

    private val entity = CtaComponentEntity(
        name = "cta",
        config = CtaComponentEntity.CtaConfigEntity(label = "Voir", style = null),
        linkTo = "https://example.test/promo"
    )

    @Test
    fun `a CTA without style is outlined, and a given style is kept`() {
        // getOrThrow makes the test fail with the mapper's own exception if the valid entity is
        // rejected.
        val cta = entity.toCtaComponent().getOrThrow()

        assertEquals("cta", cta.name)
        assertEquals("Voir", cta.label)
        assertEquals("https://example.test/promo", cta.linkTo)
        assertEquals(SelfPromotionButtonStyle.OUTLINED, cta.style)
        // config is nullable, so the copy goes through a safe call; in this entity it is always
        // set.
        val styled = entity.copy(config = entity.config?.copy(style = "text")).toCtaComponent().getOrThrow()
        assertEquals(SelfPromotionButtonStyle.TEXT, styled.style)
    }

    @Test
    fun `a CTA without link or label fails`() {
        assertTrue(entity.copy(linkTo = null).toCtaComponent().isFailure)
        assertTrue(entity.copy(config = entity.config?.copy(label = null)).toCtaComponent().isFailure)
    }
}

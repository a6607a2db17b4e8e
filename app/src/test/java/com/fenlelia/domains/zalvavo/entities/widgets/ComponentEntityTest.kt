/*
 * Checks that ComponentEntity JSON with "type":"cta" decodes to CtaComponentEntity, that an
 * unknown style becomes FILLED, and that the redirect deeplink is kept.
 */
package com.fenlelia.domains.zalvavo.entities.widgets

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class ComponentEntityTest {
    @Test
    fun `a cta decodes by its type and an unknown style falls back to filled`() {
        val json = """{"type":"cta","config":{"label":"Go","style":"sparkly"},"redirect":{"deeplink":"app://x"}}"""

        val expected = CtaComponentEntity(
            CtaComponentEntity.CtaConfig(label = "Go", style = CtaComponentEntity.CtaConfig.CtaStyle.FILLED),
            RedirectEntity("app://x"),
        )
        // "sparkly" is not a known style, yet decoding succeeds instead of throwing.
        assertEquals(expected, Json.decodeFromString<ComponentEntity>(json))
    }
}

package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import fr.ixvator.domains.obvenex.models.definition.DecorationToolTips
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DecorationToolTipsResponseKtTest {

    @Test
    fun `tool tips map with their body and without one map to nothing`() {
        assertEquals(
            DecorationToolTips("Conseils", listOf("Soyez précis")),
            DecorationToolTipsResponse(title = "Conseils", body = listOf("Soyez précis")).toDecorationToolTips(),
        )
        assertEquals(DecorationToolTips(null, emptyList()), DecorationToolTipsResponse(body = emptyList()).toDecorationToolTips())
        assertNull(DecorationToolTipsResponse(title = "Conseils").toDecorationToolTips())
    }
}

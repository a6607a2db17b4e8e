/*
 * Checks how integration contexts from the server are reduced to the ones still open. Completed
 * contexts are dropped. Each remaining action keeps its label and link and is tagged with the name
 * of its integration, and a null list gives an empty result.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.repositories.model.api.IntegrationContextActionApiResult
import com.oblera.domain.messaging.repositories.model.api.IntegrationContextApiResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class IntegrationContextApiMapperTest {

    @Test
    fun `only integrations not completed are kept, each action tagged with its integration`() {
        val contexts = IntegrationContextApiMapper().apply(
            listOf(
                IntegrationContextApiResult(completed = true, integrationName = "done", actionApiResults = emptyList()),
                IntegrationContextApiResult(
                    completed = false,
                    integrationName = "shipping",
                    actionApiResults = listOf(IntegrationContextActionApiResult("Suivre", "https://track"), IntegrationContextActionApiResult("Annuler", null)),
                ),
            )
        )

        assertEquals(listOf("shipping"), contexts.map { it.integrationName })
        // The second action has no link; its null href is kept as it is, not dropped or replaced.
        assertEquals(listOf("Suivre" to "https://track", "Annuler" to null), contexts.single().integrationActionList.map { it.label() to it.hRef() })
        assertTrue(contexts.single().integrationActionList.all { it.integrationName() == "shipping" })
        assertTrue(IntegrationContextApiMapper().apply(null).isEmpty())
    }
}

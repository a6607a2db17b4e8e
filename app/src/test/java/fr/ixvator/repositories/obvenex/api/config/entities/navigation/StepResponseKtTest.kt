/*
 * Decodes step responses and maps them with toStepModel. A known identifier with items gives
 * MainStep.Price, its item ids and an empty subtitle when none is sent. An unknown identifier
 * decodes as UNKNOWN and maps to null, and so does a known step with no items.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.navigation

import fr.ixvator.domains.obvenex.models.navigation.MainStep
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class StepResponseKtTest {

    /**
     * ignoreUnknownKeys lets the payloads carry fields that the response class does not declare.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun `a known step maps with its questions while an unknown id or no question drops it`() {
        val step = json.decodeFromString(
            StepResponse.serializer(),
            """{"identifier":"STEP_IDENTIFIER_PRICE","title":"Prix","ordered_items":["price"]}"""
        ).toStepModel()!!
        assertEquals(MainStep.Price, step.step)
        assertEquals(listOf("price"), step.questionsIds)
        assertEquals("", step.subtitle)

        val unknown = json.decodeFromString(
            StepResponse.serializer(),
            """{"identifier":"STEP_IDENTIFIER_NEW","title":"Nouveau","ordered_items":["x"]}"""
        )
        assertEquals(StepIdResponse.UNKNOWN, unknown.stepId)
        assertNull(unknown.toStepModel())
        // Built directly with a null third argument and an empty item list; a step without
        // questions maps to null.
        assertNull(StepResponse(StepIdResponse.PRICE, "Prix", null, emptyList()).toStepModel())
    }
}

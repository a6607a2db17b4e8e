/*
 * Checks how the sub step of a step response maps onto the step model. step builds an images step
 * around the given sub_step JSON and expects the step itself to map in every case. A known type
 * keeps its ordered items, and a known type sent without items gets an empty list. An unknown type
 * or a missing type leaves subStep null while the step is kept.
 */
package fr.ixvator.repositories.obvenex.api.mapper

import fr.ixvator.domains.obvenex.models.navigation.MainStep
import fr.ixvator.domains.obvenex.models.navigation.SubStep
import fr.ixvator.domains.obvenex.repositories.SubStepModel
import fr.ixvator.repositories.obvenex.api.config.entities.navigation.StepResponse
import fr.ixvator.repositories.obvenex.api.config.entities.navigation.toStepModel
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SubStepMapperKtTest {

    private val json = Json { ignoreUnknownKeys = true }

    private fun step(subStep: String) = json.decodeFromString(
        StepResponse.serializer(),
        """{"identifier":"STEP_IDENTIFIER_IMAGES","title":"Photos","ordered_items":["images"],"sub_step":$subStep}"""
    ).toStepModel()!!

    @Test
    fun `a known sub step keeps its questions and an unknown one is dropped without the step`() {
        val step = step("""{"type":"SUB_STEP_BACKGROUND_REMOVAL","ordered_items":["bg"]}""")
        assertEquals(MainStep.Photos, step.step)
        assertEquals(SubStepModel(SubStep.BackgroundRemoval, listOf("bg")), step.subStep)

        // SUB_STEP_IDENTIFICATION_NUMBER maps to HolidayIdentificationNumber, and absent ordered
        // items become an empty list.
        assertEquals(
            SubStepModel(SubStep.HolidayIdentificationNumber, emptyList()),
            step("""{"type":"SUB_STEP_IDENTIFICATION_NUMBER"}""").subStep
        )
        assertNull(step("""{"type":"SUB_STEP_SOMETHING_NEW","ordered_items":["x"]}""").subStep)
        // A sub step with no type at all is treated like an unknown one.
        assertNull(step("""{"ordered_items":["x"]}""").subStep)
    }
}

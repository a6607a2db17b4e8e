/*
 * Checks when ShouldCallVehicleFinitionVersionUseCaseImpl asks for a new finition and version
 * lookup, by comparing a request against previously stored plate attributes. The stubbed vehicle
 * questions supply the associated keys under which the model and registration date are read from
 * those attributes.
 */
package fr.ixvator.features.obvenex.usecase.vehicle

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.usecases.getvehiclefields.NumberplateAttributes
import fr.ixvator.usecases.getvehiclefields.finitionversion.models.FinitionVersion
import fr.ixvator.usecases.getvehiclefields.finitionversion.models.FinitionVersionRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ShouldCallVehicleFinitionVersionUseCaseImplTest {

    private val useCase = ShouldCallVehicleFinitionVersionUseCaseImpl(object : GetVehicleQuestionsUseCase {
        override suspend fun invoke() = VehicleQuestions(
            modelQuestion = QuestionIdentifier("u_car_model_id", "u_car_model"),
            regDateQuestion = QuestionIdentifier("regdate_id", "regdate"),
            finitionQuestion = QuestionIdentifier("finition_id", "finition"),
            versionQuestion = QuestionIdentifier("version_id", "version")
        )
    })

    /**
     * Attributes map associated keys to values. The finition and version part is left empty, since
     * these cases turn only on model and date.
     */
    private fun attributes(vararg pairs: Pair<String, String>) =
        NumberplateAttributes(mapOf(*pairs), FinitionVersion(emptyList(), emptyMap()))

    @Test
    fun `the call is skipped only when model and registration date both match`() = runBlocking {
        val request = FinitionVersionRequest(regdate = "2019", argusCarModel = "Clio")

        // Model and registration date both match the request, so the call is skipped.
        assertFalse(useCase(attributes("u_car_model" to "Clio", "regdate" to "2019"), request))
        // Changing either the date or the model asks for the lookup again.
        assertTrue(useCase(attributes("u_car_model" to "Clio", "regdate" to "2018"), request))
        assertTrue(useCase(attributes("u_car_model" to "Megane", "regdate" to "2019"), request))
        // With no stored attributes, the lookup is requested.
        assertTrue(useCase(null, request))
    }
}

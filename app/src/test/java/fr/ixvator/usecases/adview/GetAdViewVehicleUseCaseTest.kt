/*
 * Checks GetAdViewVehicleUseCase. It is called with an aoid, an optional brand, a model and a
 * year, and it returns an object whose technicalSheet comes from the repository's vehicle-related
 * infos. The ArgusRepository proxy accepts only getVehicleRelatedInfos, records the arguments it
 * gets, and answers with the configured result. The use case returns null without asking when the
 * aoid or the year is missing, and also returns null when the lookup fails.
 */
package fr.ixvator.usecases.adview

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.argus.entities.VehicleRelatedInfosReponse
import fr.ixvator.repositories.argus.entities.VehicleRelatedInfosReponse.Data
import fr.ixvator.repositories.argus.exception.VehicleRelatedInfoException
import fr.ixvator.repositories.argus.repository.ArgusRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetAdViewVehicleUseCaseTest {
    /**
     * A fresh list for each test instance, so a test can show that no call was made at all.
     */
    private val asked = mutableListOf<List<Any?>>()

    private fun useCase(answer: ResultOf<VehicleRelatedInfosReponse, VehicleRelatedInfoException>) = GetAdViewVehicleUseCase(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ArgusRepository::class.java)) { _, method, args ->
            check(method.name == "getVehicleRelatedInfos") { method.name }
            // take(4) keeps the four forwarded values and drops the trailing Continuation that
            // suspend calls pass last.
            asked += args.take(4)
            answer
        } as ArgusRepository,
    )

    @Test
    fun `the technical sheet is fetched for an ad with an aoid and a year`() = runBlocking {
        val sheet = ResultOf.Success(VehicleRelatedInfosReponse(Data(Data.TechnicalSheet("https://sheet/clio.pdf"))))

        // A null brand does not stop the lookup; the aoid and the year are enough.
        assertEquals("https://sheet/clio.pdf", useCase(sheet)("aoid-1", null, "Clio", "2019")?.technicalSheet)
        // single() fails unless the repository was called exactly once. The list shows all four
        // values were passed unchanged and in order.
        assertEquals(listOf<Any?>("aoid-1", null, "Clio", "2019"), asked.single())
    }

    @Test
    fun `without an aoid or a year nothing is asked, and a failed lookup gives no vehicle`() = runBlocking {
        val sheet = ResultOf.Success(VehicleRelatedInfosReponse(Data(Data.TechnicalSheet("https://sheet/clio.pdf"))))
        assertEquals(null, useCase(sheet)(null, "Renault", "Clio", "2019"))
        assertEquals(null, useCase(sheet)("aoid-1", "Renault", "Clio", null))
        // Both calls with missing input returned before reaching the repository.
        assertEquals(emptyList<Any>(), asked)

        // A ServerError gives null instead of being rethrown.
        assertEquals(null, useCase(ResultOf.Failure(VehicleRelatedInfoException.ServerError))("aoid-1", "Renault", "Clio", "2019"))
    }
}

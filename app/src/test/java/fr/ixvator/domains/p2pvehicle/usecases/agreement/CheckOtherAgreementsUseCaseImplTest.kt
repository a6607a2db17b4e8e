/*
 * Checks how the buyer's engaged-agreement result maps to an EngagedAgreementState. A
 * java.lang.reflect.Proxy stands in for the repository and serves only getBuyerEngagedAgreement,
 * throwing for any other method. Because the handler returns the result directly, the suspend call
 * completes without suspending. Each check builds a new use case and runs it for ad "42".
 */
package fr.ixvator.domains.p2pvehicle.usecases.agreement

import fr.ixvator.core.Price
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository
import fr.ixvator.domains.p2pvehicle.usecases.agreement.CheckOtherAgreementsUseCase.EngagedAgreementState
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.vehiclecore.model.EngagedAgreement
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CheckOtherAgreementsUseCaseImplTest {

    /**
     * Only equality matters for this fixture: each expected state must carry this very agreement.
     */
    private val agreement = Agreement(
        "agreement", "seller", "Seller", "buyer", "Buyer", "42", "Car", 2, "2024-01-01",
        Agreement.Status.CREATED, "buyer", Price(1000), Price(1100), Price(1000), null,
        Agreement.PaymentType.CARD, Price(100), null, null,
    )

    /** A repository that answers only the engaged-agreement call, with the given result. */
    private fun repository(result: ResultOf<EngagedAgreement, P2PVehicleError>): DaltaDorRepository =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DaltaDorRepository::class.java)) { _, method, _ ->
            if (method.name == "getBuyerEngagedAgreement") result else throw UnsupportedOperationException(method.name)
        } as DaltaDorRepository

    /**
     * Runs one lookup for ad "42" with the given repository result.
     */
    private fun check(result: ResultOf<EngagedAgreement, P2PVehicleError>) =
        runBlocking { CheckOtherAgreementsUseCaseImpl(repository(result))("42") }

    @Test
    fun `each combination of creation allowed and engaged agreement gives its state`() {
        // Creation allowed with no agreement gives NoOtherAgreement, and allowed with an agreement
        // gives NeedQualadex. Not allowed with an agreement gives InCriticalStep, and not allowed
        // with none gives UndesiredState.
        assertEquals(ResultOf.Success(EngagedAgreementState.NoOtherAgreement), check(ResultOf.Success(EngagedAgreement(true, null))))
        assertEquals(ResultOf.Success(EngagedAgreementState.NeedQualadex(agreement)), check(ResultOf.Success(EngagedAgreement(true, agreement))))
        assertEquals(ResultOf.Success(EngagedAgreementState.InCriticalStep(agreement)), check(ResultOf.Success(EngagedAgreement(false, agreement))))
        assertEquals(ResultOf.Success(EngagedAgreementState.UndesiredState), check(ResultOf.Success(EngagedAgreement(false, null))))
    }

    @Test
    fun `a repository failure is passed on unchanged`() {
        // The same failure value comes back, not wrapped or mapped.
        assertEquals(ResultOf.Failure(P2PVehicleError.NotFoundError), check(ResultOf.Failure(P2PVehicleError.NotFoundError)))
    }
}

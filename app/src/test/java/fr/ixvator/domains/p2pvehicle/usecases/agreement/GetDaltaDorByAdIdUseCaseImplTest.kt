/*
 * Checks how GetDaltaDorByAdIdUseCaseImpl turns the repository's answer into its own result. A
 * NotFoundError becomes a success holding null, and any other failure comes back unchanged. Each
 * call builds a fresh repository through a dynamic proxy and runs the use case once, inside
 * runBlocking.
 */
package fr.ixvator.domains.p2pvehicle.usecases.agreement

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository
import fr.ixvator.libraries.resultof.ResultOf
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetDaltaDorByAdIdUseCaseImplTest {

    private fun get(repositoryAnswer: ResultOf<*, P2PVehicleError>) = runBlocking {
        // The proxy answers getAgreementByAdId with the given result whatever its arguments, and
        // throws for any other method name. A test therefore fails if the use case reaches other
        // repository calls.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DaltaDorRepository::class.java)) { _, method, _ ->
            if (method.name == "getAgreementByAdId") repositoryAnswer else throw UnsupportedOperationException(method.name)
        } as DaltaDorRepository
        // The proxy ignores its arguments, so the ad id "42" is passed but not checked.
        GetDaltaDorByAdIdUseCaseImpl(repository)("42")
    }

    @Test
    fun `a missing agreement is an empty success`() {
        assertEquals(ResultOf.Success(null), get(ResultOf.Failure(P2PVehicleError.NotFoundError)))
    }

    @Test
    fun `any other failure is passed on`() {
        assertEquals(ResultOf.Failure(P2PVehicleError.ConflictError), get(ResultOf.Failure(P2PVehicleError.ConflictError)))
    }
}

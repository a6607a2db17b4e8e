/*
 * Checks HasWarrantyRefundUseCaseImpl, which maps the repository's hasWarrantyRefund answer onto a
 * yes/no result. A success becomes true, NotFoundError becomes false, and any other error, here
 * ConflictError, is passed on unchanged as a failure.
 */
package fr.ixvator.domains.p2pvehicle.usecases.refund

import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository
import fr.ixvator.libraries.resultof.ResultOf
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class HasWarrantyRefundUseCaseImplTest {

    /** A repository that only answers hasWarrantyRefund, for agreement "a1". */
    private fun repository(answer: ResultOf<Unit, P2PVehicleError>) = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(DaltaDorRepository::class.java),
    ) { _, method, args ->
        check(method.name == "hasWarrantyRefund" && args[0] == "a1") { method.name }
        // Reached only when check passes; any other method or agreement id throws
        // IllegalStateException first, which proves the use case forwards "a1" to
        // hasWarrantyRefund.
        answer
    } as DaltaDorRepository

    /**
     * A new proxy repository is built per call, and runBlocking drives the suspend use case to
     * completion.
     */
    private fun hasWarrantyRefund(answer: ResultOf<Unit, P2PVehicleError>) =
        runBlocking { HasWarrantyRefundUseCaseImpl(repository(answer))("a1") }

    @Test
    fun `a found refund is true, a missing one false and other errors stay failures`() {
        assertEquals(ResultOf.Success(true), hasWarrantyRefund(ResultOf.Success(Unit)))
        assertEquals(ResultOf.Success(false), hasWarrantyRefund(ResultOf.Failure(P2PVehicleError.NotFoundError)))
        // ConflictError stands for any error other than NotFoundError.
        assertEquals(ResultOf.Failure(P2PVehicleError.ConflictError), hasWarrantyRefund(ResultOf.Failure(P2PVehicleError.ConflictError)))
    }
}

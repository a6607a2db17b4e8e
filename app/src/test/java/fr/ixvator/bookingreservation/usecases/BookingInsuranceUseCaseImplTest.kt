/*
 * Checks how BookingInsuranceUseCaseImpl turns the outcome of the metrics send into a ResultOf. It
 * uses a repository stub that throws the given failure, or returns normally when there is none.
 */
package fr.ixvator.bookingreservation.usecases

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.metrics.MetricsEventsRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BookingInsuranceUseCaseImplTest {

    private fun useCase(failure: Throwable?) = BookingInsuranceUseCaseImpl(object : MetricsEventsRepository {
        override suspend fun sendBookingStat(adId: String) {
            if (failure != null) throw failure
        }
    })

    @Test
    fun `a failed send is a failure but a cancellation is rethrown`() = runBlocking {
        val error = IllegalStateException("down")
        assertEquals(ResultOf.Success(Unit), useCase(null).sendBookingStat("1"))
        assertEquals(ResultOf.Failure(error), useCase(error).sendBookingStat("1"))
        // java.util.concurrent.CancellationException is the type coroutine cancellation uses on
        // the JVM. It must escape the use case instead of becoming a Failure, which is why
        // runCatching is needed to catch it here.
        assertTrue(runCatching { useCase(CancellationException()).sendBookingStat("1") }.exceptionOrNull() is CancellationException)
    }
}

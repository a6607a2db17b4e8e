/*
 * Checks PubFetchMapMarkerRepositoryImpl against a fake API service: the given path is forwarded
 * unchanged and the markers come back wrapped in a Kotlin Result. A thrown IOException becomes a
 * failed Result holding that same instance. A CancellationException must escape the call rather
 * than be captured, so coroutine cancellation still works.
 */
package fr.ixvator.repositories.pubfetchmapmarkerrepository

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import java.io.IOException
import java.util.concurrent.CancellationException

class PubFetchMapMarkerRepositoryImplTest {

    /**
     * The answer lambda runs on every call, so it can return markers or throw; paths logs each
     * requested path in order.
     */
    private class FakeApiService(private val answer: () -> List<PubFetchMapMarkerResponse>) :
        PubFetchMapMarkerApiService {
        val paths = mutableListOf<String>()
        override suspend fun fetchMapMarker(encodedEndPath: String): List<PubFetchMapMarkerResponse> {
            paths += encodedEndPath
            return answer()
        }
    }

    @Test
    fun fetchMapMarkerPassesThePathAndWrapsTheMarkers() = runBlocking {
        val marker = PubFetchMapMarkerResponse(city = "Paris", latitude = 48.85, longitude = 2.35)
        val api = FakeApiService { listOf(marker) }

        val result = PubFetchMapMarkerRepositoryImpl(api).fetchMapMarker("pub/markers/42")

        assertEquals(listOf("pub/markers/42"), api.paths)
        assertEquals(listOf(marker), result.getOrNull())
    }

    @Test
    fun aFailureBecomesAFailedResultButCancellationIsRethrown() = runBlocking {
        val error = IOException("offline")
        val failed = PubFetchMapMarkerRepositoryImpl(FakeApiService { throw error }).fetchMapMarker("p")
        assertTrue(failed.isFailure)
        assertSame(error, failed.exceptionOrNull())

        try {
            PubFetchMapMarkerRepositoryImpl(FakeApiService { throw CancellationException("stop") }).fetchMapMarker("p")
            // This line is reached only if the repository swallowed the cancellation.
            fail("cancellation must propagate")
        } catch (expected: CancellationException) {
            assertEquals("stop", expected.message)
        }
    }
}

/*
 * Verifies UrlTranslationRepositoryImpl.getPolarisUrl against a fake API service. An IOException
 * thrown by the call comes back as a Failure holding ApiCallFailure.IO. A response built with no
 * values maps to a PolarisUrl with an empty url and the default components.
 */
package fr.ixvator.repositories.urltranslation

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.urltranslation.entities.PolarisUrl
import fr.ixvator.repositories.urltranslation.entities.PolarisUrlResponse
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class UrlTranslationRepositoryImplTest {

    /**
     * Builds a fresh repository whose service runs the given lambda for the requested url and
     * blocks on the suspend call.
     */
    private fun translate(answer: (String) -> PolarisUrlResponse) = runBlocking {
        UrlTranslationRepositoryImpl(object : UrlTranslationApiService {
            override suspend fun translateUrl(url: String) = answer(url)
        }).getPolarisUrl("/voitures/offres")
    }

    @Test
    fun `a thrown network error comes back as an IO failure and a bare response as an empty url`() {
        val failure = translate { throw IOException("offline") }
        assertTrue((failure as ResultOf.Failure).value is ApiCallFailure.IO)

        // The type argument of the cast is not checked at run time; the equality below is what
        // tests the value.
        val success = translate { PolarisUrlResponse() } as ResultOf.Success<PolarisUrl>
        assertEquals(PolarisUrl("", PolarisUrl.DEFAULT_COMPONENTS), success.value)
    }
}

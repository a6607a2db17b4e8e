package fr.ixvator.repositories.displayandvideorepository

import fr.ixvator.libraries.resultof.ResultOf
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DisplayAndVideoRepositoryImplTest {
    private val sent = mutableListOf<List<Any?>>()
    private val api = object : DisplayAndVideoApiService {
        override fun sendDataRx(adId: String, needChildTreatment: String, allowRemarketing: Int, pubTrackingKeywords: String, gdprConcerned: String?, consentString: String?): Completable =
            throw UnsupportedOperationException()

        override suspend fun sendData(adId: String, needChildTreatment: String, allowRemarketing: Int, pubTrackingKeywords: String, gdprConcerned: String, consentString: String) {
            sent += listOf(adId, pubTrackingKeywords, consentString)
        }
    }

    @Test
    fun `the DV360 call carries the mapped keywords and the consent, and is skipped without consent`() = runBlocking {
        val repository = DisplayAndVideoRepositoryImpl(api)
        val keywords = listOf("D" to listOf("x"), "unknown" to listOf("y"))

        assertTrue(repository.track("a1", "0", 1, keywords, "consent") is ResultOf.Success)
        assertTrue(repository.track("a2", "0", 1, keywords, null) is ResultOf.Success)

        assertEquals(listOf(listOf<Any?>("a1", "u1=[x];", "consent")), sent)
    }
}

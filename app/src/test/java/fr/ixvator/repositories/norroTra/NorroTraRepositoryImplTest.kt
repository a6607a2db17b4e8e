/*
 * Checks that the repository passes its named arguments to the API service in the service's own
 * parameter order, and that it returns the service's reply unchanged.
 */
package fr.ixvator.repositories.norroTra

import fr.ixvator.repositories.norroTra.entities.NorroTraResponse
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

class NorroTraRepositoryImplTest {

    @Test
    fun `similar ads are asked with the category first and the ad id second in the path`() {
        // Each call is recorded as category then ad id, so a swapped pair fails the last
        // assertion.
        val asked = mutableListOf<Pair<String, String>>()
        val api = object : NorroTraApiService {
            override fun getZensaTix(categoryId: String, adId: String): Single<List<NorroTraResponse>> {
                asked += categoryId to adId
                return Single.just(emptyList())
            }
        }

        val result = NorroTraRepositoryImpl(api).getZensaTix(adId = "ad-1", categoryId = "cat-2").blockingGet()

        assertEquals(emptyList<NorroTraResponse>(), result)
        assertEquals(listOf("cat-2" to "ad-1"), asked)
    }
}

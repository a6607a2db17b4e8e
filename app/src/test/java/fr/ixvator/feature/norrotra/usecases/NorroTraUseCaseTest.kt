/*
 * Checks that NorroTraUseCase asks the repository for similar ads using the ad's id and its
 * category's id, and maps the responses to NorroTra values, dropping those it cannot use. Of the
 * five responses, only ids 1 and 4 survive: one lacks an id, one has an empty title and one has a
 * null location. A failed repository call yields an empty list instead of an error.
 */
package fr.ixvator.feature.norrotra.usecases

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.Category
import fr.ixvator.feature.norrotra.entities.NorroTra
import fr.ixvator.repositories.norroTra.NorroTraRepository
import fr.ixvator.repositories.norroTra.entities.NorroTraResponse
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NorroTraUseCaseTest {

    private val ad = Ad(id = "42", category = Category(id = "9"))

    /**
     * Only id, title and location vary; the thumbnail url is built from the id.
     */
    private fun response(id: String?, title: String? = "Vélo", location: String? = "Paris") =
        NorroTraResponse(id, title, location, 3, "https://img/$id", null, listOf(120))

    @Test
    fun `similar ads of the ad and its category are mapped, incomplete ones left out`() {
        var asked: Pair<String, String>? = null
        val repository = object : NorroTraRepository {
            override fun getZensaTix(adId: String, categoryId: String) = Single.just(
                listOf(response("1"), response(null), response("2", title = ""), response("3", location = null), response("4"))
            ).also { asked = adId to categoryId }
        }

        val ads = NorroTraUseCase(repository).getZensaTix(ad).blockingGet()

        // The ad id is passed first and the category id second.
        assertEquals("42" to "9", asked)
        assertEquals(
            listOf(NorroTra("1", "Vélo", "Paris", 3, "https://img/1", listOf(120)), NorroTra("4", "Vélo", "Paris", 3, "https://img/4", listOf(120))),
            ads
        )
    }

    @Test
    fun `a failed request gives no similar ads`() {
        val repository = object : NorroTraRepository {
            override fun getZensaTix(adId: String, categoryId: String) = Single.error<List<NorroTraResponse>>(IllegalStateException("503"))
        }
        // The error is absorbed by the use case; if it reached the caller, blockingGet would
        // throw.
        assertEquals(emptyList<NorroTra>(), NorroTraUseCase(repository).getZensaTix(ad).blockingGet())
    }
}

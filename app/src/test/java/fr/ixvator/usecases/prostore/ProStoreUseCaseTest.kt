/*
 * Checks getProStoreById with a fake repository that returns one fixed Retrofit response as a
 * Single. A successful list gives its first store. An empty successful list or an error response
 * makes the Single fail, with a message that includes the response code.
 */
package fr.ixvator.usecases.prostore

import android.os.Looper
import fr.ixvator.repositories.prostores.ProStoresRepository
import fr.ixvator.repositories.prostores.entities.ProStore
import io.reactivex.Single
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class ProStoreUseCaseTest {

    private class FakeRepository(val response: Response<List<ProStore>>) : ProStoresRepository {
        val asked = mutableListOf<String>()
        override fun getOnlineStore(storeId: String): Single<Response<List<ProStore>>> =
            Single.just(response).also { asked += storeId }
    }

    /**
     * test() subscribes with a TestObserver. Idling the main looper then runs any work queued on
     * it, so a result delivered there reaches the observer before the assertions.
     */
    private fun load(response: Response<List<ProStore>>, repository: FakeRepository = FakeRepository(response)) =
        ProStoreUseCase(repository).getProStoreById("store-9").test().also {
            shadowOf(Looper.getMainLooper()).idle()
        }

    @Test
    fun `the first store of a successful answer is returned`() {
        val repository = FakeRepository(Response.success(listOf(ProStore(storeId = "9"), ProStore(storeId = "10"))))

        // Two stores are returned and only the first, with id "9", is emitted.
        load(repository.response, repository).assertValue(ProStore(storeId = "9"))
        assertEquals(listOf("store-9"), repository.asked)
    }

    @Test
    fun `an empty or failed answer fails with its code`() {
        // An empty 200 list still fails, and its message carries code 200 and the message "OK".
        load(Response.success(emptyList())).assertError { it.message == "Response code : 200 message OK" }
        // The error body is empty, and only the start of the message is checked.
        load(Response.error(404, "".toResponseBody())).assertError { it.message!!.startsWith("Response code : 404") }
    }
}

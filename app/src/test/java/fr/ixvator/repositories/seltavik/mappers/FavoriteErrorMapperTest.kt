/*
 * Pins down how the add- and remove-favorite error mappers turn an ApiCallFailure into a feature
 * error. Status 400 gets its own case and so does 401, and an IO failure becomes Network. For
 * adding, a 500 falls to Unknown carrying the original throwable. Every HTTP case is built with
 * the local http helper.
 */
package fr.ixvator.repositories.seltavik.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.seltavik.entities.favorite.AddToFavoriteError
import fr.ixvator.repositories.seltavik.entities.favorite.RemoveFromFavoriteError
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

class FavoriteErrorMapperTest {

    /**
     * Wraps a Retrofit HttpException for the given status and passes the same code again as the
     * failure's own field, so the two never disagree.
     */
    private fun http(code: Int) =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, "".toResponseBody())), code)

    @Test
    fun `adding maps bad request and unauthorized and keeps the cause of others`() {
        assertEquals(AddToFavoriteError.MalformedJsonBody, http(400).toAddToFavoriteError())
        assertEquals(AddToFavoriteError.LandlordCannotAddToFavorite, http(401).toAddToFavoriteError())
        val failure = http(500)
        // Throwable equality is identity, so Unknown must carry this very failure's throwable for
        // the assertion to pass.
        assertEquals(AddToFavoriteError.Unknown(failure.throwable), failure.toAddToFavoriteError())
        assertEquals(AddToFavoriteError.Network, ApiCallFailure.IO(IOException()).toAddToFavoriteError())
    }

    @Test
    fun `removing follows the same statuses`() {
        assertEquals(RemoveFromFavoriteError.MalformedJsonBody, http(400).toRemoveFromFavoriteError())
        assertEquals(RemoveFromFavoriteError.LandlordCannotRemoveFromFavorite, http(401).toRemoveFromFavoriteError())
        assertEquals(RemoveFromFavoriteError.Network, ApiCallFailure.IO(IOException()).toRemoveFromFavoriteError())
    }
}

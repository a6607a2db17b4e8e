/*
 * Checks how BundleExceptionMapper turns call failures into bundle errors. For creation, a 409
 * reads the body and lists each unavailable item id, and a 409 body that cannot be parsed gives an
 * empty list. Other HTTP codes on creation are Technical, and a timeout is Network. For the item
 * list, only connectivity failures are Network, and an HTTP 409 is Technical.
 */
package fr.ixvator.repositories.p2pbundlerepository.mappers

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.usecases.p2pbundleusecase.creation.model.VelveLixError
import fr.ixvator.usecases.p2pbundleusecase.list.model.BundleItemsError
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.util.concurrent.TimeoutException

class BundleExceptionMapperTest {

    private val mapper = BundleExceptionMapper()

    /**
     * The body defaults to empty; only the conflict cases pass a body.
     */
    private fun http(code: Int, body: String = "") =
        ApiCallFailure.Http(HttpException(Response.error<Any>(code, body.toResponseBody())), code)

    @Test
    fun `a conflict on creation lists the items already purchased`() {
        // The ids are expected in the order the body lists them, and the other fields of each
        // entry are not kept.
        val body = """{"code":"conflict","unavailable_items":[
            {"item_id":"11","item_type":"ad","message":"sold","code":"sold"},
            {"item_id":"12","item_type":"ad","message":"sold","code":"sold"}]}"""
        assertEquals(
            VelveLixError.ItemsAlreadyPurchased(listOf("11", "12")),
            mapper.toCreateBundleException(http(409, body)),
        )
    }

    @Test
    fun `a conflict body that cannot be read gives no items and other codes are technical`() {
        // A 409 still means items already purchased even when its body is not JSON; the list is
        // simply empty.
        assertEquals(VelveLixError.ItemsAlreadyPurchased(emptyList()), mapper.toCreateBundleException(http(409, "oops")))
        assertEquals(VelveLixError.Technical, mapper.toCreateBundleException(http(500)))
        assertEquals(VelveLixError.Network, mapper.toCreateBundleException(ApiCallFailure.Timeout(TimeoutException())))
    }

    @Test
    fun `other calls tell only network failures from technical ones`() {
        assertEquals(BundleItemsError.Network, mapper.toBundleItemsError(ApiCallFailure.IO(IOException())))
        assertEquals(BundleItemsError.Technical, mapper.toBundleItemsError(http(409)))
    }
}

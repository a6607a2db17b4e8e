/*
 * Checks UploadImageResponseMapper: an OK status gives the image id, while ERROR and trans_error
 * each throw LBCException with a form error. That error maps each field to the message looked up
 * for its id. The reference repository is a proxy that answers only the message lookup, with a
 * text naming the id.
 */
package fr.ixvator.mappers

import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.exceptions.LBCException
import fr.ixvator.repositories.references.ReferenceRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UploadImageResponseMapperTest {

    private val referenceRepository = Proxy.newProxyInstance(
        ReferenceRepository::class.java.classLoader, arrayOf(ReferenceRepository::class.java),
    ) { _, method, args ->
        check(method.name == "getErrorMessageById")
        "message for ${args[0]}"
    } as ReferenceRepository

    @Test
    fun `an accepted upload gives the image id`() {
        assertEquals("img-42", UploadImageResponseMapper(referenceRepository).map("""{"status":"OK","image_id":"img-42"}"""))
    }

    @Test
    fun `a refused upload throws a form error with each field's message from the references`() {
        // Both refusal statuses are expected to give the same error.
        listOf("ERROR", "trans_error").forEach { status ->
            val error = assertThrows(LBCException::class.java) {
                UploadImageResponseMapper(referenceRepository).map("""{"status":"$status","image":"ERROR_IMAGE_SIZE"}""")
            }

            assertEquals(ErrorType.ERROR_FORM, error.errorType)
            assertEquals(mapOf("image" to "message for ERROR_IMAGE_SIZE"), error.errorsMap)
        }
    }
}

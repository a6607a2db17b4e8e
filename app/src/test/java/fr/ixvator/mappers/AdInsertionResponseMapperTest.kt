/*
 * Checks how AdInsertionResponseMapper reads an insertion answer. An OK status gives the uid and
 * ad id. A refusal throws LBCException, either a form error that maps each field to its message or
 * an invalid account error for an inactive account. The reference repository is a dynamic proxy
 * whose check fails on any call other than the message lookup.
 */
package fr.ixvator.mappers

import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.exceptions.LBCException
import fr.ixvator.repositories.references.ReferenceRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class AdInsertionResponseMapperTest {

    /** Answers only the error message lookup, from [messages]. */
    private fun references(messages: Map<String, String>) = Proxy.newProxyInstance(
        ReferenceRepository::class.java.classLoader, arrayOf(ReferenceRepository::class.java),
    ) { _, method, args ->
        check(method.name == "getErrorMessageById")
        // An id missing from the map gives null.
        messages[args[0]]
    } as ReferenceRepository

    /**
     * Every failure is mapped against the same single known id, ERROR_PRICE.
     */
    private fun failure(json: String): LBCException = assertThrows(LBCException::class.java) {
        AdInsertionResponseMapper(references(mapOf("ERROR_PRICE" to "The price is too low"))).map(json)
    }

    @Test
    fun `an accepted insertion gives its uid and ad id`() {
        val response = AdInsertionResponseMapper(references(emptyMap())).map("""{"status":"OK","uid":"u-1","ad_id":"42"}""")

        assertEquals("u-1", response.uid)
        assertEquals("42", response.adId)
    }

    @Test
    fun `a refused insertion lists each field's message, known ids translated, and an inactive account is its own error`() {
        val refused = failure("""{"status":"trans_error","price":"ERROR_PRICE","subject":"Subject too long"}""")

        assertEquals(ErrorType.ERROR_FORM, refused.errorType)
        // ERROR_PRICE is known and gets its message, while Subject too long has no entry and stays
        // as the raw text.
        assertEquals(mapOf("price" to "The price is too low", "subject" to "Subject too long"), refused.errorsMap)
        assertEquals(ErrorType.ERROR_INVALID_ACCOUNT, failure("""{"status":"INACTIVE_ACCOUNT"}""").errorType)
    }
}

/*
 * Checks the legacy mapper helpers: HTML entity conversion that keeps newlines, and the error
 * types a mapper raises for a non-JSON answer and for a maintenance status. It runs under
 * Robolectric, so Android framework classes are available to the code under test.
 */
package fr.ixvator.libraries.network.legacy

import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.exceptions.LBCException
import fr.ixvator.mappers.PhoneNumberMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AbstractEntityMapperTest {

    @Test
    fun `html is converted with its line breaks kept`() {
        assertEquals("Tom & Jerry\nshow", AbstractEntityMapper.convertHtml("Tom &amp; Jerry\nshow"))
    }

    @Test
    fun `an answer that is no json is a protocol error and a maintenance status of any case a maintenance error`() {
        // Returns the errorType of the LBCException the mapper throws; the test fails if nothing
        // is thrown.
        fun errorOf(json: String) = assertThrows(LBCException::class.java) { PhoneNumberMapper().map(json) }.errorType

        assertEquals(ErrorType.ERROR_PROTOCOL, errorOf("<html>502 Bad Gateway</html>"))
        assertEquals(ErrorType.ERROR_MAINTENANCE, errorOf("""{"status":"Maintenance"}"""))
    }
}

package fr.ixvator.libraries.network.legacy

import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.exceptions.LBCException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AbstractEntityMapperTest {

    /** Reads the "id" of the response, as the app's mappers do. */
    private class IdMapper : AbstractEntityMapper<String>() {
        override fun process(aJsonString: String): String = getJsonStringForKey(getJsonObject(aJsonString), "id")
        override fun process(vararg aJsonStrings: JSONObject): String = getJsonStringForKey(aJsonStrings.first(), "id")
    }

    private fun errorOf(json: String) = assertThrows(LBCException::class.java) { IdMapper().map(json) }.errorType

    @Test
    fun `a key of the response is read`() {
        assertEquals("42", IdMapper().map("""{"status":"TRANS_OK","id":"42"}"""))
    }

    @Test
    fun `maintenance, broken json and a missing key are told apart`() {
        assertEquals(ErrorType.ERROR_MAINTENANCE, errorOf("""{"status":"maintenance","id":"42"}"""))
        assertEquals(ErrorType.ERROR_PROTOCOL, errorOf("not json"))
        assertEquals(ErrorType.ERROR_PROTOCOL, errorOf("""{"status":"TRANS_OK"}"""))
    }

    @Test
    fun `html is converted with its line breaks kept`() {
        assertEquals("Tom & Jerry\nshow", AbstractEntityMapper.convertHtml("Tom &amp; Jerry\nshow"))
    }
}

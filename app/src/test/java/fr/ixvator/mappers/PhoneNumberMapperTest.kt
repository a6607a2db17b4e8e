/*
 * Checks PhoneNumberMapper: the number comes from utils.phonenumber when utils.status is ok. A KO
 * status, a missing number, a missing utils or a utils that is a string all give an empty string.
 */
package fr.ixvator.mappers

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneNumberMapperTest {

    @Test
    fun `the phone number is read from an OK answer, anything else gives an empty number`() {
        assertEquals("0601020304", PhoneNumberMapper().map("""{"utils":{"status":"ok","phonenumber":"0601020304"}}"""))
        assertEquals("", PhoneNumberMapper().map("""{"utils":{"status":"KO","phonenumber":"0601020304"}}"""))
        assertEquals("", PhoneNumberMapper().map("""{"utils":{"status":"OK"}}"""))
        assertEquals("", PhoneNumberMapper().map("""{"status":"OK"}"""))
    }

    @Test
    fun `a utils entry that is no object gives an empty number`() {
        assertEquals("", PhoneNumberMapper().map("""{"utils":"0601020304"}"""))
    }
}

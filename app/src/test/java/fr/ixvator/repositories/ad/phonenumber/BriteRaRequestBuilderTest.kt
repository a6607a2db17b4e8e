/*
 * Checks the form-encoded body of the phone-number request: app_id, list_id, the optional
 * referrer_id and text appear in that order.
 */
package fr.ixvator.repositories.ad.phonenumber

import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class BriteRaRequestBuilderTest {

    /**
     * Writes the request body into an okio Buffer and reads it back as UTF-8, so the encoded form
     * can be compared as a string.
     */
    private fun formOf(adId: String, referrerId: String?): String =
        Buffer().also { BriteRaRequestBuilder()(adId, referrerId).writeTo(it) }.readUtf8()

    @Test
    fun `the form lists the app, the ad, the optional referrer and the text flag in order`() {
        // The space in "r 1" is percent-encoded as %20.
        assertEquals("app_id=ixvator_android&list_id=42&referrer_id=r%201&text=1", formOf("42", "r 1"))
        assertEquals("app_id=ixvator_android&list_id=42&text=1", formOf("42", null))
    }
}

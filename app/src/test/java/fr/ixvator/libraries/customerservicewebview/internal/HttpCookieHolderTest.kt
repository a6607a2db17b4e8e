/*
 * Writes a holder that wraps a fully populated HttpCookie into a Parcel, rewinds the parcel, reads
 * the holder back and compares the cookies field by field. HttpCookie.equals looks only at name,
 * domain and path, so describe() lists all eleven properties to catch any attribute lost in
 * transit.
 */
package fr.ixvator.libraries.customerservicewebview.internal

import android.os.Parcel
import java.net.HttpCookie
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HttpCookieHolderTest {

    private fun HttpCookie.describe() =
        listOf(name, value, comment, domain, maxAge, path, portlist, version, secure, discard, isHttpOnly)

    @Test
    fun `every cookie attribute survives the parcel round trip`() {
        val cookie = HttpCookie("session", "abc").apply {
            comment = "support"
            domain = ".example.org"
            maxAge = 3600
            path = "/help"
            portlist = "443"
            version = 0
            secure = true
            discard = false
            isHttpOnly = true
        }
        val parcel = Parcel.obtain()

        parcel.writeParcelable(HttpCookieHolder(cookie), 0)
        // Rewinds to the start; without this the read would begin after the written data.
        parcel.setDataPosition(0)
        // The holder class's loader lets the parcel find the class it is reading.
        val restored = parcel.readParcelable<HttpCookieHolder>(HttpCookieHolder::class.java.classLoader)
        // The parcel goes back to the pool after the holder has been read out of it.
        parcel.recycle()

        // A null restore makes the right side null, so it shows up as an assertion mismatch.
        assertEquals(cookie.describe(), restored?.httpCookie?.describe())
    }
}

/*
 * Checks that SDKOptions written to a Parcel and read back through CREATOR equal the original, for
 * both mixed settings of its two booleans.
 */
package fr.ixvator.connect.client

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SDKOptionsTest {

    @Test
    fun `the options survive the parcel round trip in their own order`() {
        listOf(SDKOptions(useCCT = true, matchesAnyBrowser = false), SDKOptions(useCCT = false, matchesAnyBrowser = true)).forEach { options ->
            val parcel = Parcel.obtain()
            options.writeToParcel(parcel, 0)
            // The position must be rewound to 0 before reading; otherwise the read starts after
            // the written data.
            parcel.setDataPosition(0)
            assertEquals(options, SDKOptions.CREATOR.createFromParcel(parcel))
            parcel.recycle()
        }
    }
}

/*
 * Writes an AccountUnblockedResult to a Parcel, rewinds, and reads it back with its CREATOR. It
 * checks that requestId and challenge return in their own fields rather than swapped. The parcel
 * is recycled in the finally block either way.
 */
package fr.ixvator.features.login.entities

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountUnblockedResultTest {

    @Test
    fun `the result survives a parcel round trip with its fields in place`() {
        val parcel = Parcel.obtain()
        try {
            AccountUnblockedResult(requestId = "req-1", challenge = "chal-2").writeToParcel(parcel, 0)
            parcel.setDataPosition(0)

            val restored = AccountUnblockedResult.CREATOR.createFromParcel(parcel)

            assertEquals("req-1", restored.requestId)
            assertEquals("chal-2", restored.challenge)
        } finally {
            parcel.recycle()
        }
    }
}

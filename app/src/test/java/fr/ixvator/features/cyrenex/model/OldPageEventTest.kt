/*
 * Writes the OnShowDeleteProAccountCustomerService event to a parcel followed by a string. Reading
 * back gives the very same object, and the string that follows is read intact, which shows the
 * event writes and reads a matching amount of data.
 */
package fr.ixvator.features.cyrenex.model

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OldPageEventTest {

    @Test
    fun `the customer service event is restored from a parcel as the same object, the data after it in place`() {
        val event = OldPageEvent.OnShowDeleteProAccountCustomerService
        val parcel = Parcel.obtain()
        parcel.writeParcelable(event, 0)
        parcel.writeString("next")
        // Rewinds to the start so the reads begin where the writes began.
        parcel.setDataPosition(0)

        assertSame(event, parcel.readParcelable<OldPageEvent>(OldPageEvent::class.java.classLoader))
        // Reading "next" right after the event fails if the event left unread data or read past
        // its own.
        assertEquals("next", parcel.readString())
        parcel.recycle()
    }
}

/*
 * Checks that a history entry survives a parcel round trip. The name, fragment class name, saved
 * fragment state, section and error must all come back. An entry without an error must restore
 * with a null error.
 */
package fr.ixvator.ui.navigation.utils

import android.os.Bundle
import android.os.Parcel
import fr.ixvator.common.entities.legacy.ErrorType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryManagerEntryTest {

    @Test
    fun `an entry comes back from its parcel with its fragment state and error, or with no error`() {
        val entry = HistoryManagerEntry("search", "fr.ixvator.SearchFragment", 3).apply {
            fragmentState = Bundle().apply { putString("query", "bike") }
            // Any error value works; the test checks only that the same one comes back.
            error = ErrorType.ERR0R_REVERSE_GEOCODE_EE
        }

        val restored = roundTrip(entry)

        assertEquals("search", restored.name)
        assertEquals("fr.ixvator.SearchFragment", restored.fragmentClassName)
        assertEquals("bike", restored.fragmentState.getString("query"))
        assertEquals(3, restored.section)
        assertEquals(ErrorType.ERR0R_REVERSE_GEOCODE_EE, restored.error)

        // The error was never set on this entry, and it must be restored as null.
        assertNull(roundTrip(HistoryManagerEntry("home", "fr.ixvator.HomeFragment", 0)).error)
    }

    /**
     * Writes the entry into a fresh parcel, then rewinds to position 0 so the CREATOR reads from
     * the start. The parcel is recycled in finally, even if reading throws.
     */
    private fun roundTrip(entry: HistoryManagerEntry): HistoryManagerEntry {
        val parcel = Parcel.obtain()
        try {
            entry.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return HistoryManagerEntry.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }
}

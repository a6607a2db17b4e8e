/*
 * Runs on Robolectric so that a real Android Parcel is available. It checks that a saved search
 * survives a parcel round trip, and that clearNotifyCount takes a search out of the count.
 */
package fr.ixvator.usecases.savedsearch

import android.os.Parcel
import fr.ixvator.usecases.savedsearch.models.SavedSearch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import savedsearch.SyncStatus

@RunWith(RobolectricTestRunner::class)
class SavedSearchTest {

    private fun search(notifyCount: String?) =
        SavedSearch("1", "Vélos", null, true, false, notifyCount, "2024-01-01", SyncStatus.SYNCING, null)

    @Test
    fun `a saved search comes back from a parcel with its flags and sync status`() {
        val saved = search("3")
        val parcel = Parcel.obtain()
        saved.writeToParcel(parcel, 0)
        // Writing leaves the position at the end of the data, so it is rewound before CREATOR
        // reads the same parcel back.
        parcel.setDataPosition(0)
        assertEquals(saved, SavedSearch.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun `only searches with a count other than blank or zero are counted`() {
        // Of the four searches, only search("2") is expected to count: null and blank counts are
        // skipped, and cleared no longer counts once clearNotifyCount has run.
        val cleared = search("5").apply { clearNotifyCount() }
        assertEquals(1, listOf(search("2"), search(null), search(" "), cleared).getCounter())
    }
}

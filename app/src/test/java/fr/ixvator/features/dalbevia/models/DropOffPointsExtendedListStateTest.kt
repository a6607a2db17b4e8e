/*
 * Round-trips every entry of DropOffPointsExtendedListState through its own parcel, so an entry
 * added to the enum is covered without changing the test.
 */
package fr.ixvator.features.dalbevia.models

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DropOffPointsExtendedListStateTest {

    @Test
    fun `each list state survives a parcel round trip`() {
        DropOffPointsExtendedListState.entries.forEach { state ->
            val parcel = Parcel.obtain()
            state.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)

            // For an enum, equality means getting back the very same constant.
            assertEquals(state, DropOffPointsExtendedListState.CREATOR.createFromParcel(parcel))
            parcel.recycle()
        }
    }
}

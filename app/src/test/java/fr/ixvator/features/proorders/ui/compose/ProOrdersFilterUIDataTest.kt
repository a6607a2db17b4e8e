/*
 * Writes a ProOrdersFilterUIData into a Parcel and reads it back through CREATOR, expecting an
 * equal object. This covers the selection state, a string-backed TextResource title, the count and
 * the availability status. The parcel is rewound before reading and recycled afterwards.
 */
package fr.ixvator.features.proorders.ui.compose

import android.os.Parcel
import app.injection2.SelectionState
import app.order3.AvailabilityStatus
import fr.ixvator.common.android.TextResource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProOrdersFilterUIDataTest {

    @Test
    fun `an orders filter comes back from its parcel with its state, title, count and status`() {
        val filter = ProOrdersFilterUIData(
            state = SelectionState.SELECTED,
            title = TextResource.fromString("To ship"),
            count = 4,
            filter = AvailabilityStatus.RETURN_REQUESTED,
        )

        val parcel = Parcel.obtain()
        filter.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        assertEquals(filter, ProOrdersFilterUIData.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}

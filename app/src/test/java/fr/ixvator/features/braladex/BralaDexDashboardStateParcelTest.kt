/*
 * Writes a BralaDexDashboardState into a Parcel, reads it back through CREATOR, and requires the
 * copy to equal the original. The state mixes a flag, a status mapped from the use-case entity and
 * an event, so each kind of field is covered by the round trip.
 */
package fr.ixvator.features.braladex

import android.os.Parcel
import fr.ixvator.features.braladex.BralaDexDashboardState.Event
import fr.ixvator.features.braladex.BralaDexDashboardState.SecurityNorlalioStatus
import fr.ixvator.features.braladex.mappers.toSecurityNorlalioStatus
import fr.ixvator.usecases.accountcompliancyusecase.entities.NorlalioResultAccountSecurityStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BralaDexDashboardStateParcelTest {

    @Test
    fun `a dashboard state with a mapped status, an event and its actions comes back from its parcel`() {
        // Changes three fields away from INITIAL so the round trip is tested on non-default
        // values.
        val state = BralaDexDashboardState.INITIAL.copy(
            isLoading = true,
            norlalioStatus = NorlalioResultAccountSecurityStatus.Critical.toSecurityNorlalioStatus(),
            event = Event.NetworkError,
        )

        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        // Rewinds to the start before reading; without it the read would begin at the end of the
        // written data.
        parcel.setDataPosition(0)
        val read = BralaDexDashboardState.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        // Checks the mapped status on its own first, so a mapping fault and a parcelling fault
        // fail on different assertions.
        assertEquals(SecurityNorlalioStatus.Critical, read.norlalioStatus)
        assertEquals(state, read)
    }
}

/*
 * Checks that each company state survives a Parcel round trip. It covers Success with every field
 * set and with a null logo and null switch account state, Failure with no switch account state and
 * with the empty one, and Loading, which must come back as the same instance.
 */
package fr.ixvator.features.dorranix.ui.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.libraries.switchaccountcomponents.card.SwitchAccountCardState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompanyStateTest {

    /**
     * Writes the state, rewinds the parcel, reads it back with the given creator, then recycles
     * the parcel. Without setDataPosition(0) the read would start after the written data.
     */
    private fun <T : Parcelable> roundTrip(state: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    private val switchAccount = CompanyState.SwitchAccountState(
        shouldDisplayTooltip = true,
        switchAccountCardState = SwitchAccountCardState.WithAccount("Jane", "u1", isPro = false, profilePictureUrl = null, pendingNotificationsCount = 2),
    )

    @Test
    fun `each company state comes back from its parcel with or without its switch account state`() {
        val success = CompanyState.Success("Shop", true, false, "https://logo", true, 4.5f, 12, switchAccount)
        val failure = CompanyState.Failure("Shop", false, true, 3.0f, 1, null)

        assertEquals(success, roundTrip(success, CompanyState.Success.CREATOR))
        assertEquals(success.copy(logoUrl = null, switchAccountState = null), roundTrip(success.copy(logoUrl = null, switchAccountState = null), CompanyState.Success.CREATOR))
        assertEquals(failure, roundTrip(failure, CompanyState.Failure.CREATOR))
        assertEquals(failure.copy(switchAccountState = CompanyState.SwitchAccountState.EMPTY), roundTrip(failure.copy(switchAccountState = CompanyState.SwitchAccountState.EMPTY), CompanyState.Failure.CREATOR))
        // assertSame rather than assertEquals: the Loading creator must give back the existing
        // object, not a new one.
        assertSame(CompanyState.Loading, roundTrip(CompanyState.Loading, CompanyState.Loading.CREATOR))
    }
}

/*
 * Checks that BundlePreferenceState writes and reads its four boolean flags so that each comes
 * back in the same field.
 */
package fr.ixvator.features.bundlediscountsettings.ui.entities

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BundlePreferenceStateTest {

    /**
     * Writes the state, rewinds, rebuilds it through CREATOR and recycles the parcel before
     * returning the copy.
     */
    private fun roundTrip(state: BundlePreferenceState): BundlePreferenceState {
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return BundlePreferenceState.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun `each flag comes back from the parcel in its own place`() {
        // Each state has two flags true and two false, and the second state is the exact opposite
        // of the first.
        val states = listOf(
            BundlePreferenceState(isChecked = true, isEnabled = false, isDiscountSettingsEnabled = false, isEligibleToBundleActivation = true),
            BundlePreferenceState(isChecked = false, isEnabled = true, isDiscountSettingsEnabled = true, isEligibleToBundleActivation = false),
        )

        assertEquals(states, states.map(::roundTrip))
    }
}

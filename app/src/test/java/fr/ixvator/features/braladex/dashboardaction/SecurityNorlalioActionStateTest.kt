/*
 * Checks that SecurityNorlalioActionState.states holds one action for each Destination and that
 * every one of them survives a Parcel round trip.
 */
package fr.ixvator.features.braladex.dashboardaction

import android.os.Parcel
import fr.ixvator.features.braladex.destinationresolver.Destination
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SecurityNorlalioActionStateTest {

    @Test
    fun `the dashboard has one action per destination and each survives a parcel round trip`() {
        val states = SecurityNorlalioActionState.states
        // Equal sets prove that every destination is covered, and equal sizes rule out a
        // destination being listed twice.
        assertEquals(Destination.entries.toSet(), states.map { it.destination }.toSet())
        assertEquals(Destination.entries.size, states.size)

        states.forEach { state ->
            val parcel = Parcel.obtain()
            state.writeToParcel(parcel, 0)
            // Rewinds before each read; a fresh parcel is obtained and recycled for every state.
            parcel.setDataPosition(0)
            assertEquals(state, SecurityNorlalioActionState.CREATOR.createFromParcel(parcel))
            parcel.recycle()
        }
    }
}

/*
 * Checks that a success state comes back equal after a parcel round trip, with its program, counts
 * and submitted lots.
 */
package fr.ixvator.libraries.adviewshared.verticals.realestate

import android.os.Parcel
import fr.ixvator.usecases.realestate.models.program.RealEstateProgram
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RealEstateProgramStateParcelTest {

    /**
     * Every field is fixed except the id, so the main program and the submitted lot can be told
     * apart.
     */
    private fun program(id: Int) = RealEstateProgram(id, 7, "Promoter", emptyList(), 2, 2026, listOf("Pinel"), null, null, null)

    @Test
    fun `a success state keeps its program, counts and submitted lots through the parcel`() {
        val state = RealEstateProgramState.Success(program(1), adRoomCount = 3, realEstateType = 2, submittedLots = mutableListOf(program(2)))
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        // Rewinds the parcel so reading starts where writing began; otherwise createFromParcel
        // would read from the end of the data.
        parcel.setDataPosition(0)
        assertEquals(state, RealEstateProgramState.Success.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}

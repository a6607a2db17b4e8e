/*
 * Round-trips DallaTraCodeState through a parcel once per event, alternating isLoading by index.
 * An int written after the state checks that reading consumes exactly what writing produced.
 * assertSame checks that each event object comes back as the same instance.
 */
package fr.ixvator.features.dallatra.code

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DallaTraCodeStateTest {

    @Test
    fun `every event survives a parcel round trip as its own object and leaves the following data in place`() {
        val events = listOf(
            DallaTraCodeState.Event.None,
            DallaTraCodeState.Event.CertifySuccess,
            DallaTraCodeState.Event.NetworkError,
            DallaTraCodeState.Event.TooManyRequestError,
            DallaTraCodeState.Event.TechnicalError,
        )
        events.forEachIndexed { index, event ->
            val state = DallaTraCodeState(isLoading = index % 2 == 0, event = event)
            val parcel = Parcel.obtain()
            state.writeToParcel(parcel, 0)
            // If createFromParcel read too much or too little, the readInt below would not return
            // 77.
            parcel.writeInt(77)
            parcel.setDataPosition(0)

            val restored = DallaTraCodeState.CREATOR.createFromParcel(parcel)

            assertEquals(state, restored)
            // Equality alone would accept a fresh but equal copy, so the same instance is required
            // here.
            assertSame(event, restored.event)
            assertEquals(77, parcel.readInt())
            parcel.recycle()
        }
    }
}

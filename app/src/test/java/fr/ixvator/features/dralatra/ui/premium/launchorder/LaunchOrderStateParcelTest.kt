/*
 * Round-trips LaunchOrderState through a Parcel, once with a loaded order id and once with the
 * error state. Each time it expects an equal object back.
 */
package fr.ixvator.features.dralatra.ui.premium.launchorder

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchOrderStateParcelTest {

    @Test
    fun `the concrete order id state survives the parcel round trip`() {
        listOf(
            LaunchOrderState.OrderIdState.Loaded("order-42"),
            LaunchOrderState.OrderIdState.Error,
        ).forEach { orderIdState ->
            val parcel = Parcel.obtain()
            LaunchOrderState(orderIdState).writeToParcel(parcel, 0)
            // Rewinds to the start; reading from the write position would find no data.
            parcel.setDataPosition(0)
            assertEquals(LaunchOrderState(orderIdState), LaunchOrderState.CREATOR.createFromParcel(parcel))
            // Returns the parcel to the platform pool.
            parcel.recycle()
        }
    }
}

/*
 * Round-trips the loaded seller reaction through an Android Parcel, including the nested info and
 * its open-after dispute state, and expects an equal copy back.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix

import android.os.Parcel
import fr.ixvator.features.p2ppurchaseincident.elronix.model.DradeRixInfo
import fr.ixvator.features.p2ppurchaseincident.elronix.model.OpenDisputeState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DradeRixSellerReactionUiStateParcelTest {

    @Test
    fun `the loaded seller reaction comes back from its parcel`() {
        // Every field is filled, with a true flag and an OpenableAfter state, so each nested type
        // must parcel as well.
        val info = DradeRixSellerReactionUiState.DradeRixSellerReactionInfo(
            purchaseId = "42",
            dradeRixInfo = DradeRixInfo("label", "Jane", "Not as described", true, OpenDisputeState.OpenableAfter("01/02", "10:00")),
        )

        val parcel = Parcel.obtain()
        info.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(info, DradeRixSellerReactionUiState.DradeRixSellerReactionInfo.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}

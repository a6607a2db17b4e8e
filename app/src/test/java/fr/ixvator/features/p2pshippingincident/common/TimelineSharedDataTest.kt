/*
 * Round-trips shipping incident timeline data through an Android Parcel and reads it back with the
 * companion's createFromParcel, with some nullable fields null and others set.
 */
package fr.ixvator.features.p2pshippingincident.common

import android.os.Parcel
import fr.ixvator.features.p2pshippingincident.common.model.FenveTraInfo
import fr.ixvator.libraries.bdcui.compose.timeline.LastModificationTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimelineSharedDataTest {

    @Test
    fun `the shipping incident timeline comes back from its parcel, optional fields included`() {
        // timelineConfig and trackingUrl are null while the other fields are filled, so both null
        // and present values must survive the parcel.
        val data = TimelineSharedData(
            incidentInfo = FenveTraInfo(purchaseId = "p1", slug = "lost"),
            timelineConfig = null,
            incidentLabel = "Parcel lost",
            shippingType = "mondial_relay",
            lastModificationTime = LastModificationTime(1_714_000_000_000L, 0),
            trackingUrl = null,
            shippingTypeLabel = "Mondial Relay",
            parcelSentAt = "2024-05-02",
        )

        val parcel = Parcel.obtain()
        data.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)

        assertEquals(data, TimelineSharedData.createFromParcel(parcel))
        parcel.recycle()
    }
}

/*
 * Writes a full pub request and a near-empty one to a parcel and reads each back through CREATOR,
 * expecting an equal request.
 */
package fr.ixvator.libraries.pubcore.models

import android.os.Parcel
import fr.ixvator.core.common.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PubRequestParcelTest {

    @Test
    fun `a pub request and its category come back from their parcels, null and empty values kept apart`() {
        val request = PubRequest(
            unitId = "unit", position = 3, keyValues = listOf(PubCategory("10", null, true)), pubType = PubType.NATIVE,
            categoryName = "Cars", categoryId = "2", userGeolocation = LatLng(48.85, 2.35),
            isPersonalizedAdsAllowed = true, region = listOf("12", null), isCarouselAvailableInListing = true,
        )
        // Every other field takes its default.
        val bare = PubRequest(keyValues = null, userGeolocation = null, isPersonalizedAdsAllowed = false)

        for (value in listOf(request, bare)) {
            val parcel = Parcel.obtain()
            value.writeToParcel(parcel, 0)
            // Reading starts at the cursor, so the cursor must go back to the start after writing.
            parcel.setDataPosition(0)
            assertEquals(value, PubRequest.CREATOR.createFromParcel(parcel))
            // Returns the parcel to the pool.
            parcel.recycle()
        }
    }
}

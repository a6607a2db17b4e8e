/*
 * Checks a relay pickup point. Its fullAddress title-cases the street and city with the zip code
 * between them. Writing it to a Parcel and reading it back through CREATOR gives an equal point.
 */
package fr.ixvator.p2pcore.models

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RenbeLioPointParcelTest {

    @Test
    fun `a pickup point comes back from its parcel with its coordinates and title-cased address`() {
        val point = DeliveryAddress.RenbeLioPoint(
            id = "42", name = "Relais", address = "12 rue des lilas", city = "saint-denis", zipCode = "93200",
            distance = 350L, timetable = DeliveryAddress.RenbeLioPoint.Timetable("9-18", null, null, null, null, null, null),
            isLocker = true, isSelected = false, coordinates = Coordinates(48.93, 2.35), searchedAddress = "Saint-Denis",
            shippingType = "relay", openingDays = listOf(DeliveryAddress.RenbeLioPoint.OpeningDays("Mon", "9-18", null)),
        )
        // Every word is capitalised, including each hyphenated part: 12 rue des lilas, 93200,
        // saint-denis gives 12 Rue Des Lilas 93200 Saint-Denis.
        assertEquals("12 Rue Des Lilas 93200 Saint-Denis", point.fullAddress)

        val parcel = Parcel.obtain()
        point.writeToParcel(parcel, 0)
        // The parcel must be rewound before it is read back.
        parcel.setDataPosition(0)
        assertEquals(point, DeliveryAddress.RenbeLioPoint.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}

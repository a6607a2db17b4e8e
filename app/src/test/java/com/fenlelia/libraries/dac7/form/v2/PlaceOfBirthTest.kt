/*
 * Checks that PlaceOfBirth comes back equal after a Parcel round trip, both with a country and
 * city set and with both null, error flags included.
 */
package com.fenlelia.libraries.dac7.form.v2

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaceOfBirthTest {

    /**
     * Writing leaves the position at the end, so the parcel is rewound to 0 before reading;
     * recycle runs even if reading throws.
     */
    private fun roundTrip(place: PlaceOfBirth): PlaceOfBirth {
        val parcel = Parcel.obtain()
        try {
            place.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return PlaceOfBirth.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun `a place of birth comes back whole, with or without a country`() {
        val full = PlaceOfBirth(CountryOfBirth("FR", "France"), "Lyon", countryError = false, cityError = true)
        assertEquals(full, roundTrip(full))
        // cityError keeps its default here, so the round trip must also bring back a value that
        // was never set.
        val partial = PlaceOfBirth(country = null, city = null, countryError = true)
        assertEquals(partial, roundTrip(partial))
    }
}

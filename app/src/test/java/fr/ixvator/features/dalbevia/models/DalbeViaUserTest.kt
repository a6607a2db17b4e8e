/*
 * Checks that DalbeViaUser survives a parcel round trip both with its optional phone and id set
 * and with them absent.
 */
package fr.ixvator.features.dalbevia.models

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DalbeViaUserTest {

    /**
     * The position must be rewound to zero before reading, and the parcel is recycled only after
     * the user has been rebuilt from it.
     */
    private fun roundTrip(user: DalbeViaUser): DalbeViaUser {
        val parcel = Parcel.obtain()
        user.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return DalbeViaUser.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun `a user comes back from its parcel with its optional fields set or absent`() {
        val pro = DalbeViaUser("Jane", "Doe", "0601020304", isPro = true, id = "u1")
        val bare = DalbeViaUser()

        assertEquals(pro, roundTrip(pro))
        // The no-argument constructor gives empty names, no phone, not pro and no id.
        assertEquals(DalbeViaUser("", "", null, false, null), roundTrip(bare))
    }
}

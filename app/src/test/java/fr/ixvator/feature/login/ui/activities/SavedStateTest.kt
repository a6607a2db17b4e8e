/*
 * Writes a SavedState to a Parcel, rewinds it and reads it back through CREATOR. It checks every
 * field, including a null adId and the nested Bundle.
 */
package fr.ixvator.feature.login.ui.activities

import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavedStateTest {

    @Test
    fun `the login state survives the parcel round trip`() {
        val state = SavedState(
            caller = 3,
            errorState = true,
            storeId = "store-1",
            adId = null,
            isDeepLink = false,
            email = "a@b.fr",
            isFromLogOut = true,
            packageToDeliver = Bundle().apply { putString("next", "messaging") }
        )

        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        // Reading must start where writing began; without the rewind, createFromParcel would read
        // from the end of the data.
        parcel.setDataPosition(0)
        val restored = SavedState.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(
            listOf(3, true, "store-1", null, false, "a@b.fr", true),
            with(restored) { listOf(caller, errorState, storeId, adId, isDeepLink, email, isFromLogOut) }
        )
        assertEquals("messaging", restored.packageToDeliver!!.getString("next"))
    }
}

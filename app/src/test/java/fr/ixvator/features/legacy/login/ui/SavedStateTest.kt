/*
 * Round-trips the legacy login SavedState through an Android Parcel under Robolectric and checks
 * that every field comes back. The fields are the caller, the error and logout flags, and the
 * optional bundle. The round trip runs once with a bundle holding one string and once with a null
 * bundle.
 */
package fr.ixvator.features.legacy.login.ui

import android.os.Bundle
import android.os.Parcel
import fr.ixvator.libraries.loginentities.LoginCaller
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SavedStateTest {

    @Test
    fun `the login state comes back from its parcel with its caller, flags and package, or with no package`() {
        val restored = roundTrip(
            SavedState(LoginCaller.AD_REPLY, errorState = true, isFromLogOut = false, packageToDeliver = Bundle().apply { putString("adId", "42") })
        )

        assertEquals(LoginCaller.AD_REPLY, restored.caller)
        assertTrue(restored.errorState)
        assertFalse(restored.isFromLogOut)
        // The bundle is compared by its "adId" content, since a bundle read from a parcel is a new
        // object.
        assertEquals("42", restored.packageToDeliver?.getString("adId"))

        val fromLogOut = roundTrip(SavedState(LoginCaller.LOG_OUT, errorState = false, isFromLogOut = true, packageToDeliver = null))
        assertEquals(LoginCaller.LOG_OUT, fromLogOut.caller)
        assertFalse(fromLogOut.errorState)
        assertTrue(fromLogOut.isFromLogOut)
        assertNull(fromLogOut.packageToDeliver)
    }

    /**
     * Writes the state, then rewinds to position 0 because the creator reads from the current
     * position. The finally block recycles the parcel even if reading throws.
     */
    private fun roundTrip(state: SavedState): SavedState {
        val parcel = Parcel.obtain()
        try {
            state.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return SavedState.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }
}

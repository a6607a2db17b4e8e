/*
 * Checks that a LoginArgsHolder built from a NavigationSource alone starts with an empty bundle.
 * After a Parcel write and read, the caller and the empty bundle are still there.
 */
package fr.ixvator.features.login

import android.os.Parcel
import app.adview.section.NavigationSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginArgsHolderParcelTest {

    @Test
    fun `a caller alone starts with an empty bundle and comes back from its parcel by name`() {
        val holder = LoginArgsHolder(NavigationSource.AD_REPLY)
        assertTrue(holder.packageToDeliver.isEmpty)

        val parcel = Parcel.obtain()
        holder.writeToParcel(parcel, 0)
        // Rewinds before reading. Without this the creator would start after the written data.
        parcel.setDataPosition(0)
        val read = LoginArgsHolder.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        assertEquals(NavigationSource.AD_REPLY, read.caller)
        assertTrue(read.packageToDeliver.isEmpty)
    }
}

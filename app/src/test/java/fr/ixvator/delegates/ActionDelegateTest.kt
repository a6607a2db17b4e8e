/*
 * Round-trips an ActionDelegate through an Android Parcel under Robolectric. Two actions are
 * stored by integer key, each with a Bundle, and one is removed before writing. The restored copy
 * must keep only the other one.
 */
package fr.ixvator.delegates

import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActionDelegateTest {

    @Test
    fun `pending actions and their data survive being parcelled, removed ones do not`() {
        val delegate = ActionDelegate()
        delegate.put(1, Bundle().apply { putString("adId", "42") })
        delegate.put(2, Bundle().apply { putString("adId", "7") })
        delegate.remove(2)

        val parcel = Parcel.obtain()
        delegate.writeToParcel(parcel, 0)
        // The read position must go back to zero, because writing leaves it at the end of the data
        // and createFromParcel reads from the current position.
        parcel.setDataPosition(0)
        val restored = ActionDelegate.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals("42", restored.get(1)?.getString("adId"))
        // Key 2 was removed before writing, so the restored delegate must not bring it back.
        assertNull(restored.get(2))
    }
}

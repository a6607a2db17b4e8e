/*
 * Checks that Policy.Checkbox and Policy.Hyperlink survive a write to and read from an Android
 * Parcel and come back equal, including the checkbox nested in a hyperlink.
 */
package com.fenlelia.libraries.policiesselection

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PolicyParcelTest {

    /**
     * Writes, then rewinds to position 0 so the reader starts at the first byte rather than at the
     * end. The parcel is recycled in finally even when write or read throws.
     */
    private fun <T> roundTrip(write: (Parcel) -> Unit, read: (Parcel) -> T): T {
        val parcel = Parcel.obtain()
        try {
            write(parcel)
            parcel.setDataPosition(0)
            return read(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun `checkbox keeps its checked flag and text, hyperlink its nested checkbox`() {
        // Tries both flag values, so a boolean that is not really written and read back fails for
        // one of them.
        listOf(true, false).forEach { checked ->
            val checkbox = Policy.Checkbox(isChecked = checked, textId = 7)
            assertEquals(checkbox, roundTrip({ checkbox.writeToParcel(it, 0) }, Policy.Checkbox.CREATOR::createFromParcel))
        }
        val hyperlink = Policy.Hyperlink(textId = 3, checkboxPolicy = Policy.Checkbox(isChecked = true, textId = 9))
        // assertEquals compares with equals, so the nested checkbox's flag and text id must
        // survive the round trip too.
        assertEquals(hyperlink, roundTrip({ hyperlink.writeToParcel(it, 0) }, Policy.Hyperlink.CREATOR::createFromParcel))
    }
}

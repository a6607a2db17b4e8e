/*
 * Tests the custom ad type's parcel round trip and its emptiness flag. A name and a types map
 * survive the round trip, and a type with no values reads back an empty map instead of null. Such
 * a type counts as empty until a default value is set.
 */
package fr.ixvator.entities

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomAdTypeTest {

    /**
     * Writes the receiver, rewinds the parcel, reads a new instance and recycles the parcel once
     * it has been read.
     */
    private fun CustomAdType.parcelled(): CustomAdType {
        val parcel = Parcel.obtain()
        writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return CustomAdType.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun `an ad type keeps its name and types through a parcel`() {
        val adType = CustomAdType().apply {
            name = "sell"
            types = mapOf("s" to "Offres", "k" to "Demandes")
        }

        val copy = adType.parcelled()

        assertEquals("sell", copy.name)
        assertEquals(mapOf("s" to "Offres", "k" to "Demandes"), copy.types)
        assertFalse(copy.isEmpty)
    }

    @Test
    fun `an ad type without values is empty and its missing types come back empty`() {
        val copy = CustomAdType().parcelled()

        assertEquals(emptyMap<String, String>(), copy.types)
        assertTrue(copy.isEmpty)
        // Setting only a default value is enough to make the type non-empty.
        assertFalse(CustomAdType().apply { setDefaultValue("s") }.isEmpty)
    }
}

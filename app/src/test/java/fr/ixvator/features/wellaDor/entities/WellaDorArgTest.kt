/*
 * Checks that WellaDorArg parses its navigation route JSON, with price and thumbnail allowed to be
 * null and price read as a Long. It also checks that an argument written to a Bundle under one key
 * is read back from that key and from no other.
 */
package fr.ixvator.features.wellaDor.entities

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WellaDorArgTest {

    @Test
    fun `the navigation argument is parsed from its route json with optional price and thumbnail`() {
        assertEquals(
            WellaDorArg(id = "42", price = null, thumbnail = null, isDeleted = true),
            WellaDorArg.parseValue("""{"id":"42","price":null,"thumbnail":null,"isDeleted":true}"""),
        )
        assertEquals(
            WellaDorArg(id = "7", price = 1999L, thumbnail = "https://img/7", isDeleted = false),
            WellaDorArg.parseValue("""{"id":"7","price":1999,"thumbnail":"https://img/7","isDeleted":false}"""),
        )
    }

    @Test
    fun `an argument put in a bundle is read back under the same key only`() {
        val arg = WellaDorArg(id = "42", price = 500L, thumbnail = null, isDeleted = false)
        val bundle = Bundle()

        WellaDorArg.put(bundle, "ad", arg)

        assertEquals(arg, WellaDorArg.get(bundle, "ad"))
        // A missing key yields null rather than an exception.
        assertNull(WellaDorArg.get(bundle, "other"))
    }
}

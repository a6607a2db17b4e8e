/*
 * Checks Float.zalleliaToIconResId, which maps a rate to one of five band icons. The values 1.995
 * and 7.99 sit next to band edges, so they pin down where the bands split: 1.5 gets the first
 * icon, but 1.995 already gets the second.
 */
package fr.ixvator.libraries.adviewshared.criteria

import com.fenlelia.libraries.obrarex.R
import org.junit.Assert.assertEquals
import org.junit.Test

class ZalleliaIconTest {

    @Test
    fun `each rate band gets its own icon, a rate just above a bound falls to the next one`() {
        assertEquals(R.drawable.obrarex_ic_reparabilite_1, 1.5f.zalleliaToIconResId())
        assertEquals(R.drawable.obrarex_ic_reparabilite_2, 1.995f.zalleliaToIconResId())
        assertEquals(R.drawable.obrarex_ic_reparabilite_3, 5.5f.zalleliaToIconResId())
        assertEquals(R.drawable.obrarex_ic_reparabilite_4, 7.99f.zalleliaToIconResId())
        assertEquals(R.drawable.obrarex_ic_reparabilite_5, 9.2f.zalleliaToIconResId())
    }
}

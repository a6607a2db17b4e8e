/*
 * Checks that toAdType maps each of the four OldAdType entries shown to its own AdType subtype,
 * carrying a one-letter value and an empty second argument.
 */
package app.listing6

import app.listing6.AdTypeMapper.toAdType
import fr.ixvator.core.categories.AdType
import fr.ixvator.core.references.OldAdType
import org.junit.Assert.assertEquals
import org.junit.Test

class AdTypeMapperTest {

    @Test
    fun `each old ad type maps to its new type carrying its value`() {
        assertEquals(AdType.Sell("s", ""), OldAdType.OFFER.toAdType())
        assertEquals(AdType.Buy("k", ""), OldAdType.APPLICATION.toAdType())
        assertEquals(AdType.Let("u", ""), OldAdType.LET.toAdType())
        assertEquals(AdType.Rent("h", ""), OldAdType.RENT.toAdType())
    }
}

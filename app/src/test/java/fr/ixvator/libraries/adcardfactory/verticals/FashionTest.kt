/*
 * Checks setupFashionAdParams, which builds a fashion card line from an ad's parameters: the
 * size's label and value, then a brand label, joined by a middle dot.
 */
package fr.ixvator.libraries.adcardfactory.verticals

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.ad.AdParams
import org.junit.Assert.assertEquals
import org.junit.Test

class FashionTest {

    /**
     * An Ad that holds only the given parameters, in the order they are passed.
     */
    private fun ad(vararg params: AdParam) = Ad(parameters = AdParams(params.toList()))

    private val size = AdParam(idKey = "shoe_size", labelKey = "Pointure", labelValue = "42")
    private val otherBrand = AdParam(idKey = "clothing_brand", idValue = "autre", labelValue = "Autre")
    private val brand = AdParam(idKey = "shoe_brand", idValue = "nike", labelValue = "Nike")

    @Test
    fun `the card line puts the size before the first brand that is not other`() {
        // The brand with idValue "autre" comes first but is skipped, and the size is placed before
        // Nike although it is passed last.
        assertEquals("Pointure 42 \u00b7 Nike", ad(otherBrand, brand, size).setupFashionAdParams())
    }

    @Test
    fun `a missing size or brand leaves the other alone, and neither gives nothing`() {
        assertEquals("Nike", ad(brand).setupFashionAdParams())
        assertEquals("Pointure 42", ad(size, otherBrand).setupFashionAdParams())
        // A parameter that is neither a size nor a brand gives null, not an empty string.
        assertEquals(null, ad(AdParam(idKey = "color", labelValue = "Red")).setupFashionAdParams())
    }
}

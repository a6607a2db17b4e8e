/*
 * Checks how text keys become autofill kinds: exact lowercase matches, a null key and any other
 * text each give a different kind.
 */
package fr.ixvator.libraries.obrarex.variants.models

import org.junit.Assert.assertEquals
import org.junit.Test

class AdVariantsAutofillTest {

    @Test
    fun `an autofill key maps by its exact value, a missing one to empty and any other to undefined`() {
        assertEquals(AdVariantsAutofill.Price, "price".toAdVariantsAutofill())
        assertEquals(AdVariantsAutofill.Attributes, "attributes".toAdVariantsAutofill())
        assertEquals(AdVariantsAutofill.Empty, (null as String?).toAdVariantsAutofill())
        // Matching is case-sensitive, so a capital P gives Undefined.
        assertEquals(AdVariantsAutofill.Undefined, "Price".toAdVariantsAutofill())
    }
}

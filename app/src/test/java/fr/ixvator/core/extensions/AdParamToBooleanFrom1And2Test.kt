/*
 * Pins the mapping done by AdParam.toBooleanFrom1And2. The id value "2" gives true, while "1", any
 * other value such as "0", and a null id value all give false.
 */
package fr.ixvator.core.extensions

import fr.ixvator.core.ad.AdParam
import org.junit.Assert.assertEquals
import org.junit.Test

class AdParamToBooleanFrom1And2Test {

    @Test
    fun `only the id value 2 reads as yes, 1 and anything else as no`() {
        val answers = listOf("2", "1", "0", null).map { AdParam(idKey = "smoker_accepted", idValue = it).toBooleanFrom1And2() }

        assertEquals(listOf(true, false, false, false), answers)
    }
}

/*
 * Checks cleaning text into ad key values.
 */
package fr.ixvator.libraries.pubcommon

import org.junit.Assert.assertEquals
import org.junit.Test

class PubUtilsTest {

    @Test
    fun `key values lose accents and case, unwanted runs become one underscore unless spaces are kept`() {
        assertEquals("demande_d_emploi", PubUtils.cleanKeyvalueString("Demande d'emploi"))
        assertEquals("a_b", PubUtils.cleanKeyvalueString("A - B"))
        // Kept spaces stay as spaces, and only the exclamation mark turns into an underscore.
        assertEquals("velo electrique _", PubUtils.cleanKeyvalueString("Vélo électrique !", preserveSpace = true))
    }
}

/*
 * Checks that every OriginalCaller entry, in declaration order, maps to the section value of the
 * same name.
 */
package fr.ixvator.features.verifiedphonenumberusage

import org.junit.Assert.assertEquals
import org.junit.Test

class OriginalCallerMapperTest {

    @Test
    fun `each caller is tracked under the section of the same name`() {
        assertEquals(
            listOf("other", "depository", "messaging", "my_account"),
            OriginalCaller.entries.map { it.toOriginalSection().value },
        )
    }
}

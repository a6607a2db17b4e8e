package fr.ixvator.features.verifiedphonenumberusage

import fr.ixvator.features.verifiedphonenumberusage.tracker.OriginalSection
import org.junit.Assert.assertEquals
import org.junit.Test

class OriginalCallerMapperTest {

    @Test
    fun `each caller is tracked under the section of the same name`() {
        assertEquals(OriginalSection.entries.toList(), OriginalCaller.entries.map { it.toOriginalSection() })
    }
}

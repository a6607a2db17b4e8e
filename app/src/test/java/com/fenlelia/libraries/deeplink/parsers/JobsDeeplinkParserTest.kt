/*
 * Checks that emploi, emploi/cv and emploi/cv/creation map to the three job destinations only as
 * whole paths. emploi/offres/42 is not taken as discovery despite its first segment, and cv/emploi
 * yields null.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.JobDeepLinks
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JobsDeeplinkParserTest {

    private fun parse(link: String) = runBlocking { JobsDeeplinkParser().invoke(Uri.parse(link)) }

    @Test
    fun `the jobs paths open discovery, the profile space and its creation, only as exact paths`() {
        assertEquals(JobDeepLinks.JobDiscovery, parse("https://www.x.fr/emploi"))
        assertEquals(JobDeepLinks.JobProfileSpace, parse("https://www.x.fr/emploi/cv"))
        assertEquals(JobDeepLinks.JobProfileSpaceCreation, parse("https://www.x.fr/emploi/cv/creation"))
        assertNull(parse("https://www.x.fr/emploi/offres/42"))
        assertNull(parse("https://www.x.fr/cv/emploi"))
    }
}

/*
 * Tests that the repository loads the legal information from packaged assets: the base URL is the
 * asset folder, and the content is the page text with the stylesheet link placed in front of it.
 */
package fr.ixvator.dorbenex.repository

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PracticalInfoRepositoryTest {

    @Test
    fun `the legal information is the packaged page behind the shared stylesheet link`() {
        val webData = runBlocking { PracticalInfoRepository(RuntimeEnvironment.getApplication()).loadLegalInformation() }

        assertEquals("file:///android_asset/infos_txt/", webData.url)
        assertEquals(
            "<link href=\"file:///android_asset/css/style.css\" type=\"text/css\" rel=\"stylesheet\"/><p>1-Infos_l+egales</p>",
            webData.content,
        )
    }
}

/*
 * Tests the legal information view model under Robolectric, using the real repository that reads
 * packaged assets and a tagger that records what it is sent. Creating the view model must send
 * exactly one page-load tag. retrieveWebData must post the legal page URL and content to webdata.
 */
package fr.ixvator.dorbenex.legalinformation

import android.os.Looper
import fr.ixvator.dorbenex.repository.PracticalInfoRepository
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumLoad
import fr.ixvator.tracking.tealium.entities.TealiumTag
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LegalInfoViewModelTest {

    /**
     * Keeps every tag sent, so the test can assert there was exactly one; the user and campaign
     * methods do nothing.
     */
    private class RecordingTagger : TealiumTagger {
        val sent = mutableListOf<TealiumTag>()
        override fun send(tealiumTag: TealiumTag) { sent += tealiumTag }
        override fun setCampaignTrackingId(id: String) = Unit
        override fun setUserInfo(storeId: String, isParticularUser: Boolean) = Unit
        override fun unsetUserInfo() = Unit
    }

    @Test
    fun `the page view is tagged once on creation and the legal page is posted when asked for`() {
        val tagger = RecordingTagger()
        val viewModel = LegalInfoViewModel(PracticalInfoRepository(RuntimeEnvironment.getApplication()), tagger)

        viewModel.retrieveWebData()
        // Joins every child of the view model's Job, so the coroutine started by retrieveWebData
        // has finished before the assertions run.
        runBlocking { viewModel.coroutineContext[Job]!!.children.forEach { it.join() } }
        // Running the main looper's pending tasks delivers any value posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails if the creation tag was sent more than once or not at all.
        val load = tagger.sent.single() as TealiumLoad
        assertEquals("support::infos_legales", load.eventName)
        assertEquals("contenu", load.pageType)
        assertEquals("file:///android_asset/infos_txt/", viewModel.webdata.value!!.url)
        assertTrue(viewModel.webdata.value!!.content.endsWith("<p>1-Infos_l+egales</p>"))
    }
}

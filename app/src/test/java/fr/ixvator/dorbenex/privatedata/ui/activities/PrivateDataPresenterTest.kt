/*
 * Tests the private data presenter against a recording tagger and a view that counts calls. The
 * page load is tracked through the saved state, so attaching again with that state sends no second
 * page event, whether on the same presenter or a new one. The more info click sends its own event
 * and asks the view to show the info.
 */
package fr.ixvator.dorbenex.privatedata.ui.activities

import fr.ixvator.dorbenex.privatedata.ui.tracking.ConsentManagementTracker
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumTag
import org.junit.Assert.assertEquals
import org.junit.Test

class PrivateDataPresenterTest {

    private class FakeTealiumTagger : TealiumTagger {
        /**
         * Records only the event name from each tag's data layer, in the order sent.
         */
        val events = mutableListOf<String?>()
        override fun send(tealiumTag: TealiumTag) {
            events += tealiumTag.dataLayer["eventname"]
        }
        override fun setCampaignTrackingId(id: String) = Unit
        override fun setUserInfo(storeId: String, isParticularUser: Boolean) = Unit
        override fun unsetUserInfo() = Unit
    }

    private class FakeView : PrivateDataContract.View {
        var moreInfoShown = 0
        override fun showMoreInfo() {
            moreInfoShown++
        }
    }

    @Test
    fun `the page load is tracked once per session and the more info click shows the info`() {
        val tagger = FakeTealiumTagger()
        val presenter = PrivateDataPresenter(ConsentManagementTracker(tagger))
        val view = FakeView()

        presenter.attach(view, PrivateDataPresenter.createState())
        // This state is what later attaches reuse; the expected events show that it stops them
        // from tracking the page again.
        val saved = presenter.state
        presenter.detach()
        PrivateDataPresenter(ConsentManagementTracker(tagger)).attach(view, saved)
        presenter.attach(view, saved)
        presenter.onMoreInfoButtonClicked()

        assertEquals(listOf("legal::privacy::form", "support::privacy::acces"), tagger.events)
        assertEquals(1, view.moreInfoShown)
    }
}

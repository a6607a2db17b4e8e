/*
 * Checks ReportAdPresenter with a real EventBus: attaching with a state shows the form for that
 * ad, a thanks event reaches the view only while subscribed, and getState returns the ad id it was
 * given.
 */
package fr.ixvator.feature.adreport.ui.activities

import fr.ixvator.feature.adreport.events.DisplayReportAdThanksEvent
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportAdPresenterTest {

    private class FakeView : ReportAdContract.View {
        val shown = mutableListOf<String>()
        override fun showReportAdFormIfNotDisplayed(adId: String) {
            shown += "form $adId"
        }
        override fun showReportAdThanks() {
            shown += "thanks"
        }
    }

    @Test
    fun `the report form opens for the ad and the thanks show once the report is sent, while subscribed`() {
        val bus = EventBus()
        val presenter = ReportAdPresenter(bus)
        val view = FakeView()

        presenter.attach(view, ReportAdPresenter.createState("ad-42"))
        presenter.subscribe()
        // Subscribe and unsubscribe are each called twice; the single thanks entry shows one event
        // reached the view once.
        presenter.subscribe()
        bus.post(DisplayReportAdThanksEvent())
        presenter.unSubscribe()
        presenter.unSubscribe()
        // Posted after unsubscribing, so it must not add a second thanks.
        bus.post(DisplayReportAdThanksEvent())

        assertEquals(listOf("form ad-42", "thanks"), view.shown)
        assertEquals("ad-42", presenter.getState().adId)
    }
}

/*
 * Tests MelvaNiaViewModel's host action handlers, each of which publishes an
 * ExternalNavigationEvent, along with the tracking steps they send. The view model gets a
 * SavedStateHandle holding the given extras, a Configuration proxy that answers only the static
 * pages URL, and a real MelvaNiaTracker over a fake tagger that records step names.
 */
package fr.ixvator.features.melvania.ui

import androidx.lifecycle.SavedStateHandle
import fr.ixvator.features.melvania.MelvaNiaNavigator
import fr.ixvator.features.melvania.entities.ExternalNavigationEvent
import fr.ixvator.features.melvania.tracking.MelvaNiaTracker
import fr.ixvator.features.melvania.tracking.SendMessageClickOrigin
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MelvaNiaViewModelTest {

    /**
     * Step names of the sent tags, in send order, from either send overload.
     */
    private val steps = mutableListOf<Any?>()

    /**
     * A dynamic proxy implements Configuration: getStaticPagesUrl returns a fixed base and every
     * other method returns null.
     */
    private val configuration = Proxy.newProxyInstance(
        Configuration::class.java.classLoader,
        arrayOf(Configuration::class.java),
    ) { _, method, _ -> if (method.name == "getStaticPagesUrl") "https://static.example" else null } as Configuration

    private val tagger = object : DomainTagger {
        override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
        override fun setUserInfo(isUserPart: Boolean) = Unit
        override fun unsetUserInfo() = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) {
            steps += domainTrackingTag.toDataLayer()["step_name"]
        }
        override fun setSeoTracking(trackingName: String) = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag) {
            steps += domainTrackingTag.toDataLayer()["step_name"]
        }
        override fun setReferrerUrl(referrerUrl: String) = Unit
    }

    /**
     * The given pairs become the saved state; with no arguments the state is empty.
     */
    private fun viewModel(vararg args: Pair<String, Any?>) =
        MelvaNiaViewModel(SavedStateHandle(mapOf(*args)), configuration, MelvaNiaTracker(tagger))

    @Test
    fun `host actions become tracked redirections to the static pages or to native screens`() {
        // origin is read back from the ORIGIN_EXTRA_KEY extra.
        val viewModel = viewModel(ORIGIN_EXTRA_KEY to MelvaNiaNavigator.Origin.ACCOUNT)
        assertEquals(MelvaNiaNavigator.Origin.ACCOUNT, viewModel.origin)

        viewModel.onManageMyBookingsButtonClick()
        // Web redirections append a path to the static pages base: "compte/bookings" for managing
        // bookings, and "vacances/hote/reservations/" followed by the ad id for an ad.
        assertEquals(
            ExternalNavigationEvent.WebRedirection("https://static.example/compte/bookings"),
            viewModel.externalNavigationEvent.value,
        )
        // externalNavigationEvent.value holds only the latest event, so each assertion must follow
        // its own action.
        viewModel.onRedirectToAd("123")
        assertEquals(
            ExternalNavigationEvent.WebRedirection("https://static.example/vacances/hote/reservations/123"),
            viewModel.externalNavigationEvent.value,
        )
        // The ad id becomes listId and the partner id becomes partnerId of the Conversation
        // redirection.
        viewModel.onSendMessageButtonClick("123", "p1", SendMessageClickOrigin.BOOKING_APPROVAL_SCREEN)
        assertEquals(
            ExternalNavigationEvent.NativeRedirection.Conversation(listId = "123", partnerId = "p1"),
            viewModel.externalNavigationEvent.value,
        )
        viewModel.onEditCalendarButtonClick("123")
        assertEquals(ExternalNavigationEvent.NativeRedirection.GardaLio("123"), viewModel.externalNavigationEvent.value)

        // Four actions yield three recorded steps, so one of them sends no tag;
        // acceptance_booking_contact matches the approval-screen origin given to
        // onSendMessageButtonClick.
        assertEquals(listOf("travels_management", "acceptance_booking_contact", "booking_calendar"), steps)
    }

    @Test
    fun `a screen opened without an origin cannot tell it`() {
        // Without the origin extra, reading origin throws IllegalArgumentException; the read sits
        // inside the lambda so assertThrows can catch it.
        assertThrows(IllegalArgumentException::class.java) { viewModel().origin }
    }
}

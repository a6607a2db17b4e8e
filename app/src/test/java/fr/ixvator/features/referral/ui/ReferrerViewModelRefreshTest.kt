/*
 * Checks that ReferrerViewModel recovers from a failed first load when refreshReferrerPage is
 * called. Results are queued, and each getReferrerPage call takes the next one, so the queue fixes
 * both the order of outcomes and how many fetches can succeed. The view model is built for a
 * logged-in private user. A collector is then started on its scope and the main looper is idled,
 * which lets the load started by construction run and be recorded.
 */
package fr.ixvator.features.referral.ui

import android.os.Looper
import androidx.lifecycle.viewModelScope
import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.core.account.AccountType
import fr.ixvator.features.referral.tracking.ReferrerTracker
import fr.ixvator.features.referral.ui.ReferrerViewModel.ReferrerPageEvent
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.referral.ReferralRepository
import fr.ixvator.repositories.referral.entities.RefereePageError
import fr.ixvator.repositories.referral.entities.RefereePageResponse
import fr.ixvator.repositories.referral.entities.ReferrerPageEntity
import fr.ixvator.repositories.referral.entities.ReferrerPageError
import fr.ixvator.repositories.referral.entities.ReferrerPageResponse
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import fr.ixvator.usecases.referralusecase.ReferralUseCase
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReferrerViewModelRefreshTest {

    /**
     * Consumed from the front; a fetch on an empty queue throws NoSuchElementException, so any
     * extra fetch fails the test.
     */
    private val results = ArrayDeque<ResultOf<ReferrerPageResponse, ReferrerPageError>>()
    /**
     * Every ReferrerPageEvent collected, in emission order.
     */
    private val events = mutableListOf<ReferrerPageEvent>()

    private val page = ReferrerPageResponse(
        ReferrerPageEntity(
            responseType = "ELIGIBLE", appInformation = "app",
            tracking = ReferrerPageEntity.Tracking(path = "referral", stepName = "share_page"),
            eligibleContent = ReferrerPageEntity.EligibleContent(referralLink = "ABC"),
        )
    )

    /**
     * The user has a userId, so construction loads the page instead of asking for a login.
     */
    private fun viewModel() = ReferrerViewModel(
        ReferralUseCase(object : ReferralRepository {
            override suspend fun getReferrerPage() = results.removeFirst()
            override suspend fun getRefereePage(referrerCode: String): ResultOf<RefereePageResponse, RefereePageError> =
                error("unused")
        }),
        ReferrerTracker(object : DomainTagger {
            override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
            override fun setUserInfo(isUserPart: Boolean) = Unit
            override fun unsetUserInfo() = Unit
            override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) = Unit
            override fun setSeoTracking(trackingName: String) = Unit
            override fun send(domainTrackingTag: LegacyDomainTrackingTag) = Unit
            override fun setReferrerUrl(referrerUrl: String) = Unit
        }),
        { User(Account(userId = "u1", accountType = AccountType.PART)) },
    ).also { viewModel ->
        viewModel.viewModelScope.launch { viewModel.event.collect { events += it } }
        // Runs the collector and the start-up load that construction launched.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a failed load shows a failure, and a refresh loads the page again`() {
        results += ResultOf.Failure(ReferrerPageError.Network)
        results += ResultOf.Success(page)
        val viewModel = viewModel()
        // The first fetch took the Failure, so the last event has stopped loading and carries
        // Event.Failure.
        assertEquals(ReferrerPageEvent(isLoading = false, event = ReferrerPageEvent.Event.Failure), events.last())

        viewModel.refreshReferrerPage()
        shadowOf(Looper.getMainLooper()).idle()

        // Index 2 is the refresh's loading event only because the first load emitted exactly two
        // events, loading and then failure.
        assertEquals(ReferrerPageEvent(isLoading = true), events[2])
        assertTrue(events.last().event is ReferrerPageEvent.Event.Success)
        // Both queued results were taken, so the refresh really fetched again.
        assertTrue(results.isEmpty())
    }
}

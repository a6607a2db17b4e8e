/*
 * Checks how ReferrerViewModel starts for different users. A logged-in pro gets one fetch, a
 * Success event and a tag tracked as professional. A logged-out user gets no fetch and is asked to
 * log in. The repository stub counts fetches and always returns the same eligible page, and the
 * tagger stub records each tag sent without a request id. Construction alone starts the flow, so
 * each test only builds the view model, which starts collecting events and idles the main looper
 * before the assertions.
 */
package fr.ixvator.features.referral.ui

import android.app.Activity
import android.os.Looper
import androidx.activity.result.ActivityResult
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReferrerViewModelTest {

    /**
     * Number of getReferrerPage calls; 0 proves that a logged-out user never reaches the
     * repository.
     */
    private var fetches = 0
    private val sent = mutableListOf<LegacyDomainTrackingTag>()
    private val events = mutableListOf<ReferrerPageEvent>()

    private fun viewModel(user: User) = ReferrerViewModel(
        ReferralUseCase(object : ReferralRepository {
            // Returns an ELIGIBLE page whose referral link is the bare code ABC.
            override suspend fun getReferrerPage(): ResultOf<ReferrerPageResponse, ReferrerPageError> {
                fetches++
                return ResultOf.Success(
                    ReferrerPageResponse(
                        ReferrerPageEntity(
                            responseType = "ELIGIBLE", appInformation = "app",
                            tracking = ReferrerPageEntity.Tracking(path = "referral", stepName = "share_page"),
                            eligibleContent = ReferrerPageEntity.EligibleContent(referralLink = "ABC"),
                        )
                    )
                )
            }
            override suspend fun getRefereePage(referrerCode: String): ResultOf<RefereePageResponse, RefereePageError> =
                error("unused")
        }),
        ReferrerTracker(object : DomainTagger {
            override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
            override fun setUserInfo(isUserPart: Boolean) = Unit
            override fun unsetUserInfo() = Unit
            override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) = Unit
            override fun setSeoTracking(trackingName: String) = Unit
            override fun send(domainTrackingTag: LegacyDomainTrackingTag) {
                sent += domainTrackingTag
            }
            override fun setReferrerUrl(referrerUrl: String) = Unit
        }),
        { user },
    ).also { viewModel ->
        viewModel.viewModelScope.launch { viewModel.event.collect { events += it } }
        // Lets the collector subscribe and the start-up work run before the test reads events.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a logged-in pro gets the loaded page, tracked as a professional`() {
        viewModel(User(Account(userId = "u1", accountType = AccountType.PRO)))

        // Construction alone triggered exactly one fetch.
        assertEquals(1, fetches)
        assertEquals(ReferrerPageEvent(isLoading = true), events.first())
        val success = events.last().event as ReferrerPageEvent.Event.Success
        // The repository gave ABC and the event is expected to hold /parrainage/invitation/ABC, so
        // the link is prefixed somewhere between the repository and the event.
        assertEquals("/parrainage/invitation/ABC", success.referrerPage.eligibleContent?.referralLink)
        // A PRO account is expected in user_account as Professionnels; single() also requires that
        // exactly one tag was sent.
        assertEquals("Professionnels", sent.single().dataLayer["user_account"])
    }

    @Test
    fun `a logged-out user is sent to login without a fetch, and a cancelled login closes the page`() {
        // A null userId is treated as logged out.
        val viewModel = viewModel(User(Account(userId = null)))

        // RESULT_CANCELED with no data stands for leaving the login screen without logging in.
        viewModel.onLoginActivityResult(ActivityResult(Activity.RESULT_CANCELED, null))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, fetches)
        // Expected order: Event.None first, then UserNotLogged from start-up, then Closing after
        // the cancelled login result.
        assertEquals(
            listOf(ReferrerPageEvent.Event.None, ReferrerPageEvent.Event.UserNotLogged, ReferrerPageEvent.Event.Closing),
            events.map { it.event },
        )
    }
}

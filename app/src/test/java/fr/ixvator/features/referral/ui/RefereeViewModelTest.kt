/*
 * Checks RefereeViewModel with a real ReferralUseCase and RefereeTracker over stubs. The fake
 * ReferralRepository records each referrer code and returns a fixed result. The fake DomainTagger
 * records every tag sent without a request id. After refreshRefereePage the main looper is idled,
 * so the launched load finishes before the state and the records are read. On success the entity
 * must become a RefereePage and exactly one tag must be sent. A failure, or a page without
 * tracking, must end in Failure with nothing sent.
 */
package fr.ixvator.features.referral.ui

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import fr.ixvator.features.referral.models.RefereePage
import fr.ixvator.features.referral.tracking.RefereeTracker
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.referral.ReferralRepository
import fr.ixvator.repositories.referral.entities.RefereePageEntity
import fr.ixvator.repositories.referral.entities.RefereePageError
import fr.ixvator.repositories.referral.entities.RefereePageResponse
import fr.ixvator.repositories.referral.entities.ReferrerPageError
import fr.ixvator.repositories.referral.entities.ReferrerPageResponse
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import fr.ixvator.usecases.referralusecase.ReferralUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RefereeViewModelTest {

    /**
     * Codes passed to getRefereePage, in call order; the first test expects exactly one.
     */
    private val codes = mutableListOf<String>()
    /**
     * Every view model built in one test writes to this list, so an empty list proves that none of
     * them sent a tag.
     */
    private val sent = mutableListOf<LegacyDomainTrackingTag>()

    private fun viewModel(result: ResultOf<RefereePageResponse, RefereePageError>) = RefereeViewModel(
        ReferralUseCase(object : ReferralRepository {
            // Throws if reached, so the test fails if this view model calls the referrer endpoint.
            override suspend fun getReferrerPage(): ResultOf<ReferrerPageResponse, ReferrerPageError> = error("unused")
            override suspend fun getRefereePage(referrerCode: String): ResultOf<RefereePageResponse, RefereePageError> {
                codes += referrerCode
                return result
            }
        }),
        RefereeTracker(object : DomainTagger {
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
        SavedStateHandle(),
    )

    /**
     * Base entity. NEW_ACCOUNT is expected to map to ResponseType.NewAccount, and tracking is
     * expected to carry over field for field into RefereePage.Tracking.
     */
    private val entity = RefereePageEntity(
        responseType = "NEW_ACCOUNT", appInformation = "app", title = "Welcome",
        tracking = RefereePageEntity.Tracking(path = "referral", stepName = "landing"),
    )

    @Test
    fun `the page of the code is fetched, tracked and shown`() {
        val viewModel = viewModel(ResultOf.Success(RefereePageResponse(entity)))

        viewModel.refreshRefereePage("ABC123")
        // The load runs on the main looper; without idling, state would still hold its initial
        // value when it is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("ABC123"), codes)
        // The cast throws ClassCastException, failing the test, if the state is anything but
        // Success.
        val page = (viewModel.state.value as RefereeViewModel.RefereePageState.Success).refereePage
        assertEquals(RefereePage.ResponseType.NewAccount, page.type)
        assertEquals(RefereePage.Tracking("referral", "landing"), page.tracking)
        // single() also fails if no tag or several tags were sent.
        assertEquals("landing", sent.single().dataLayer["step_name"])
    }

    @Test
    fun `a failed fetch or a page without tracking ends in failure, untracked`() {
        val failed = viewModel(ResultOf.Failure(RefereePageError.Network))
        // Same success result but with tracking set to null, which the view model must treat as a
        // failure.
        val incomplete = viewModel(ResultOf.Success(RefereePageResponse(entity.copy(tracking = null))))

        failed.refreshRefereePage("A")
        incomplete.refreshRefereePage("B")
        // One idle drains the loads of both view models.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(RefereeViewModel.RefereePageState.Failure, failed.state.value)
        assertEquals(RefereeViewModel.RefereePageState.Failure, incomplete.state.value)
        assertEquals(emptyList<LegacyDomainTrackingTag>(), sent)
    }
}
